package com.ellanor.sudian.ui.widget;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Passes a web page's file chooser request to the screen through its WebCall.
public class MyWebChromeClient extends WebChromeClient {
    private WebCall webCall;

    public interface WebCall {
        void fileChose(ValueCallback<Uri> uploadFile);

        void fileChose5(ValueCallback<Uri[]> uploadFile);
    }

    public void setWebCall(WebCall webCall) {
        this.webCall = webCall;
    }

    //pages before Android 5 call this hidden method
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        if (webCall != null) {
            webCall.fileChose(uploadFile);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (webCall != null) {
            webCall.fileChose5(filePathCallback);
            return true;
        }
        return false;
    }
}
