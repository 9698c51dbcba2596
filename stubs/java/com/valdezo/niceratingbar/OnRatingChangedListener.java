// Stand-in for NiceRatingBar's rating callback interface (the library is not served).
package com.valdezo.niceratingbar;

public interface OnRatingChangedListener {
    void onRatingChanged(float rating);
}
