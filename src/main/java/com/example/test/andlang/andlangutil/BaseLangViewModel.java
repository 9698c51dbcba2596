package com.example.test.andlang.andlangutil;

import java.util.Observable;

/**
 * Base view model: an Observable that tells its observers which data changed by a key.
 */
public class BaseLangViewModel extends Observable {

    public void notifyData(String key) {
        setChanged();
        notifyObservers(key);
    }
}
