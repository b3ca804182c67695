package com.h5g.math;

import com.google.gson.Gson;
import com.h5g.math.games.valleyoffortunes.ValleyOfFortunes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game server that loads a math engine and calls it: it does the host's part and no more.
 * Loads the settings file named by its argument, prints the default window, then answers each JSON request
 * line on standard input with one JSON line.
 */
public class ExampleHost {
    private static final Gson GSON = new Gson();

    /**
     * Reads the settings into the engine and initializes it.
     */
    public static ValleyOfFortunes load(String settingsFile) throws IOException {
        // The reader is closed even when parsing or initialization throws.
        try (Reader reader = Files.newBufferedReader(Paths.get(settingsFile))) {
            ValleyOfFortunes engine = GSON.fromJson(reader, ValleyOfFortunes.class);
            // Must follow deserialization, since it works from the settings just read, such as the
            // default window.
            engine.initializeEngine();
            return engine;
        }
    }

    /**
     * Spins the engine on a JSON request line.
     */
    public static EngineResponse spin(ValleyOfFortunes engine, String requestLine) {
        return engine.doSpin(GSON.fromJson(requestLine, EngineRequest.class));
    }

    public static void main(String[] args) throws IOException {
        // The settings file path is required as the first argument.
        ValleyOfFortunes engine = load(args[0]);
        // LinkedHashMap keeps the keys in this order in the printed JSON.
        Map<String, Object> start = new LinkedHashMap<>();
        start.put("defaultVisibleWindow", engine.getDefaultVisibleWindow());
        start.put("displayStops", engine.getDisplayStops(engine.getDefaultReelStops()));
        start.put("auxBonusReelStrips", engine.getAuxBonusReelStrips());
        System.out.println(GSON.toJson(start));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // One request line in, one JSON line out, until standard input ends.
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            EngineResponse response = spin(engine, line);
            Map<String, Object> answer = new LinkedHashMap<>();
            // Display stops come from the first record, so every response must hold at least one.
            answer.put("displayStops", engine.getDisplayStops(response.getSpins().get(0).getStops()));
            answer.put("response", response);
            System.out.println(GSON.toJson(answer));
        }
    }
}
