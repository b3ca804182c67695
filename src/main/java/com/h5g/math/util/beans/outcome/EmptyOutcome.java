package com.h5g.math.util.beans.outcome;

/**
 * Marks the second-chance respin.
 */
public class EmptyOutcome extends Outcome {
}
