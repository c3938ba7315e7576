/*
 * Immutable record of a named part, holding four ints that the constructor sets once and the
 * getters return unchanged.
 */
package com.eltelin.www.hxbapp.base;

/**
 * Position and size of one part in the one-key-check circuit drawing (xml/circuit720).
 */
public class ViewPosition {

    private String name;
    private int x;
    private int y;
    private int w;
    private int h;

    /**
     * No checks are made here; zero or negative values are stored as given.
     */
    public ViewPosition(String name, int x, int y, int w, int h) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public String getName() {
        return name;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }
}
