// Stand-in for Umeng share's WeChat callback screen (not served): a plain activity, since no
// WeChat response ever arrives here.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
