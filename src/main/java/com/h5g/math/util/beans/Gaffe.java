package com.h5g.math.util.beans;

/**
 * The result a tester forces on a spin.
 */
public class Gaffe {
    /**
     * Each is taken modulo its strip's length, so out-of-range and negative stops wrap.
     */
    private int[] baseStops;
    /**
     * Sets beyond this array's length are drawn at random.
     */
    private int[][] bonusStops;     // stops for each tumble strip set
    private String option;          // "1" forces the second chance
    private String bonusOption;     // a multiplier value for each reel, comma-separated

    public int[] getBaseStops() {
        return baseStops;
    }

    public int[][] getBonusStops() {
        return bonusStops;
    }

    public String getOption() {
        return option;
    }

    public String getBonusOption() {
        return bonusOption;
    }
}
