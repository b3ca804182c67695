/*
 * Records that a symbol landed count times at the given positions. When a response tumbled,
 * CriteriaCount rebuilds its counts by adding each of these counts under its symbol id.
 */
package com.h5g.math.util.beans.outcome;

import java.util.List;

/**
 * A symbol landing: positions are {reel, row} pairs.
 */
public class ScatterOutcome extends Outcome {
    private final int symbol;
    private final int count;
    private final List<int[]> positions;

    public ScatterOutcome(int symbol, int count, List<int[]> positions) {
        this.symbol = symbol;
        this.count = count;
        this.positions = positions;
    }

    public int getSymbol() {
        return symbol;
    }

    public int getCount() {
        return count;
    }
}
