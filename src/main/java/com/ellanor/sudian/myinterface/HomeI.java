package com.ellanor.sudian.myinterface;

// What the home tabs ask of the home activity.
public interface HomeI {
    void setMineRed(boolean isRed);

    void setIfShowGoTop(boolean isShow);

    void setStatusBar(String colorStr);

    void scrollingBar(String colorStr, float positionOffset, boolean isNext);

    void getCartCount();
}
