/*
 * Lets the user pick an address on a Tencent map. The map is centred either on a store position
 * passed in the Intent or on the device's current location, and nearby places fill a list below
 * it. Location fixes, map drags (onScroll, then onMapStable) and the search box all start searches
 * through the presenter. The presenter reports back through update("searchPoi"), which rebuilds
 * mapSelAddrBeanList, the list that GoSelAddrAdapter also holds. Confirming returns the selected
 * MapSelAddrBean as the "selAddrBean" extra with RESULT_OK; in ifDaohang mode the confirm button
 * is hidden.
 */
package com.ellanor.sudian.go.ui.team;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoSelAddrAdapter;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.model.go.TeamModel;
import com.ellanor.sudian.presenter.go.TeamSelPresenter;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.permission.EasyPermissions;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentPoi;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Listens for location so it can take one fix, and for map gestures so it can search again around
 * the map centre after a drag.
 */
public class MapAddrActivity extends BaseLangActivity<TeamSelPresenter> implements TencentLocationListener, TencentMapGestureListener {

    @BindView(R.id.map_addr)
    MapView map_addr;
    @BindView(R.id.lv_addr_sel)
    ListView lv_addr_sel;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private TencentMap tencentMap;
    private TencentSearch tencentSearch;
    private Marker myLocation;  //定位小蓝点
    /**
     * Anchored at its bottom centre (0.5, 1), so the tip of the pin marks the point; it follows
     * the map centre during drags and jumps to a selected list row.
     */
    private Marker dianLocation; //定位小点

    private List<MapSelAddrBean> mapSelAddrBeanList;
    private GoSelAddrAdapter addrAdapter;

    /**
     * Starts as localCity for each keyword search and is widened to "中国" when that search finds
     * nothing.
     */
    private String searchCity;
    /**
     * Set only by the first successful fix and then checked in onLocationChanged, so it also acts
     * as a once-only flag for location handling.
     */
    private String localCity;
    private LatLng myLatLng;
    private LatLng searchLatLng;
    /**
     * Also decides which presenter call the handler repeats when it loads the next page.
     */
    private int searchType;//搜索类型：0关键字 1点经纬度
    private String keyWord;

    /**
     * Store position from the Intent; if either value is exactly 0.00, there is treated as being
     * no store position.
     */
    private double longitude, latitude;
    private String addrTitle;
    private String addrDes;
    /**
     * When true, the store stays first in every result list, the confirm button is hidden, and
     * drags are not listened for when a store position is given.
     */
    private boolean ifDaohang;

    /**
     * Set by onScroll and cleared by onMapStable, so onMapStable searches only after a stretch in
     * which onScroll fired.
     */
    private boolean ifMoveMap;
    /**
     * Kept so that onDestroy can cancel the delayed permission request if it has not run yet.
     */
    private Runnable delayedLocRunnable;

