package com.ellanor.sudian.weexutil;

import android.content.Context;

/**
 * The single private Context field has no accessors, so nothing outside the class can read or set
 * it.
 */
public class WXSDK {
    private Context activity;
}
