/*
 * Boxes an int array into a new ArrayList of Integer, keeping the values' order.
 */
package com.h5g.math.util;

import java.util.ArrayList;
import java.util.List;

public class ArrayHelper {

    public static List<Integer> intArrayToList(int[] array) {
        List<Integer> list = new ArrayList<>();
        for (int value : array) {
            list.add(value);
        }
        return list;
    }
}
