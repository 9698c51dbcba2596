/*
 * Two-state rating switch: getStatus maps 0 to Disable and any other int, such as 5, to Enable.
 */
package com.valdezo.niceratingbar;

public enum RatingStatus {
    Disable(0), Enable(1);

    int mStatus;
    RatingStatus(int i) {
        mStatus = i;
    }

    public static RatingStatus getStatus(int i) {
        if(i == Disable.mStatus) {
            return Disable;
        }
        return Enable;
    }
}
