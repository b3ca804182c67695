package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.journey.criteriacounts.CriteriaCount;
import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a spin: its records in order, the total win and the criteria counts.
 */
public class EngineResponse {
    private final List<SpinRecord> spins = new ArrayList<>();
    private long totalWin;
    private List<CriteriaCount> criteriaCounts;

    /**
     * Adds a record and the credits of its outcomes to the total win.
     */
    public void addSpin(SpinRecord spin) {
        // Credits are summed now, so outcomes added to the record after this call never reach the
        // total win.
        spins.add(spin);
        for (Outcome outcome : spin.getOutcomes()) {
            totalWin += outcome.getCreditsValue();
        }
    }

    /**
     * Counts, for each symbol name, how many times the symbol shows in the windows of the records.
     */
    public void countCriteria(EngineRequest request, String[] symbols) {
        // Symbol ids index the counts directly, so every id in a window must lie in 0 to
        // symbols.length - 1.
        int[] counts = new int[symbols.length];
        for (SpinRecord spin : spins) {
            for (byte[] reel : spin.getVisibleWindow()) {
                for (byte symbol : reel) {
                    counts[symbol]++;
                }
            }
        }
        // Replaces earlier counts and keeps symbol order, so entry i is symbol id i, which
        // CriteriaCount relies on.
        criteriaCounts = new ArrayList<>();
        for (int i = 0; i < symbols.length; i++) {
            criteriaCounts.add(new CriteriaCount(symbols[i], counts[i]));
        }
    }

    public List<SpinRecord> getSpins() {
        return spins;
    }

    public long getTotalWin() {
        return totalWin;
    }

    public List<CriteriaCount> getCriteriaCounts() {
        return criteriaCounts;
    }
}
