package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Gaffe;
import com.h5g.math.util.beans.Reels;

import java.util.Random;

/**
 * Stops for a spin; each call returns a new array.
 */
public class ReelStops {

    /**
     * A uniform stop per reel.
     */
    public static int[] randomStops(Random rng, int numberOfReels, byte[][] strips) {
        int[] stops = new int[numberOfReels];
        for (int reel = 0; reel < numberOfReels; reel++) {
            // Uniform over 0 to the strip length - 1; only the strip's makeup sets the odds.
            stops[reel] = rng.nextInt(strips[reel].length);
        }
        return stops;
    }

    /**
     * A stop per reel by the reels' stop weights.
     */
    public static int[] randomWeightedStops(Random rng, Reels reels) {
        // One stop per weight row, so the number of rows, not a reel count, sets the length.
        int[] stops = new int[reels.getWeights().length];
        for (int reel = 0; reel < stops.length; reel++) {
            stops[reel] = reels.drawIndex(reel, rng);
        }
        return stops;
    }

    /**
     * The gaffe's base stops, each within its strip.
     */
    public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] strips) {
        return withinStrips(gaffe.getBaseStops(), strips);
    }

    /**
     * The gaffe's stops for tumble strip set index, or random stops when the gaffe gives none for it.
     */
    public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] strips, int index, Random rng, int numberOfReels) {
        // A missing or too short list falls back to random stops, so a gaffe may fix only the
        // first sets.
        if (gaffe.getBonusStops() == null || gaffe.getBonusStops().length <= index) {
            return randomStops(rng, numberOfReels, strips);
        }
        return withinStrips(gaffe.getBonusStops()[index], strips);
    }

    private static int[] withinStrips(int[] stops, byte[][] strips) {
        int[] result = new int[stops.length];
        for (int reel = 0; reel < stops.length; reel++) {
            // floorMod keeps negatives in range: on a 12-stop strip -5 gives 7 and 19 gives 7,
            // where % would give -5 for the first.
            result[reel] = Math.floorMod(stops[reel], strips[reel].length);
        }
        return result;
    }
}
