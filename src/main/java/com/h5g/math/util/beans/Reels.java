package com.h5g.math.util.beans;

import com.h5g.math.util.WeightedTable;

/**
 * The standing reel strips' stop weights: a row per reel, a weight for each stop.
 */
public class Reels extends WeightedTable {
}
