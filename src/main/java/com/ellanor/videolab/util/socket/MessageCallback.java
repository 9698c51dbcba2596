package com.ellanor.videolab.util.socket;

/**
 * Receives each line the live socket delivers, on the main thread.
 */
public interface MessageCallback {

    void callBack(String msg);
}
