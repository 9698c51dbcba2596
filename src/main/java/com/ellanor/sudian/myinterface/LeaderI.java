package com.ellanor.sudian.myinterface;

// Gives the leader statistics tab its list type.
public interface LeaderI {
    int getType();
}
