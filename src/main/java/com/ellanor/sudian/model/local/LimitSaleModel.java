package com.ellanor.sudian.model.local;

// One limited-time sale entry of the home tab (only listed there, never filled).
public class LimitSaleModel {
}
