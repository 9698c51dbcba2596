// Stand-in for the Tencent place-search SDK (not served): there is no place service here, so a
// search answers, on the main thread, from the places that the system property sudian.places
// lists ("name|address|lat|lng;..."; none when unset): a keyword search gives the places whose
// name or address holds the keyword, a point search gives them all (first page only), with the
// queried point as the result location and sudian.province / sudian.city / sudian.district.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.AddressComponent;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TencentSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        SearchResultObject result = new SearchResultObject();
        result.status = 0;
        result.message = "query ok";
        result.data = new ArrayList<>();
        String keyword = param.getKeyword() == null ? "" : param.getKeyword();
        if (param.getPageIndex() <= 1) {
            for (Poi poi : places()) {
                if (poi.title.contains(keyword) || poi.address.contains(keyword)) {
                    SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
                    data.title = poi.title;
                    data.address = poi.address;
                    data.latLng = poi.latLng;
                    result.data.add(data);
                }
            }
        }
        result.count = result.data.size();
        answer(listener, result);
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        result.status = 0;
        result.message = "query ok";
        result.result = new Geo2AddressResultObject.ReverseAddressResult();
        result.result.location = param.getLocation();
        result.result.pois = param.getPageIndex() <= 1 ? places() : new ArrayList<Poi>();
        result.result.address_component = new AddressComponent();
        result.result.address_component.province = System.getProperty("sudian.province", "");
        result.result.address_component.city = System.getProperty("sudian.city", "");
        result.result.address_component.district = System.getProperty("sudian.district", "");
        answer(listener, result);
    }

    //the places listed by sudian.places: name|address|lat|lng, separated by ';'
    private static List<Poi> places() {
        List<Poi> list = new ArrayList<>();
        for (String entry : System.getProperty("sudian.places", "").split(";")) {
            String[] f = entry.split("\\|");
            if (f.length < 4) {
                continue;
            }
            try {
                Poi poi = new Poi();
                poi.title = f[0].trim();
                poi.address = f[1].trim();
                poi.latLng = new LatLng(Double.parseDouble(f[2].trim()), Double.parseDouble(f[3].trim()));
                list.add(poi);
            } catch (NumberFormatException e) {
                //an entry without a number is left out
            }
        }
        return list;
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
