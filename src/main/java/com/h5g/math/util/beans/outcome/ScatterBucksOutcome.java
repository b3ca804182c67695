package com.h5g.math.util.beans.outcome;

/**
 * The pay of the wysiwyg symbol at a reel and stop.
 */
public class ScatterBucksOutcome extends Outcome {
    private final int reel;
    private final int stop;

    /**
     * Carries no pay itself; set it with setCreditsValue.
     */
    public ScatterBucksOutcome(int reel, int stop) {
        this.reel = reel;
        this.stop = stop;
    }
}
