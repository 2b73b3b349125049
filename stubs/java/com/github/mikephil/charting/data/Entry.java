// Stand-in for MPAndroidChart's Entry (JitPack only, not served): one point of a chart, x and y. Only the members the
// older chart presenters and models call.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
