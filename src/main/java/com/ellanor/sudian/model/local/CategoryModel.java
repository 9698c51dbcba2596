package com.ellanor.sudian.model.local;

// View model of the category screens: the search model's data (categories, goods, product).
public class CategoryModel extends SearchModel {
}
