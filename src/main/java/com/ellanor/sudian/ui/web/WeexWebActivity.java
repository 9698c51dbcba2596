/*
 * Declares WeexWebActivity as an empty class with no members.
 */
package com.ellanor.sudian.ui.web;

public class WeexWebActivity {}
