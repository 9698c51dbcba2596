package com.ellanor.sudian.myinterface;

// Reports the image picked in the image grid.
public interface SelectImgI {
    void selectImg(String img);
}
