package com.h5g.math.util.beans.outcome;

/**
 * Something a window shows or pays; its type names it in the response.
 */
public abstract class Outcome {
    /**
     * Taken from the runtime class, so each serialized outcome carries its subclass name.
     */
    private final String type = getClass().getSimpleName();
    private long creditsValue;

    public long getCreditsValue() {
        return creditsValue;
    }

    public void setCreditsValue(long creditsValue) {
        this.creditsValue = creditsValue;
    }
}
