// Stand-in for the Tencent raster map SDK's MapView (not served): a plain placeholder that shows
// the centre and marker count of the map it holds; no tiles are drawn.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.mapsdk.raster.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private TencentMap map;
    private TextView label;

    public MapView(Context context) {
        super(context);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.parseColor("#E8E6E1"));
        label = new TextView(context);
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        map = new TencentMap(this);
        refresh();
    }

    public TencentMap getMap() {
        return map;
    }

    void refresh() {
        if (label == null || map == null) {
            return;
        }
        LatLng center = map.getMapCenter();
        label.setText(String.format(Locale.ENGLISH, "地图 %.5f, %.5f  标记 %d", center.getLatitude(), center.getLongitude(),
                map.getMarkers().size()));
    }
}
