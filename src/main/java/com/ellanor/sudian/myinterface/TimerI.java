package com.ellanor.sudian.myinterface;

// Called when a count-down ends.
public interface TimerI {
    void timeOver();
}
