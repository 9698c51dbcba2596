package com.ellanor.sudian.model.local;

// View model of the category/theme goods screens: the search model's data.
public class ClassifyModel extends SearchModel {
}
