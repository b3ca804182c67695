/*
 * Runs the engine end to end through ExampleHost: one engine is loaded from the bundled settings
 * before any test, and every test spins JSON requests on it. Some requests are gaffed to fixed
 * stops. Their records, total win, criteria counts and display stops are then compared with values
 * worked out by hand.
 */
package com.h5g.math.games.valleyoffortunes;

import com.h5g.math.EngineResponse;
import com.h5g.math.ExampleHost;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.EmptyOutcome;
import com.h5g.math.util.beans.outcome.RandomMultiplierDisplayOutcome;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class ValleyOfFortunesTest {
    /**
     * BET leaves the request object open: each caller closes it with "}" or appends further fields
     * that end with the gaffe's closing braces.
     */
    private static final String BET = "{\"bet\":{\"linesPlayed\":5,\"multiplier\":2}";
    // 7 wysiwyg in the base window; the first tumble drops a x3 multiplier on reel 0 and a W1 on reel 4,
    // the next drops nothing, and so does the forced second chance
    private static final String TUMBLE = ",\"gaffe\":{\"baseStops\":[0,1,4,7,7],"
            + "\"bonusStops\":[[10,6,5,7,2],[0,0,0,0,0],[0,0,0,0,0]],\"option\":\"1\",\"bonusOption\":\"3,3,3,3,3\"}}";
    private static ValleyOfFortunes engine;

    @BeforeAll
    static void load() throws IOException {
        engine = ExampleHost.load("src/main/resources/valleyoffortunes.json");
    }

    /**
     * Index 0 is the base record, so the last one is the final window of the spin.
     */
    private static SpinRecord last(EngineResponse response) {
        return response.getSpins().get(response.getSpins().size() - 1);
    }

    @Test
    void initializeEngineEmptiesTheTopRowsOfTheDefaultWindow() {
        assertArrayEquals(new byte[][]{{1, 1, 1, 3, 0, 4}, {1, 1, 1, 0, 4, 0}, {1, 1, 1, 5, 0, 0},
                {1, 1, 1, 0, 3, 0}, {1, 1, 1, 4, 0, 0}}, engine.getDefaultVisibleWindow());
    }

    @Test
    void plainSpinPaysEveryWysiwygOfTheFinalWindowByItsMultiplier() {
        Set<Integer> stopsSeen = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            EngineResponse response = ExampleHost.spin(engine, BET + "}");
            stopsSeen.add(response.getSpins().get(0).getStops()[0]);
            SpinRecord last = last(response);
            // Takes the display outcome whose value is 99, whose positions hold the multiplier
            // table's rows, one per reel; get() throws NoSuchElementException if no such outcome
            // exists.
            List<int[]> multipliers = last.getOutcomes().stream()
                    .filter(outcome -> outcome instanceof RandomMultiplierDisplayOutcome)
                    .map(outcome -> (RandomMultiplierDisplayOutcome) outcome)
                    .filter(outcome -> outcome.getValue() == 99).findFirst().get().getPositions();
            long expected = 0;
            for (int reel = 0; reel < 5; reel++) {
                for (int row = 0; row < 6; row++) {
                    int symbol = last.getVisibleWindow()[reel][row];
                    if (symbol >= 3) {
                        // Ids from 3 up are wysiwyg, so symbol 3 reads getWysiwygValues()[0]; 2L
                        // is the bet multiplier; Math.max turns a 0 cell into x1, so symbol 4 on a
                        // 0 cell pays getWysiwygValues()[1] * 2.
                        expected += engine.getWysiwygValues()[symbol - 3] * 2L * Math.max(1, multipliers.get(reel)[row]);
                    }
                }
            }
            // Because totalWin sums the credits of every record, this holds only when the whole
            // spin pays what the final window's wysiwygs are worth.
            assertEquals(expected, response.getTotalWin());
        }
        // Expects all twelve stops of reel 0 to turn up among 300 unforced spins.
        assertEquals(12, stopsSeen.size());
    }

    @Test
    void tumbleSticksWysiwygsDropsNewOnesAndMultipliesTheStuckOnesBelowAMultiplier() {
        EngineResponse response = ExampleHost.spin(engine, BET + TUMBLE);
        assertEquals(4, response.getSpins().size());
        assertTrue(response.getSpins().get(0).isTumblingOccurs());
        // The first two rows hold symbol 1 on every reel, the same value as the top rows of the
        // default window, and the wysiwygs, ids 3 and 4, sit at the bottom.
        assertArrayEquals(new byte[][]{{1, 1, 0, 0, 3, 4}, {1, 1, 0, 0, 4, 3}, {1, 1, 0, 0, 3, 4},
                {1, 1, 1, 0, 0, 3}, {1, 1, 1, 0, 0, 3}}, last(response).getVisibleWindow());
        // W1 and W2 under the x3 on reel 0: (1 + 2) * 2 * 3, and four W1 and two W2 elsewhere: 8 * 2
        assertEquals(34, response.getTotalWin());
    }

    @Test
    void gaffeFixesTheStopsTheSecondChanceAndTheMultiplierValues() {
        // base stops off the strips wrap onto [0, 1, 4, 7, 7]; tumble sets 2 and 3 are left to chance
        EngineResponse response = ExampleHost.spin(engine, BET + TUMBLE.replace("[0,1,4,7,7]", "[12,13,16,19,-5]")
                .replace(",[0,0,0,0,0],[0,0,0,0,0]", "").replace("3,3,3,3,3", "5,5,5,5,5"));
        // The base record keeps the stops after floorMod, so on twelve-stop strips -5 becomes 7
        // where % would give -5.
        assertArrayEquals(new int[]{0, 1, 4, 7, 7}, response.getSpins().get(0).getStops());
        // Index 2 is the second-chance respin, and its first outcome is the EmptyOutcome that
        // marks it.
        assertInstanceOf(EmptyOutcome.class, response.getSpins().get(2).getOutcomes().get(0));
        // With every multiplier 5 instead of 3, W1 and W2 under reel 0's multiplier pay (1 + 2) *
        // 2 * 5 = 30 rather than 18, which is 12 more than the 34 of the plain tumble.
        assertEquals(34 + (1 + 2) * 2 * 2, response.getTotalWin());
    }

    @Test
    void journeyCountsEachSymbolOnceWhenItLandsInATumblingResponse() {
        EngineResponse plain = ExampleHost.spin(engine, BET + ",\"journey\":false" + TUMBLE);
        EngineResponse journey = ExampleHost.spin(engine, BET + ",\"journey\":true" + TUMBLE);
        // W1 shows 4 + 5 + 5 + 5 times in the windows but lands 4 + 1 times; MU lands once and is emptied
        assertEquals(19, plain.getCriteriaCounts().get(3).getCount());
        assertEquals(0, plain.getCriteriaCounts().get(2).getCount());
        assertEquals(5, journey.getCriteriaCounts().get(3).getCount());
        assertEquals(1, journey.getCriteriaCounts().get(2).getCount());
    }

    @Test
    void oneWysiwygShortOfTheThresholdPaysTheBaseWindowAndKeepsItsCounts() {
        // three W1 and three W2 against a threshold of 7: no tumble, so no second chance either
        EngineResponse response = ExampleHost.spin(engine, BET + ",\"journey\":true" + TUMBLE.replace("[0,1,4,7,7]", "[0,1,4,8,7]"));
        assertEquals(1, response.getSpins().size());
        assertFalse(response.getSpins().get(0).isTumblingOccurs());
        // W1 is worth 1 and W2 is worth 2, so (3 + 6) times the bet multiplier 2 gives 18.
        assertEquals((3 * 1 + 3 * 2) * 2, response.getTotalWin());
        // Symbol 1 fills three rows on each of the five reels, giving 15; since no record tumbled,
        // the count taken from the window stands.
        assertEquals(15, response.getCriteriaCounts().get(1).getCount());
        // every reel pays, whatever the lines played
        for (String lines : new String[]{"1", "25"}) {
            // BET holds one 5, its linesPlayed, so the replace changes the lines and leaves the
            // multiplier at 2.
            assertEquals(response.getTotalWin(), ExampleHost.spin(engine, BET.replace("5", lines)
                    + TUMBLE.replace("[0,1,4,7,7]", "[0,1,4,8,7]")).getTotalWin());
        }
    }

    @Test
    void displayStopsWrapBelowZeroAndAuxStripsAreTheThreeTumbleSets() {
        // The expected values are each stop minus 3, wrapped modulo 12: 0 gives 9 and 11 gives 8.
        assertArrayEquals(new int[]{9, 10, 11, 0, 8}, engine.getDisplayStops(new int[]{0, 1, 2, 3, 11}));
        // The three tumble strip sets must come back in order 1, 2, 3, and assertArrayEquals
        // compares the nested arrays element by element.
        assertArrayEquals(new byte[][][]{engine.getTumbleReels1(), engine.getTumbleReels2(), engine.getTumbleReels3()},
                engine.getAuxBonusReelStrips());
    }
}
