package com.ellanor.sudian.model.local;

// One row of the sub-session manage dialog's list.
public class SubSessionModel {
}
