/*
 * Holds one process-wide static flag, neewLoad, shared by all code.
 */
package com.ellanor.sudian.ui.home;

public class PlayFragment  {
    public static boolean neewLoad;
}
