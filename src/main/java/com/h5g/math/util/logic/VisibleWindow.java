package com.h5g.math.util.logic;

public class VisibleWindow {

    /**
     * A new window[reel][row] of the strips' symbols from each reel's stop down.
     */
    public static byte[][] generateVisibleWindow(int[] stops, byte[][] strips, int numberOfReels, int rows) {
        byte[][] window = new byte[numberOfReels][rows];
        for (int reel = 0; reel < numberOfReels; reel++) {
            for (int row = 0; row < rows; row++) {
                // Wraps past the strip's end: stop 10 with 6 rows on 12 stops reads 10, 11, 0, 1,
                // 2, 3. Stops must not be negative.
                window[reel][row] = strips[reel][(stops[reel] + row) % strips[reel].length];
            }
        }
        return window;
    }
}
