// Stand-in for the material library's SwipeDismissBehavior: the start and end alpha fractions
// e_3 and f, the swipe direction c, and C, which clamps a value to min..max.
package com.google.android.material.behavior;

public class SwipeDismissBehavior<V> {
    public float e_3;
    public float f;
    public int c;

    public static float C(float min, float value, float max) {
        return Math.min(Math.max(min, value), max);
    }
}
