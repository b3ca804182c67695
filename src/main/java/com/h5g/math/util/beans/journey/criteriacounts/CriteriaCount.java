package com.h5g.math.util.beans.journey.criteriacounts;

import com.h5g.math.EngineResponse;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;

/**
 * One criterion of a journey: a symbol's name and how many times it counts.
 */
public class CriteriaCount {
    private final String name;
    private int count;

    public CriteriaCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    /**
     * In a response that tumbled, each symbol counts once, when it lands, not once for every window it stays in.
     */
    public static void modifyTumblingCriteriaCount(EngineResponse response) {
        // Without a tumble, the window counts already count each landing once, so they stay.
        if (response.getSpins().stream().noneMatch(SpinRecord::isTumblingOccurs)) {
            return;
        }
        for (CriteriaCount criteriaCount : response.getCriteriaCounts()) {
            // Counts are rebuilt only from ScatterOutcomes; a symbol with none ends at 0.
            criteriaCount.count = 0;
        }
        for (SpinRecord spin : response.getSpins()) {
            for (Outcome outcome : spin.getOutcomes()) {
                if (outcome instanceof ScatterOutcome) {
                    ScatterOutcome scatter = (ScatterOutcome) outcome;
                    // Indexes by symbol id, so countCriteria must already have built the list in
                    // id order.
                    response.getCriteriaCounts().get(scatter.getSymbol()).count += scatter.getCount();
                }
            }
        }
    }

    public int getCount() {
        return count;
    }
}
