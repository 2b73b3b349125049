/*
 * Defines two fixed tables of integer pairs, one metric and one imperial, built once when the
 * class loads. Each is a raw List of android.util.Pair with boxed Integer components, so readers
 * must cast both the elements and their first and second values.
 */
package pl.solnobex.maps.mapbox.scale;

import android.util.Pair;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ScaleBarConstantKt {
    /**
     * The 37 first values rise strictly from 1 to 15000000, and every second value is 2 or 3.
     */
    public static final List metricScaleSteps = CollectionsKt.listOf(new Pair[]{new Pair(1, 2), new Pair(2, 2), new Pair(4, 2), new Pair(10, 2), new Pair(20, 2), new Pair(50, 2), new Pair(75, 3), new Pair(100, 2), new Pair(150, 2), new Pair(200, 2), new Pair(300, 3), new Pair(500, 2), new Pair(1000, 2), new Pair(1500, 2), new Pair(3000, 3), new Pair(5000, 2), new Pair(10000, 2), new Pair(20000, 2), new Pair(30000, 3), new Pair(50000, 2), new Pair(100000, 2), new Pair(200000, 2), new Pair(300000, 3), new Pair(400000, 2), new Pair(500000, 2), new Pair(600000, 3), new Pair(800000, 2), new Pair(1000000, 2), new Pair(2000000, 2), new Pair(3000000, 3), new Pair(4000000, 2), new Pair(5000000, 2), new Pair(6000000, 3), new Pair(8000000, 2), new Pair(10000000, 2), new Pair(12000000, 2), new Pair(15000000, 2)});
    /**
     * The 42 first values rise strictly from 1 to 52800000; the second value is 1 for the first
     * entry and 2 or 3 for every later one.
     */
    public static final List imperialScaleSteps = CollectionsKt.listOf(new Pair[]{new Pair(1, 1), new Pair(4, 2), new Pair(6, 2), new Pair(10, 2), new Pair(20, 2), new Pair(30, 2), new Pair(50, 2), new Pair(75, 3), new Pair(100, 2), new Pair(200, 2), new Pair(300, 3), new Pair(400, 2), new Pair(600, 3), new Pair(800, 2), new Pair(1000, 2), new Pair(1320, 2), new Pair(2640, 2), new Pair(5280, 2), new Pair(10560, 2), new Pair(15840, 3), new Pair(21120, 2), new Pair(42240, 2), new Pair(63360, 2), new Pair(79200, 3), new Pair(105600, 2), new Pair(158400, 3), new Pair(211200, 2), new Pair(422400, 2), new Pair(633600, 2), new Pair(1056000, 2), new Pair(1584000, 3), new Pair(2112000, 2), new Pair(3168000, 3), new Pair(5280000, 2), new Pair(7920000, 3), new Pair(10560000, 2), new Pair(15840000, 2), new Pair(21120000, 2), new Pair(26400000, 2), new Pair(31680000, 3), new Pair(42240000, 2), new Pair(52800000, 2)});
}
