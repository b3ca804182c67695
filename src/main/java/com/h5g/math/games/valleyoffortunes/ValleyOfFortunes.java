/*
 * Plays a slot round in which landed symbols lock in place, fall to the bottom of each reel, and
 * have the free rows above them refilled from one of three tumble strips, until no new symbols
 * arrive. doSpin picks base and tumble stops, either from a gaffe or at random, and moves the base
 * window's default rows to the bottom under empty padding. It then loops: evaluateWysiwyg scores
 * new symbols and steps the tumble stops back, countWysiwyg tallies per-reel counts that choose
 * the strip, and tumbleVisibleWindow compacts, locks and refills, drawing multipliers that scale
 * the locked cells below them. The window, the usedWindow lock grid, multiplierTable and the stop
 * arrays are shared by all iterations and changed in place. One weighted second chance may restart
 * tumbling; otherwise evaluateGreenMachineDeluxe pays the final window.
 */
package com.h5g.math.games.valleyoffortunes;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.Gaffe;
import com.h5g.math.util.beans.Reels;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.journey.criteriacounts.CriteriaCount;
import com.h5g.math.util.beans.outcome.EmptyOutcome;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.RandomMultiplierDisplayOutcome;
import com.h5g.math.util.beans.outcome.ScatterBucksOutcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ValleyOfFortunes extends SlotEngine {
    private Reels  reels;               // standing reel strip
    private byte[][] tumbleReels1;      // tumble reel strip 1
    private byte[][] tumbleReels2;      // tumble reel strip 2
    private byte[][] tumbleReels3;      // tumble reel strip 3
    private int[][] triggerThreshold;   // tumble trigger threshold

    /**
     * drawIndex is called with the window's total symbol count and the rng; a result of 1 grants
     * the single extra tumble.
     */
    private WeightedTable secondChanceWeights;
    /**
     * drawValue is called with the reel index, so each reel has its own multiplier draw unless a
     * gaffe bonus option overrides it.
     */
    private WeightedTable multiplierWeights;

    /**
     * Parallel arrays: the value at position n pays for the symbol at position n.
     */
    private int[] wysiwygSymbols;
    private int[] wysiwygValues;

    /**
     * Neither blank nor empty cells count as symbols; compaction skips blanks, while an empty cell
     * marks padding and ends the upward scan.
     */
    private int blankSymbol;
    private int emptySymbol;
    /**
     * A landed multiplier is never kept: it is recorded, scales the locked cells below it and is
     * replaced by the empty symbol.
     */
    private int multiplierSymbol;

    /**
     * Rows of a fresh spin that stay visible; the top numberOfStops minus this many rows start as
     * empty padding.
     */
    private int defaultNumberOfStops;
    private int numberOfTumble;

    /**
     * Built in initializeEngine so payout can find a symbol's value index with indexOf.
     */
    private List<Integer> wysiwygSymbolsList;

    /**
     * Initialize the Engine - Make any special engine calculations
     */
    @Override
    public void initializeEngine() {
        // Must run before any payout, since evaluateGreenMachineDeluxe looks values up through
        // this list.
        wysiwygSymbolsList = ArrayHelper.intArrayToList(getWysiwygSymbols());
        defaultVisibleWindow = VisibleWindow.generateVisibleWindow(getDefaultReelStops(),
                getReelStrips(), getNumberOfReels(), getNumberOfStops());
        // The default window gets the same bottom-aligned shape, with empty padding on top, as
        // every spin window.
        defaultVisibleWindow = generateTumbleWindow(defaultVisibleWindow);
    }

    /**
     * Method used to do the Spin action on the engine.
     *
     * @param request Engine Request
     * @return EngineResponse including all win info
     */
    @Override
    public EngineResponse doSpin(EngineRequest request) {
        EngineResponse response = new EngineResponse();

        // Gaffe requests force the base stops; otherwise the stops are a weighted random draw from
        // the standing reels.
        int[] stops = request.getGaffe() != null ? ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips())
                : ReelStops.randomWeightedStops(getRng(), getReels());
        // Each tumble strip has its own stop array, and gaffe index 0, 1 or 2 matches the order in
        // which getAuxBonusReelStrips returns the strips. evaluateWysiwyg later steps these arrays
        // back in place.
        int[] tumbleStops1 = request.getGaffe()!=null ? ReelStops.gaffeBonusStops(request.getGaffe(), getTumbleReels1(), 0, getRng(), getNumberOfReels())
                : ReelStops.randomStops(getRng(), getNumberOfReels(), getTumbleReels1());
        int[] tumbleStops2 = request.getGaffe()!=null ? ReelStops.gaffeBonusStops(request.getGaffe(), getTumbleReels2(), 1, getRng(), getNumberOfReels())
                : ReelStops.randomStops(getRng(), getNumberOfReels(), getTumbleReels2());
        int[] tumbleStops3 = request.getGaffe()!=null ? ReelStops.gaffeBonusStops(request.getGaffe(), getTumbleReels3(), 2, getRng(), getNumberOfReels())
                : ReelStops.randomStops(getRng(), getNumberOfReels(), getTumbleReels3());

        int[] originTumbleStops1 = Arrays.copyOf(tumbleStops1, tumbleStops1.length);
        int[] originTumbleStops2 = Arrays.copyOf(tumbleStops2, tumbleStops1.length);
        int[] originTumbleStops3 = Arrays.copyOf(tumbleStops3, tumbleStops1.length);

        // Drawn with the full numberOfStops rows, then only the first defaultNumberOfStops rows
        // are kept, moved to the bottom.
        byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
        visibleWindow= generateTumbleWindow(visibleWindow);

        // usedWindow marks locked cells and multiplierTable holds each cell's accumulated
        // multiplier, with 0 meaning none; both persist through every tumble of this spin.
        boolean[][] usedWindow =  new boolean[visibleWindow.length][visibleWindow[0].length];
        int[][] multiplierTable = new int[visibleWindow.length][visibleWindow[0].length];

        // tumbling keeps the loop running, havingTumble records that a tumble happened, and
        // secondChance allows one extra tumble.
        boolean tumbling = false;
        boolean havingTumble = false;
        boolean secondChance = true;
        boolean haveMultiplier = false;

        // Per-reel symbol counts plus the total in the last slot; they start at zero, and each
        // tumble uses the previous iteration's counts to pick strips.
        int[] curNumbers = new int[getNumberOfReels() + 1];

        List<Outcome> outcomeList = new ArrayList<>();

        do {
            int[] reelStops = new int[getNumberOfReels()];
            if(tumbling){
                // A reel with up to 2 symbols reads strip 1, with 3 or 4 reads strip 2, and with 5
                // or more reads strip 3, the same rule the refill and stop stepping use.
                for (int i=0; i<getNumberOfReels(); i++){
                    if(curNumbers[i]<=2){
                        reelStops[i] = tumbleStops1[i];
                    }else if(curNumbers[i]<=4){
                        reelStops[i] = tumbleStops2[i];
                    }else{
                        reelStops[i] = tumbleStops3[i];
                    }
                }
            }else{
                reelStops = Arrays.copyOf(stops, stops.length);
            }
            SpinRecord baseSpin = new SpinRecord(reelStops);
            baseSpin.setVisibleWindow(visibleWindow);
            // Outcomes gathered during the previous refill, such as landed multipliers, go onto
            // this record; the list is then replaced so the next refill starts empty.
            baseSpin.addOutcomes(outcomeList);
            outcomeList = new ArrayList<>();

            // Scores only the symbols that are not yet locked and steps the tumble stops back;
            // curNumbers is refreshed afterwards, so this call still sees the previous counts.
            int wysiwygNum = evaluateWysiwyg(visibleWindow, usedWindow, tumbling, tumbleStops1, tumbleStops2,
                    tumbleStops3, baseSpin, multiplierTable, request.getGaffe(), curNumbers);
            curNumbers = countWysiwyg(visibleWindow);

            if(curNumbers[getNumberOfReels()]>30){
                System.out.println();
            }
            // A completely full window ends the round and rules out the second chance.
            if(curNumbers[getNumberOfReels()] == getNumberOfReels() * getNumberOfStops()){
                secondChance = false;
                tumbling = false;
            }else if((!tumbling && wysiwygNum > triggerThreshold[0][0]-1)
                    || (tumbling && wysiwygNum >0)
                    || haveMultiplier ){
                // A first spin triggers with at least triggerThreshold[0][0] new symbols (e.g. a
                // threshold of 6 needs 6, since the test is greater than 5). A tumble continues
                // while it lands any new symbol, or after a refill that landed a multiplier.
                // Refill windows come from the current, stepped-back strip stops.
                byte[][] tempVisibleWindow1 = VisibleWindow.generateVisibleWindow(tumbleStops1, getTumbleReels1(), getNumberOfReels(), getNumberOfTumble());
                byte[][] tempVisibleWindow2 = VisibleWindow.generateVisibleWindow(tumbleStops2, getTumbleReels2(), getNumberOfReels(), getNumberOfTumble());
                byte[][] tempVisibleWindow3 = VisibleWindow.generateVisibleWindow(tumbleStops3, getTumbleReels3(), getNumberOfReels(), getNumberOfTumble());

                // Compacts and locks the present symbols, refills the free rows and reports
                // whether a multiplier landed, which keeps the next pass tumbling even with no new
                // symbols.
                haveMultiplier = tumbleVisibleWindow(visibleWindow, tempVisibleWindow1, tempVisibleWindow2, tempVisibleWindow3,
                        usedWindow, request.getGaffe(), multiplierTable, outcomeList, curNumbers);
                tumbling = true;
                havingTumble = true;
            }else{
                tumbling = false;
            }

            if(tumbling){
                baseSpin.setTumblingOccurs();
            }else if(havingTumble && secondChance){// second chance
                // The second chance is spent whether or not it succeeds, so it fires at most once
                // and only after a real tumble.
                secondChance = false;
                boolean gaffeRespin = false;
                // Gaffe option "1" forces the extra tumble.
                if(request.getGaffe() != null && "1".equals(request.getGaffe().getOption())){
                    gaffeRespin = true;
                }
                // Otherwise the weighted table decides. On success an EmptyOutcome marks the extra
                // tumble, and the refill runs as in the normal tumble branch.
                if(gaffeRespin
                   || getSecondChanceWeights().drawIndex(curNumbers[getNumberOfReels()], getRng()) == 1){
                    tumbling = true;
                    baseSpin.setTumblingOccurs();
                    baseSpin.addOutcome(new EmptyOutcome());
                    byte[][] tempVisibleWindow1 = VisibleWindow.generateVisibleWindow(tumbleStops1, getTumbleReels1(), getNumberOfReels(), getNumberOfTumble());
                    byte[][] tempVisibleWindow2 = VisibleWindow.generateVisibleWindow(tumbleStops2, getTumbleReels2(), getNumberOfReels(), getNumberOfTumble());
                    byte[][] tempVisibleWindow3 = VisibleWindow.generateVisibleWindow(tumbleStops3, getTumbleReels3(), getNumberOfReels(), getNumberOfTumble());
                    haveMultiplier = tumbleVisibleWindow(visibleWindow, tempVisibleWindow1, tempVisibleWindow2, tempVisibleWindow3,
                            usedWindow, request.getGaffe(), multiplierTable, outcomeList, curNumbers);
                }else{
                    // Second chance refused: the round pays from the final window.
                    baseSpin.addOutcomes(evaluateGreenMachineDeluxe(request, visibleWindow, multiplierTable));
                }
            }else{
                // Reached when no tumble triggered, when the window filled up, or when the second
                // chance was already spent.
                baseSpin.addOutcomes(evaluateGreenMachineDeluxe(request, visibleWindow, multiplierTable));
            }

            response.addSpin(baseSpin);
        } while (tumbling);

        // Criteria are counted once over all spin records, after the loop.
        response.countCriteria(request, this.getSymbols());

        if (request.isJourney()) {
            CriteriaCount.modifyTumblingCriteriaCount(response);
        }

        return response;
    }

    @Override
    public int[] getDisplayStops(int[] stops) {
        int[] displayStops = new int[stops.length];
        for (int i=0; i<displayStops.length; i++){
            // Moves each stop back by the padding count, wrapping once by the strip length; e.g.
            // with 8 stops, 4 default rows and a 50-stop strip, stop 2 gives 2 - 8 + 4 = -2, then
            // 50 - 2 = 48.
            displayStops[i]= stops[i] - getNumberOfStops() + getDefaultNumberOfStops();
            if(displayStops[i]<0){
                displayStops[i] = getReelStrips()[i].length + displayStops[i];
            }
        }
        return displayStops;
    }

    private byte[][] generateTumbleWindow(byte[][] visibleWindow){
        // Changes and returns the same array. Row j is written to row j plus the padding count,
        // then the top padding rows are set to empty; e.g. with 8 stops and 4 default rows, rows
        // 0-3 go to rows 4-7 and rows 0-3 become empty.
        for(int i=0; i < visibleWindow.length; i++){
            for(int j=0;j< getDefaultNumberOfStops(); j++){
                visibleWindow[i][j + getNumberOfStops() - getDefaultNumberOfStops()] = visibleWindow[i][j];
            }
        }
        for(int i=0; i < visibleWindow.length; i++){
            for(int j=0; j < getNumberOfStops() - getDefaultNumberOfStops(); j++){
                visibleWindow[i][j] = (byte) getEmptySymbol();
            }
        }
        return visibleWindow;
    }

    private int[] countWysiwyg(byte[][] visibleWindow){
        // Slot numberOfReels holds the window total; every cell other than blank or empty counts,
        // locked or not.
        int[] counts = new int[getNumberOfReels() + 1];
        for(int reel=0; reel<visibleWindow.length; reel++){
            for(int stop=0;stop<visibleWindow[reel].length;stop++){
                if(visibleWindow[reel][stop]!=getBlankSymbol() && visibleWindow[reel][stop]!=getEmptySymbol()){
                    counts[reel]++;
                    counts[getNumberOfReels()]++;
                }
            }
        }
        return counts;
    }

    private boolean tumbleVisibleWindow(byte[][] visibleWindow, byte[][] tempVisibleWindow1, byte[][] tempVisibleWindow2,
                                        byte[][] tempVisibleWindow3, boolean[][] usedWindow,
                                        Gaffe gaffe, int[][] multiplierTable, List<Outcome> outcomeList, int[] curNumbers){
        boolean haveMultiplier = false;
        // Each reel is compacted, refilled and padded in turn; bottom points at the lowest cell
        // not yet filled in this pass.
        for(int reel=0;reel<getNumberOfReels();reel++){
            int bottom = getNumberOfStops() -1;
            // Scanning upward, locked cells keep their place, an empty cell stops the scan, blanks
            // are left behind, and other symbols are swapped down to bottom and locked. E.g. rows
            // [empty, A, blank, B]: B locks at row 3, the blank is skipped, A swaps into row 2,
            // and the scan stops at row 0 with bottom at 1.
            for (int top = getNumberOfStops() -1;  top>=0; top--){
                if(usedWindow[reel][top]){
                    bottom --;
                }else{
                    if(visibleWindow[reel][top] == getEmptySymbol()){
                        break;
                    }else if(visibleWindow[reel][top]!= getBlankSymbol()){
                        byte tempSymbol = visibleWindow[reel][bottom];
                        visibleWindow[reel][bottom] = visibleWindow[reel][top];
                        visibleWindow[reel][top] = tempSymbol;
                        usedWindow[reel][bottom]=true;
                        bottom --;
                    }
                }
            }
            boolean swap = false;
            // Refill reads the strip window from its last row upward into free cells from bottom
            // up, filling at most numberOfTumble cells; in the example with two refill rows, strip
            // row 1 goes to row 1 and strip row 0 to row 0.
            for (int i = getNumberOfTumble() - 1; bottom >= 0 && i >= 0; bottom--, i--){

                visibleWindow[reel][bottom] = curNumbers[reel]<=2 ? tempVisibleWindow1[reel][i] :
                            curNumbers[reel]<=4 ? tempVisibleWindow2[reel][i] : tempVisibleWindow3[reel][i];

                // A multiplier is recorded as a scatter at its cell and given a value for its
                // reel; a gaffe bonus option, a comma list with one value per reel, replaces that
                // value.
                if(visibleWindow[reel][bottom] == getMultiplierSymbol()){
                    haveMultiplier = true;
                    if(i==1 && bottom == 0){
                        System.out.println();
                    }
                    outcomeList.add(new ScatterOutcome(visibleWindow[reel][bottom], 1, Collections.singletonList(new int[]{reel, bottom})));
                    int value = getMultiplierWeights().drawValue(reel, getRng());
                    // control by gaffe
                    if(gaffe!=null && gaffe.getBonusOption()!=null){
                        String[] strs = gaffe.getBonusOption().split(",");
                        value = Integer.valueOf(strs[reel]);
                    }
                    outcomeList.add(new RandomMultiplierDisplayOutcome(value, getMultiplierSymbol(), Collections.singletonList(new int[]{reel, bottom})));
                    // Scales each locked cell below the multiplier: an unset cell takes the value
                    // and a set one is multiplied, so values 2 then 3 give 6.
                    for(int k = visibleWindow[reel].length - 1; k > bottom; k--){
                        if(usedWindow[reel][k]){
                            multiplierTable[reel][k] = multiplierTable[reel][k] == 0 ? value : multiplierTable[reel][k] * value;
                        }
                    }
                    // Cleared to empty, so the multiplier neither pays nor counts as a symbol.
                    visibleWindow[reel][bottom] = (byte) getEmptySymbol();
                    // Notes that the multiplier took the lowest refill cell, leaving a gap beneath
                    // the later refills.
                    if(i == getNumberOfTumble() -1){
                        swap = true;
                    }
                }

                // After the last refill, the top refilled cell swaps with the cell below it; with
                // two refill rows, this drops the second symbol into the cleared multiplier cell
                // and lifts the empty cell above it.
                if(i == 0 && swap){
                    byte temp = visibleWindow[reel][bottom];
                    visibleWindow[reel][bottom] = visibleWindow[reel][bottom + 1];
                    visibleWindow[reel][bottom + 1] = temp;
                }
            }
            // Rows the refill could not reach become empty padding, which stops the next upward
            // scan.
            for (; bottom>=0; bottom--){
                visibleWindow[reel][bottom] = (byte) getEmptySymbol();
            }
        }
        // True when any reel landed a multiplier in this refill.
        return haveMultiplier;
    }

    /**
     * the main wysiwyg logic
     * @param visibleWindow the visibleWindow
     * @param usedWindow used Window to make mark. Make sure the symbols won't be caculate twice
     * @param tumbling tumble start mark
     * @param tumbleStops1 tumble starter pointer
     * @param baseSpin base spin
     * @return currently Wysiwyg number
     */
    public int evaluateWysiwyg(byte[][] visibleWindow, boolean[][] usedWindow, boolean tumbling, int[] tumbleStops1,
                               int[] tumbleStops2, int[] tumbleStops3, SpinRecord baseSpin,
                               int[][] multiplierTable, Gaffe gaffe, int[] curNumbers){
        // Counts symbols landed since the last lock.
        int count = 0;
        int[] usedIndex = new int[getNumberOfReels()];
        for(int reel=0; reel< getNumberOfReels(); reel++){
            // Each reel is scanned from the top down to the first locked cell or the column's end,
            // which becomes usedIndex. Every non-blank, non-empty cell above it is counted and
            // recorded as a scatter; on the first spin nothing is locked, so the whole window
            // counts.
            for(int stop=0; stop <= visibleWindow[reel].length; stop++){
                if(stop==visibleWindow[reel].length){
                    usedIndex[reel] = stop;
                    break;
                }
                if (usedWindow[reel][stop]){
                    usedIndex[reel] = stop;
                    break;
                }
                if(!usedWindow[reel][stop] && visibleWindow[reel][stop]!=getBlankSymbol() && visibleWindow[reel][stop]!=getEmptySymbol()){
                    count ++;
                    baseSpin.addOutcome(new ScatterOutcome(visibleWindow[reel][stop], 1, Collections.singletonList(new int[]{reel, stop})));
                }
            }
            // The list holds the caller's own stop arrays, so the changes below carry into doSpin
            // and the next refill windows.
            List<int[]> stopsList = new ArrayList<>();
            stopsList.add(tumbleStops1);
            stopsList.add(tumbleStops2);
            stopsList.add(tumbleStops3);
            if(tumbling){// move up the tumble stops. in order to get the latest symbol after landing on.
                int index;
                // Picks the strip from the counts before this pass, which is the strip that
                // supplied the refill.
                if(curNumbers[reel]<=2){
                    index=0;
                }else if(curNumbers[reel]<=4){
                    index=1;
                }else{
                    index=2;
                }
                if(usedIndex[reel] >0){ // fist tumble will not trigger usedIndex
                    // A first locked row of 1 steps back one position, and a deeper one steps back
                    // two; a locked row 0 leaves the stop unchanged.
                    if(usedIndex[reel] == 1){
                        stopsList.get(index)[reel]--;
                    }else{
                        stopsList.get(index)[reel] = stopsList.get(index)[reel] - 2;
                    }
                }
                // Wraps once by the chosen strip's reel length; e.g. stop 1 stepped back two on a
                // 40-stop strip gives -1, then 39.
                if(stopsList.get(index)[reel]<0){
                    stopsList.get(index)[reel] = (index==0 ? getTumbleReels1()[reel].length:(index==1 ? getTumbleReels2()[reel].length : getTumbleReels3()[reel].length)) + stopsList.get(index)[reel];
                }
            }
        }

        return count;
    }

    /**
     * Pays every wysiwyg symbol in the window, scaled by its multiplier.
     *
     * @param request EngineRequest of chosen game
     * @param visibleWindow Visible Window
     * @param multiplierTable multipliers per window position
     * @return List of Win Outcomes
     */
    public List<Outcome> evaluateGreenMachineDeluxe(
            EngineRequest request,
            byte[][] visibleWindow,
            int[][] multiplierTable
    ){
        List<Outcome> wins = new ArrayList<>();
        List<int[]> multiplierList = new ArrayList<>();
        for(int reel=0;reel<getNumberOfReels();reel++){
            // The rows added are the live table arrays, not copies.
            multiplierList.add(multiplierTable[reel]);
        }
        // The first outcome carries the whole multiplier table, one row per reel, with 99 in its
        // first two arguments.
        wins.add(new RandomMultiplierDisplayOutcome(99, 99, multiplierList));

        for (int reel = 0; reel < getNumberOfReels(); reel++) {
            for (int stop = 0; stop < visibleWindow[reel].length; stop++) {
                // A cell pays if its symbol lies in the inclusive range between the first and last
                // wysiwyg symbols; its value comes from the matching index in wysiwygValues.
                if (visibleWindow[reel][stop] >= getWysiwygSymbols()[0] && visibleWindow[reel][stop] <= getWysiwygSymbols()[getWysiwygSymbols().length -1]) {
                    ScatterBucksOutcome win = new ScatterBucksOutcome(reel, stop);
                    // An unset multiplier of 0 pays as 1; e.g. a value of 5, a bet multiplier of 2
                    // and a cell multiplier of 6 credit 60.
                    int multiplier = multiplierTable[reel][stop]==0 ? 1 : multiplierTable[reel][stop];
                    win.setCreditsValue(getWysiwygValues()[wysiwygSymbolsList.indexOf((int) visibleWindow[reel][stop])] * request.getBet().getMultiplierAsLong() * multiplier);
                    wins.add(win);
                }
            }
        }

        return wins;
    }

    public Reels getReels() {
        return reels;
    }

    public int[] getWysiwygSymbols() {
        return wysiwygSymbols;
    }

    public int[] getWysiwygValues() {
        return wysiwygValues;
    }

    public int getBlankSymbol() {
        return blankSymbol;
    }

    public byte[][] getTumbleReels1(){
        return tumbleReels1;
    }

    public byte[][] getTumbleReels2(){
        return tumbleReels2;
    }

    public byte[][] getTumbleReels3(){
        return tumbleReels3;
    }

    public WeightedTable getSecondChanceWeights() {
        return secondChanceWeights;
    }

    public int getMultiplierSymbol() {
        return multiplierSymbol;
    }

    public WeightedTable getMultiplierWeights() {
        return multiplierWeights;
    }

    public int getDefaultNumberOfStops() {
        return defaultNumberOfStops;
    }

    public int getEmptySymbol() {
        return emptySymbol;
    }

    public int getNumberOfTumble() {
        return numberOfTumble;
    }

    /**
     * doSpin reads only element [0][0], as the first-spin trigger count.
     */
    public int[][] getTriggerThreshold() {
        return triggerThreshold;
    }

    /**
     * Returns the strips in the order 0, 1, 2 that doSpin passes as the gaffe bonus index.
     */
    public byte[][][] getAuxBonusReelStrips(){
        byte[][][] auxBonusReelStrips = new byte[3][][];
        auxBonusReelStrips[0] = getTumbleReels1();
        auxBonusReelStrips[1] = getTumbleReels2();
        auxBonusReelStrips[2] = getTumbleReels3();
        return auxBonusReelStrips;
    }

    /**
     * Sets how many rows each tumble strip window has and how many cells one refill can fill.
     */
    public void setNumberOfTumble(int numberOfTumble) {
        this.numberOfTumble = numberOfTumble;
    }

    public void setEmptySymbol(int emptySymbol) {
        this.emptySymbol = emptySymbol;
    }

    public void setDefaultNumberOfStops(int defaultNumberOfStops) {
        this.defaultNumberOfStops = defaultNumberOfStops;
    }

    public void setTumbleReels1(byte[][] tumbleReels1) {
        this.tumbleReels1 = tumbleReels1;
    }

    public void setTumbleReels2(byte[][] tumbleReels2) {
        this.tumbleReels2 = tumbleReels2;
    }

    public void setTumbleReels3(byte[][] tumbleReels3) {
        this.tumbleReels3 = tumbleReels3;
    }

    public void setReels(Reels reels) {
        this.reels = reels;
    }

    /**
     * Kept in step with wysiwygValues by index; initializeEngine must run afterwards to rebuild
     * wysiwygSymbolsList.
     */
    public void setWysiwygSymbols(int[] wysiwygSymbols) {
        this.wysiwygSymbols = wysiwygSymbols;
    }

    public void setWysiwygValues(int[] wysiwygValues) {
        this.wysiwygValues = wysiwygValues;
    }

    public void setBlankSymbol(int blankSymbol) {
        this.blankSymbol = blankSymbol;
    }

    public void setSecondChanceWeights(WeightedTable secondChanceWeights) {
        this.secondChanceWeights = secondChanceWeights;
    }

    public void setMultiplierSymbol(int multiplierSymbol) {
        this.multiplierSymbol = multiplierSymbol;
    }

    public void setMultiplierWeights(WeightedTable multiplierWeights) {
        this.multiplierWeights = multiplierWeights;
    }

    public void setTriggerThreshold(int[][] triggerThreshold) {
        this.triggerThreshold = triggerThreshold;
    }
}
