package com.example.test.andlang.util;

/**
 * Runs onDoInBackground on a new background thread.
 */
public abstract class ThreadTask<T> {

    public abstract T onDoInBackground();

    public void execute() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                onDoInBackground();
            }
        }).start();
    }
}
