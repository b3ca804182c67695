/*
 * Holds one window of a spin as the engine builds it: stops fixed when it is made, a copy of the
 * window, and outcomes appended in order. EngineResponse sums these outcomes' credits into its
 * total win and counts the window's symbols for the criteria.
 */
package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

/**
 * One window of a spin: its stops, symbols and outcomes.
 */
public class SpinRecord {
    private final int[] stops;
    private byte[][] visibleWindow;
    private final List<Outcome> outcomes = new ArrayList<>();
    private boolean tumblingOccurs;

    public SpinRecord(int[] stops) {
        // Keeps the caller's array itself, not a copy, so later writes to that array show through
        // getStops.
        this.stops = stops;
    }

    /**
     * Keeps a copy of the window.
     */
    public void setVisibleWindow(byte[][] visibleWindow) {
        this.visibleWindow = new byte[visibleWindow.length][];
        for (int reel = 0; reel < visibleWindow.length; reel++) {
            // Cloning each reel keeps this record's symbols as they were when the caller goes on
            // writing into its own window.
            this.visibleWindow[reel] = visibleWindow[reel].clone();
        }
    }

    public void addOutcome(Outcome outcome) {
        outcomes.add(outcome);
    }

    public void addOutcomes(List<Outcome> outcomes) {
        this.outcomes.addAll(outcomes);
    }

    /**
     * The flag only ever goes up; nothing here clears it.
     */
    public void setTumblingOccurs() {
        tumblingOccurs = true;
    }

    public int[] getStops() {
        return stops;
    }

    public byte[][] getVisibleWindow() {
        return visibleWindow;
    }

    public List<Outcome> getOutcomes() {
        return outcomes;
    }

    public boolean isTumblingOccurs() {
        return tumblingOccurs;
    }
}
