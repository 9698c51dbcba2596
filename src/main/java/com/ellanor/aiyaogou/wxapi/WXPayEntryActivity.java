/*
 * Receives WeChat Pay results and passes them to the rest of the app. onCreate and onNewIntent
 * hand each incoming intent to the WeChat API, which calls back onResp. onResp turns errCode into
 * the flag "1" or "0", then routes on the extData tag that comes back with the payment. The weex
 * tag gets an app-wide "WEEX_PAY_RESULT" broadcast with a code and message. Other successful
 * payments get local broadcasts, and other failures show a toast. The activity finishes after
 * every response.
 */
package com.ellanor.aiyaogou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.ellanor.sudian.util.NativeHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    /**
     * Only set for errCode 0, -1 and -2. For any other code it keeps its earlier value, which is
     * null if it was never set, and the checks below then treat that as a failure.
     */
    private String flag;//是否支付成功

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // api is created here and reused by onNewIntent, so it must exist before any intent is
        // handled.
        api = WXAPIFactory.createWXAPI(this, NativeHelper.getWXAPPID());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this new payment callback
        // rather than the one that started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled; any other response type goes straight to finish().
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String extraMsg = "";
            // The cast holds because the type was checked above. extData is the tag that the pay
            // request carried, and it chooses the route below.
            String extData = ((PayResp) resp).extData;

            if (resp.errCode == 0) {//支付成功
                flag = "1";
            } else if (resp.errCode == -1) {//错误
                flag = "0";
            } else if (resp.errCode == -2) {//用户取消
                flag = "0";
            }

            if ("isWeexPay".equals(extData)) {
                // code is 0 on success and 1 otherwise. A cancel (errCode -2), for example, yields
                // code 1 and a message ending in "errCode:-2".
                int code = 0;
                if ("1".equals(flag)) {
                    code = 0;
                } else {
                    code = 1;
                    extraMsg = "付款失败，请重新支付。" + "     errCode:" + resp.errCode;
                }
                Intent intent = new Intent("WEEX_PAY_RESULT");
                intent.putExtra("code", code);
                intent.putExtra("extraMsg", extraMsg);
                // This is a global sendBroadcast, unlike the LocalBroadcastManager calls below, so
                // only receivers registered through the system get it.
                sendBroadcast(intent);
            } else {
                if ("1".equals(flag)) {
                    if ("isPayGift".equals(extData)) {//此处一个标示，返回到下单页面的标示
                        Intent intent = new Intent("PAY_RESULT");
                        intent.putExtra("result", flag);
                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                    if ("isGroupOrder".equals(extData)) {//团购
                        Intent intent = new Intent("PAY_RESULT");
                        intent.putExtra("result", flag);
                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    } else if ("isPayRecharge".equals(extData)) {
                        Intent intent = new Intent("RECHARGE_PAY_RESULT");
                        intent.putExtra("result", flag);
                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("PAY_RESULT");
                        intent.putExtra("result", flag);
                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                } else {
                    // Failures outside the weex path are only shown to the user; no broadcast is
                    // sent for them.
                    Toast.makeText(this, "付款失败，请重新支付。", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Runs for every response, pay or not, so this transparent entry activity never stays on
        // screen.
        finish();
    }


}
