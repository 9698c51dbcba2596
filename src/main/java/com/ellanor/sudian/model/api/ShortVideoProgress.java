/*
 * Pairs time already watched with total time. Units are not set here, so both must be read in the
 * same unit, e.g. 30 of 120 is a quarter.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class ShortVideoProgress implements Serializable {
    private int readTime;
    private int totalTime;

    public int getReadTime() {
        return readTime;
    }

    public int getTotalTime() {
        return totalTime;
    }
}
