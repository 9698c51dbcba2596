/*
 * Lets the Umeng WeChat callback base class handle the launch in onCreate, then closes the
 * activity at once.
 */
package com.ellanor.aiyaogou.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

}
