/*
 * Declares an empty class that has no members at all.
 */
package com.ellanor.sudian.weexutil;

public class FrescoImageComponent {
}