    /**
     * Passed to GoSelAddrAdapter along with the value 10; what=0 moves the camera to the selected
     * row, and what=10 asks the presenter for the next page of the last search.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: //选中地址后移动到对应位置
                    if (addrAdapter != null) {
                        int position = addrAdapter.getSelPosition();
                        // Skips the move when the saved selection points past the end of the list,
                        // for example after a new search returned fewer rows.
                        if (position < mapSelAddrBeanList.size()) {
                            MapSelAddrBean addrBean = mapSelAddrBeanList.get(position);
                            LatLng latLng = new LatLng(addrBean.getLat(), addrBean.getLon());
                            // Zoom 19 is the maximum set in initView, so a selected address is
                            // shown as close as the map allows.
                            tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
                            if (dianLocation != null) {
                                dianLocation.setPosition(latLng);
                            }
                        }
                    }
                    break;
                case 10: //搜索下一页
                    // Paging needs a further page reported by the presenter and a TencentSearch
                    // created by an earlier search; it reuses keyWord/searchCity or searchLatLng
                    // from that search.
                    if (presenter.haveMore && tencentSearch != null) {
                        if (searchType == 0) {
                            presenter.searchPoiByKeyword(true, keyWord, tencentSearch, searchCity);
                        } else {
                            presenter.searchPoiByLatlon(true, searchLatLng, tencentSearch);
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_addr;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4 以上版本开启
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            StatusBarUtils.translateStatusBar(this);
            StatusBarUtils.setTextColorStatusBar(this, true);
        }
        // On 5.0 and above both blocks run: this one clears the translucent flag set above and
        // draws a transparent status bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//android5.0以上
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        locationManager = TencentLocationManager.getInstance(this);
        locationRequest = TencentLocationRequest.create()
                .setRequestLevel(4) // POI 级别
                .setIndoorLocationMode(true);
        tencentMap = map_addr.getMap();
        // Camera zoom is held between 15 and 19; the moveCamera calls in this class use those two
        // bounds.
        tencentMap.setMinZoomLevel(15);
        tencentMap.setMaxZoomLevel(19);
        // Only the keyboard's search action starts a keyword search; other actions return false
        // and fall through to default handling.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent enent) {
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    searchPoiBySearchKey();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new TeamSelPresenter(this, TeamModel.class);
    }

    @Override
    public void initData() {
        // The same list instance is handed to the adapter, so later clear/addAll calls show up
        // after notifyDataSetChanged. tencentMap is used below, so this must run after initView.
        mapSelAddrBeanList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            addrTitle = intent.getStringExtra("addrTitle");
            addrDes = intent.getStringExtra("addrDes");
            latitude = intent.getDoubleExtra("latitude", 0.00);
            longitude = intent.getDoubleExtra("longitude", 0.00);
            ifDaohang = intent.getBooleanExtra("ifDaohang", false);
        }

        // Uses the position cached by an earlier fix, so the adapter has a reference point before
        // a fresh fix arrives.
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_latitude"))
                && !BBCUtil.isEmpty(MMKVUtil.getString("LOC_longitude"))) {
            //缓存的定位点
            myLatLng = new LatLng(Double.parseDouble(MMKVUtil.getString("LOC_latitude")),
                    Double.parseDouble(MMKVUtil.getString("LOC_longitude")));
        }

        LogUtil.d("0.0", "商家经纬度：" + latitude + "," + longitude);
        // Without a store position the map listens for drags and asks for location right away;
        // onLocationChanged then centres on the device.
        if (latitude == 0.00 || longitude == 0.00) {//无商家经纬度
            tencentMap.addTencentMapGestureListener(this);
            requirePermission();
        } else {
            LogUtil.e("0.0", "显示位置的经纬度：" + latitude + "," + longitude);
            LatLng storeLatLng = new LatLng(latitude, longitude);
            dianLocation = tencentMap.addMarker(new MarkerOptions(storeLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_loc_marker))
                    .anchor(0.5f, 1f));
            dianLocation.setPosition(storeLatLng);
            tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(storeLatLng, 15));
            // In navigation mode the area around the store is searched at once and no drag
            // listener is added, so moving the map does not change the list.
            if (ifDaohang) {
                searchPoiByLatlon(storeLatLng);
            } else {
                tencentMap.addTencentMapGestureListener(this);
            }
            // Location is requested one second later. Because latitude and longitude are non-zero,
            // onLocationChanged then re-centres on the store and searches around it again.
            map_addr.postDelayed(delayedLocRunnable = new Runnable() {
                @Override
                public void run() {
                    requirePermission();
                }
            }, 1000);
        }
        if (ifDaohang) {
            tv_sure.setVisibility(View.GONE);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("searchPoi".equals(arg)) {
            mapSelAddrBeanList.clear();
            // In navigation mode the store from the Intent goes first, with distance -1 instead of
            // a measured value.
            if (ifDaohang && !BBCUtil.isEmpty(addrTitle) && latitude != 0.00 && longitude != 0.00) {
                MapSelAddrBean storeAddr = new MapSelAddrBean();
                storeAddr.setLat(latitude);
                storeAddr.setLon(longitude);
                storeAddr.setName(addrTitle);
                storeAddr.setAddr(addrDes);
                storeAddr.setDistance(-1);
                mapSelAddrBeanList.add(storeAddr);
            }
            mapSelAddrBeanList.addAll(presenter.model.getGetAddrSearchList());
            if (mapSelAddrBeanList.size() > 0) {
                // A single result, for example one keyword match, moves the camera there and
                // starts a lat/lon search around it. That search switches searchType to 1 and
                // replaces the list with nearby places.
                if (mapSelAddrBeanList.size() == 1) {//只有一个地址，则跳转到该地址
                    MapSelAddrBean l = mapSelAddrBeanList.get(0);
                    LatLng ltg = new LatLng(l.getLat(), l.getLon());
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLng(ltg));
                    searchPoiByLatlon(ltg);
                } else {
                    // For two to ten keyword results, the map jumps to the first result and
                    // selects it; larger lists and lat/lon results leave the camera where it is.
                    if (mapSelAddrBeanList.size() <= 10 && searchType == 0) {
                        MapSelAddrBean l = mapSelAddrBeanList.get(0);
                        LatLng ll = new LatLng(l.getLat(), l.getLon());
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(ll));
                        if (dianLocation == null) {
                            dianLocation = tencentMap.addMarker(new MarkerOptions(myLatLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_loc_marker))
                                    .anchor(0.5f, 1f));
                        }
                        dianLocation.setPosition(ll);
                        if (addrAdapter != null) {
                            addrAdapter.setSelPosition(0);
                        }
                    }
                    // The first result list creates the adapter, after initMapAddr has put the
                    // Intent address on top. Later results only refresh the adapter, because it
                    // holds the same list.
                    if (addrAdapter == null) {
                        initMapAddr();
                        addrAdapter = new GoSelAddrAdapter(MapAddrActivity.this, mapSelAddrBeanList, handler, 10, ifDaohang);
                        addrAdapter.setMyLatLng(myLatLng);
                        lv_addr_sel.setAdapter(addrAdapter);
                    } else {
                        addrAdapter.setMyLatLng(myLatLng);
                        addrAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // An empty keyword search in the local city is retried once across the whole
                // country; setting searchCity to "中国" stops a second retry. If localCity is still
                // null, the retry happens too.
                if (searchType == 0 && !"中国".equals(searchCity)) {
                    searchCity = "中国";
                    presenter.searchPoiByKeyword(false, keyWord, tencentSearch, searchCity);
                }
            }
        }
    }


    @OnClick(R.id.tv_cancel)
    public void clickCancel() {
        goBack();
    }

    @OnClick(R.id.tv_sure)
    public void clickSure() {
        if (ButtonUtil.isFastDoubleClick(R.id.tv_sure)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        if (addrAdapter != null) {
            // Nothing is returned when the saved selection is outside the adapter's rows.
            if (addrAdapter.getSelPosition() < addrAdapter.getCount()) {
                int position = addrAdapter.getSelPosition();
                MapSelAddrBean addrBean = addrAdapter.getItem(position);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("selAddrBean", addrBean);
                intent.putExtras(bundle);
                ActivityUtil.getInstance().exitResult(this, intent, RESULT_OK);
            }
        }
    }

    public void locationPos() {
        // Registers this activity for updates using locationRequest. The return code is only
        // logged, with the meanings given in the messages below, and a non-zero code is not
        // retried.
        int error = locationManager.requestLocationUpdates(locationRequest, this);
        switch (error) {
            case 0:
                Log.e("location", "成功注册监听器");
                break;
            case 1:
                Log.e("location", "设备缺少使用腾讯定位服务需要的基本条件");
                break;
            case 2:
                Log.e("location", "manifest 中配置的 key 不正确");
                break;
            case 3:
                Log.e("location", "自动加载libtencentloc.so失败");
                break;
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (TencentLocation.ERROR_OK == error) {
            // Only the first fix that yields a city is used; later callbacks return here.
            if (!BBCUtil.isEmpty(localCity)) return;
            localCity = tencentLocation.getCity();
            myLatLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            // Cached as strings so that initData can restore a reference point on the next visit.
            MMKVUtil.putString("LOC_latitude", "" + myLatLng.getLatitude());
            MMKVUtil.putString("LOC_longitude", "" + myLatLng.getLongitude());
            // With a store position the camera and search stay on the store rather than the
            // device. Updates are not removed in this branch, but the localCity check drops them.
            if (latitude != 0.00 && longitude != 0.00) {
                LogUtil.e("0.0", "显示位置的经纬度：" + latitude + "," + longitude);
                LatLng storeLatLng = new LatLng(latitude, longitude);
                if (dianLocation == null) {
                    dianLocation = tencentMap.addMarker(new MarkerOptions(storeLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_loc_marker))
                            .anchor(0.5f, 1f));
                }
                dianLocation.setPosition(storeLatLng);
                tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(storeLatLng, 15));
                searchPoiByLatlon(storeLatLng);
            } else {
                // Without a store position, both markers are placed on the device position and the
                // camera centres there.
                if (myLocation == null) {
                    myLocation = tencentMap.addMarker(new MarkerOptions(myLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_navigation))
                            .anchor(0.5f, 0.5f));
                } else {
                    myLocation.setPosition(myLatLng);
                }
                if (dianLocation == null) {
                    dianLocation = tencentMap.addMarker(new MarkerOptions(myLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_loc_marker))
                            .anchor(0.5f, 1f));
                } else {
                    dianLocation.setPosition(myLatLng);
                }
                // The navigation icon is rotated to the fix's bearing.
                myLocation.setRotation(tencentLocation.getBearing());
                tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 15));
                // Stops updates after this one fix.
                locationManager.removeUpdates(this);
                // Places attached to the fix fill the list directly through a new adapter, with no
                // presenter search.
                if (tencentLocation.getPoiList() != null) {
                    mapSelAddrBeanList.clear();
                    mapSelAddrBeanList.addAll(getAddrList(tencentLocation));
                    addrAdapter = new GoSelAddrAdapter(MapAddrActivity.this, mapSelAddrBeanList, handler, 10, ifDaohang);
                    addrAdapter.setMyLatLng(myLatLng);
                    lv_addr_sel.setAdapter(addrAdapter);
                }
                if (tencentLocation.getPoiList() != null) {
                    Log.e("location", tencentLocation.getPoiList().toString());
                }
            }
        } else {
            Log.e("location", "location failed:" + reason);
        }

    }

    /**
     * Only logs the status, except that status 0 for the "gps" provider also shows a toast.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {
        String statusDesc = "";
        switch (i) {
            case 1:
                statusDesc = "模块开启";
                break;
            case 0:
                statusDesc = "模块关闭";
                if ("gps".equals(s)) {
                    ToastUtil.show(this, "未开启GPS定位功能");
                }
                break;
            case 2:
                statusDesc = "权限被禁止";
                break;
            case 3:
                statusDesc = "GPS可用，代表GPS开关打开，且搜星定位成功";
                break;
            case 4:
                statusDesc = "GPS不可用，可能 gps 权限被禁止或无法成功搜星";
                break;
            case 5:
                statusDesc = "位置信息开关关闭，在android M系统中，此时禁止进行wifi扫描";
                break;
        }
        LogUtil.e("0.0", "location status:" + s + ", " + s1 + " " + statusDesc);
    }


    /**
     * Hides the keyboard and ignores any failure doing so, refuses an empty keyword, then searches
     * for the first page within localCity, which is null before a fix.
     */
    protected void searchPoiBySearchKey() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
        }
        keyWord = et_search.getText().toString();
        if (BBCUtil.isEmpty(keyWord)) {
            ToastUtil.show(this, "请输入搜索内容");
            return;
        }
        if (tencentSearch == null) {
            tencentSearch = new TencentSearch(this);
        }
        searchType = 0;
        searchCity = localCity;
        presenter.searchPoiByKeyword(false, keyWord, tencentSearch, searchCity);
    }


    /**
     * Stores searchLatLng and searchType 1 so that paging through the handler repeats this search;
     * false asks for the first page.
     */
    protected void searchPoiByLatlon(LatLng latLng) {
        if (tencentSearch == null) {
            tencentSearch = new TencentSearch(this);
        }
        searchType = 1;
        searchLatLng = latLng;
        presenter.searchPoiByLatlon(false, searchLatLng, tencentSearch);
    }

    /**
     * RequestPermission
     */
    private void requirePermission() {
        // Location starts immediately only if all five permissions are held; otherwise request
        // code 0 is used, and the result comes back through onRequestPermissionsResult to doNext.
        String[] PERMISSIONS_LOC = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        };
        if (EasyPermissions.hasPermissions(this, PERMISSIONS_LOC)) {
            locationPos();
        } else {
            EasyPermissions.requestPermissions(this, 0, PERMISSIONS_LOC
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Shows one toast at the first denied permission, then calls locationPos either way, provided
     * any results came back.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults != null && grantResults.length != 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.show(MapAddrActivity.this, "请到设置中开启定位权限");
                        break;
                    }
                }
                locationPos();
            }
        }
    }

    //添加自选地址
    public void initMapAddr() {
        // Outside navigation mode, when a title was passed in, the first row with the same name is
        // removed and the Intent address is inserted at index 0 with distance -1. Example: [A,
        // Shop, B] with addrTitle "Shop" becomes [Shop (Intent coordinates), A, B].
        if (!BBCUtil.isEmpty(addrTitle) && !ifDaohang) {
            for (int i = 0; i < mapSelAddrBeanList.size(); i++) {
                if (addrTitle.equals(mapSelAddrBeanList.get(i).getName())) {
                    mapSelAddrBeanList.remove(i);
                    break;
                }
            }
            MapSelAddrBean storeAddr = new MapSelAddrBean();
            storeAddr.setLat(latitude);
            storeAddr.setLon(longitude);
            storeAddr.setName(addrTitle);
            storeAddr.setAddr(addrDes);
            storeAddr.setDistance(-1);
            mapSelAddrBeanList.add(0, storeAddr);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        map_addr.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map_addr.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map_addr.onResume();
    }

    /**
     * Cancels a pending delayed permission request and stops location updates, so no callback
     * reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        map_addr.removeCallbacks(delayedLocRunnable);
        map_addr.onDestroy();
        locationManager.removeUpdates(this);
    }

    /**
     * Copies each place from the fix into a bean and gives every bean the fix's own province, city
     * and district; a null fix or empty list returns an empty list.
     */
    private List<MapSelAddrBean> getAddrList(TencentLocation tencentLocation) {
        List<MapSelAddrBean> addrBeans = new ArrayList<>();
        if (tencentLocation == null) return addrBeans;
        List<TencentPoi> poiList = tencentLocation.getPoiList();
        if (poiList != null && poiList.size() > 0) {
            for (TencentPoi poi : poiList) {
                MapSelAddrBean info = new MapSelAddrBean();
                info.setName(poi.getName());
                info.setAddr(poi.getAddress());
                info.setDistance(poi.getDistance());
                info.setLat(poi.getLatitude());
                info.setLon(poi.getLongitude());
                if (tencentLocation != null) {
                    info.setProvince(tencentLocation.getProvince());
                    info.setCity(tencentLocation.getCity());
                    info.setDistrict(tencentLocation.getDistrict());
                }
                addrBeans.add(info);
            }
        }
        return addrBeans;
    }


    /**
     * Of the gesture callbacks, only onScroll and onMapStable have any effect.
     */
    @Override
    public boolean onDoubleTap(float v, float v1) {
        return true;
    }

    @Override
    public boolean onDown(float v, float v1) {
        return true;
    }

    @Override
    public boolean onUp(float v, float v1) {
        return true;
    }

    @Override
    public boolean onSingleTap(float v, float v1) {
        return true;
    }

    @Override
    public boolean onFling(float v, float v1) {
        return true;
    }

    /**
     * While the user drags, the pin follows the camera centre and the drag is recorded for
     * onMapStable.
     */
    @Override
    public boolean onScroll(float v, float v1) {
        ifMoveMap = true;
        if (dianLocation != null) {
            LatLng latlng = tencentMap.getCameraPosition().target;
            LogUtil.d("0.0", "滑动中坐标点：" + latlng.latitude + "," + latlng.longitude);
            dianLocation.setPosition(latlng);
        }
        return true;
    }

    @Override
    public boolean onLongPress(float v, float v1) {
        return true;
    }

    /**
     * When the map settles, the pin snaps to the final centre; after a drag, the area around that
     * centre is searched.
     */
    @Override
    public void onMapStable() {
        LatLng latlng = tencentMap.getCameraPosition().target;
        LogUtil.d("0.0", "新的坐标点：" + latlng.latitude + "," + latlng.longitude);
        if (dianLocation != null) {
            dianLocation.setPosition(latlng);
        }
        if (ifMoveMap) {
            ifMoveMap = false;
            searchPoiByLatlon(latlng);
        }
    }
}
