package com.h5g.math.util.beans.outcome;

import java.util.List;

/**
 * A multiplier value shown at positions: {reel, row} pairs, or with value and symbol 99
 * the multiplier table's rows, one per reel.
 */
public class RandomMultiplierDisplayOutcome extends Outcome {
    private final int value;
    private final int symbol;
    /**
     * With value 99, positions.get(reel)[row] is that cell's multiplier; the test reads 0 as x1.
     */
    private final List<int[]> positions;

    public RandomMultiplierDisplayOutcome(int value, int symbol, List<int[]> positions) {
        this.value = value;
        this.symbol = symbol;
        this.positions = positions;
    }

    public int getValue() {
        return value;
    }

    public List<int[]> getPositions() {
        return positions;
    }
}
