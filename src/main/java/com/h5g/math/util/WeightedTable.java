package com.h5g.math.util;

import java.util.Random;

/**
 * Rows of values with a weight for each value.
 */
public class WeightedTable {
    private int[][] values;
    private int[][] weights;

    /**
     * Draws an index of the row by its weights.
     */
    public int drawIndex(int row, Random rng) {
        // The row's weights must sum to more than zero, or nextInt throws.
        int total = 0;
        for (int weight : weights[row]) {
            total += weight;
        }
        int draw = rng.nextInt(total);
        int index = 0;
        // Walks the weights cumulatively: weights {2, 0, 3} with draw 4 give index 2; a zero
        // weight is never drawn.
        while (draw >= weights[row][index]) {
            draw -= weights[row][index];
            index++;
        }
        return index;
    }

    /**
     * Draws a value of the row by its weights.
     */
    public int drawValue(int row, Random rng) {
        return values[row][drawIndex(row, rng)];
    }

    public int[][] getWeights() {
        return weights;
    }
}
