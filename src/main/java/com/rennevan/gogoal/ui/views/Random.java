package com.rennevan.gogoal.ui.views;

/**
 * Random numbers for the snow views.
 */
public class Random {

    private static final java.util.Random RANDOM = new java.util.Random();

    /**
     * A whole number from 0 up to but not including upper.
     */
    public int getRandom(int upper) {
        return RANDOM.nextInt(upper);
    }

    /**
     * A number from lower up to upper.
     */
    public float getRandom(float lower, float upper) {
        return lower + RANDOM.nextFloat() * (upper - lower);
    }
}
