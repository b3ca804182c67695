package com.h5g.math.util.beans;

public class Bet {
    /**
     * The test expects the same pay whatever this value.
     */
    private int linesPlayed;
    private long multiplier;    // what each wysiwyg value is multiplied by

    public int getLinesPlayed() {
        return linesPlayed;
    }

    public long getMultiplierAsLong() {
        return multiplier;
    }
}
