/*
 * Broadcast receiver that, on any intent it receives, registers this app's WeChat app id with
 * WeChat through a newly created API instance.
 */
package com.ellanor.aiyaogou.wxapi.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ellanor.sudian.util.NativeHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Created without an app id; the id is supplied by the registerApp call instead.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);                         // 将该app注册到微信
        api.registerApp(NativeHelper.getWXAPPID());
    }

}
