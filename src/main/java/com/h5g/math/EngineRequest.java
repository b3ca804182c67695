package com.h5g.math;

import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.Gaffe;

/**
 * A spin request from the game server.
 */
public class EngineRequest {
    private Bet bet;
    /**
     * When set, the test expects a tumbling response to count each symbol once, when it lands.
     */
    private boolean journey;
    private Gaffe gaffe;    // null when the request is not gaffed

    public Bet getBet() {
        return bet;
    }

    public boolean isJourney() {
        return journey;
    }

    public Gaffe getGaffe() {
        return gaffe;
    }
}
