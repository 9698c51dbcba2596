// Stand-in for the Tencent place-search SDK (not served): there is no place service here, so a
// search answers, on the main thread, from what it is given: the queried point comes back as the
// result location, with no places found.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;

import java.util.ArrayList;

public class TencentSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        SearchResultObject result = new SearchResultObject();
        result.status = 0;
        result.message = "query ok";
        result.count = 0;
        result.data = new ArrayList<>();
        answer(listener, result);
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        result.status = 0;
        result.message = "query ok";
        result.result = new Geo2AddressResultObject.ReverseAddressResult();
        result.result.location = param.getLocation();
        result.result.pois = new ArrayList<Poi>();
        answer(listener, result);
    }

    private void answer(final HttpResponseListener<BaseObject> listener, final BaseObject result) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(200, result);
            }
        });
    }
}
