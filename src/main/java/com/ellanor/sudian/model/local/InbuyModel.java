package com.ellanor.sudian.model.local;

// View model of the inbuy theme screens: the search model's data (themes, inbuy lists, goods).
public class InbuyModel extends SearchModel {
}
