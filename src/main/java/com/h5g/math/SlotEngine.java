package com.h5g.math;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Base of a slot game's maths: the settings every slot game has, read from its settings file.
 */
public abstract class SlotEngine {
    /**
     * Indexed [reel][stop].
     */
    private byte[][] reelStrips;        // symbol ids per reel
    private int numberOfReels;
    private int numberOfStops;          // rows of the window
    private int[] defaultReelStops;
    private String[] symbols;           // a name for each symbol id
    /**
     * Transient, so Gson neither reads it from the settings file nor writes it out.
     */
    private final transient Random rng = new SecureRandom();

    /**
     * Protected so subclasses can fill it; the test expects initializeEngine to leave it set.
     */
    protected byte[][] defaultVisibleWindow;

    /**
     * Initialize the Engine - Make any special engine calculations
     */
    public abstract void initializeEngine();

    /**
     * Method used to do the Spin action on the engine.
     *
     * @param request Engine Request
     * @return EngineResponse including all win info
     */
    public abstract EngineResponse doSpin(EngineRequest request);

    /**
     * Turns engine stops into the stops the client displays.
     */
    public abstract int[] getDisplayStops(int[] stops);

    /**
     * Returns the array itself, so changes to it reach every later spin.
     */
    public byte[][] getReelStrips() {
        return reelStrips;
    }

    public int getNumberOfReels() {
        return numberOfReels;
    }

    public int getNumberOfStops() {
        return numberOfStops;
    }

    public int[] getDefaultReelStops() {
        return defaultReelStops;
    }

    public String[] getSymbols() {
        return symbols;
    }

    public Random getRng() {
        return rng;
    }

    public byte[][] getDefaultVisibleWindow() {
        return defaultVisibleWindow;
    }
}
