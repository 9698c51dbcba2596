/*
 * Shows a bottom-anchored dialog for confirming receipt. It holds a Tencent map centred on the
 * leader's pickup point, the leader's avatar, name, address and phone, the order and goods counts,
 * and a list of order goods. The constructor prepares a location manager and request, then
 * initView binds the views, fills them and shows the dialog through showDialog. initView and the
 * callback in locationPos share one marker, myLocation, so a location fix moves the leader's
 * marker to the device position instead of adding a second marker. The constructor starts no
 * location updates; they begin only when locationPos is called.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.leader.LeaderQrshItemAdapter;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.go.LeaderInfoBean;
import com.ellanor.sudian.myinterface.LocationI;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.LocationUtil;
import com.ellanor.sudian.util.permission.EasyPermissions;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 团长 二次确认收货 dialog
 */

public class LeaderQrshDialog {

    private Activity context;

    private Dialog overdialog;

    // 区域管理器，定位时需要
    private TencentLocationManager locationManager;
    // 地图对象，定位显示点
    private TencentMap tencentMap;
    /**
     * Created by whichever of initView or the location callback reaches it first, and reused after
     * that.
     */
    private Marker myLocation;
    /**
     * Built once in the constructor and passed to every locationPos call.
     */
    private TencentLocationRequest locationRequest;

    @BindView(R.id.map_addr)
    MapView map_addr;

    @BindView(R.id.lv_leadergrsh_dialog)
    ListView lv_leadergrsh_dialog;

    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_goodnum)
    TextView tv_order_goodnum;
    @BindView(R.id.iv_team_head)
    CircleImageView iv_team_head;
    @BindView(R.id.tv_leadername)
    TextView tv_leadername;
    @BindView(R.id.tv_loc_addr)
    TextView tv_loc_addr;
    @BindView(R.id.tv_leader_phone)
    TextView tv_leader_phone;

    LeaderQrshItemAdapter leaderQrshItemAdapter;

    /**
     * 订单列表
     */
    private List<OrderGoodBean> orderGoodBeanList;
    /**
     * 订单数量
     */
    private int orderNum;
    /**
     * 商品数量
     */
    private int goodNum;
    /**
     * 团长信息
     */
    private LeaderInfoBean leaderInfoBean;


    /**
     * orderGoodBeanList must not be null, because showDialog reads its size. leaderInfoBean may be
     * null.
     */
    public LeaderQrshDialog(Activity context, List<OrderGoodBean> orderGoodBeanList, int orderNum, int goodNum, LeaderInfoBean leaderInfoBean) {
        this.context = context;
        this.orderGoodBeanList = orderGoodBeanList;
        // Both location fields are set before initView, and locationPos relies on them.
        locationManager = TencentLocationManager.getInstance(context);
        locationRequest = TencentLocationRequest.create() // 创建定位请求对象
                .setRequestLevel(4) // 修改定位请求参数
                .setIndoorLocationMode(true); // 设置开启室内定位
        this.orderNum = orderNum;
        this.goodNum = goodNum;
        this.leaderInfoBean = leaderInfoBean;
        initView();
    }

    private void initView() {
        View fieldview = View.inflate(context, R.layout.dialog_leaderqrsh, null);
        ButterKnife.bind(this, fieldview);
        // The map comes from the bound MapView, so it is available only after ButterKnife.bind
        // above.
        tencentMap = map_addr.getMap();
        tencentMap.setZoom(19);//地图显示等级为19

        // Without leader info, the header texts keep their layout defaults and no marker is
        // placed.
        if (leaderInfoBean != null) {
            ImageLoadUtils.doLoadImageUrl(iv_team_head, leaderInfoBean.getHeadUrl());
            String leadername = leaderInfoBean.getLeaderName();
            // The cell name is appended only when it is non-empty. For example, leader name "name"
            // and cell "cell" give "name-cell".
            if (!BBCUtil.isEmpty(leaderInfoBean.getCellName())) {
                leadername += "-" + leaderInfoBean.getCellName();
            }
            tv_leadername.setText(leadername);
            tv_loc_addr.setText("自提点：" + leaderInfoBean.getAddr());
            tv_leader_phone.setText("联系电话：" + leaderInfoBean.getMobile());
            // 根据团长经纬度定位
            LatLng latLng = new LatLng(leaderInfoBean.getLatitude(), leaderInfoBean.getLongitude());
            // Guarded the same way as the location callback, so both paths share one marker.
            if (myLocation == null) {
                myLocation = tencentMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_navigation))
                        .anchor(0.5f, 0.5f));
            }
            myLocation.setPosition(latLng);
            // Centres the map on the pickup point at the zoom level set above.
            tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }

        leaderQrshItemAdapter = new LeaderQrshItemAdapter(context, orderGoodBeanList, true, null);
        lv_leadergrsh_dialog.setAdapter(leaderQrshItemAdapter);
        // The counts are shown as passed in; they are not computed from the list.
        tv_order_num.setText(orderNum + "");
        tv_order_goodnum.setText(goodNum + "");
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(fieldview);
        showDialog();
    }

    /**
     * Unlike LeaderQrqhDialog, this dialog spans the full width and sits at the bottom, with its
     * height taken from the display height. On a display 2000 pixels tall, four or more goods give
     * 1700 pixels and three or fewer give 1400.
     */
    public void showDialog() { // 显示Dialog
        if (overdialog != null) {
            Window window = overdialog.getWindow();
            overdialog.show();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
            if (orderGoodBeanList.size() > 3) {
                lp.height = (int) ((double) BBCUtil.getDisplayHeight(context) * 0.85);
            } else {
                lp.height = (int) ((double) BBCUtil.getDisplayHeight(context) * 0.7);
            }
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }

    private void requirePermission() {
        String[] perms = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        };
        boolean check = EasyPermissions.hasPermissions(context, perms);
        if (check) {
            locationPos();
        } else {
            EasyPermissions.requestPermissions(context, 0, perms);
        }
    }

    /**
     * Registers for repeated location updates through a LocationUtil that wraps the callback, and
     * each fix moves the shared marker and the camera. The call's return code is only logged:
     * codes 0 to 3 each get their own message, and any other code is ignored.
     */
    public void locationPos() {
        // 启动定位
        switch (locationManager.requestLocationUpdates(locationRequest, new LocationUtil(context, new LocationI() {
            @Override
            public void locationCallBack(double lat, double lon) {
                // Runs for every fix, so the marker follows the device for as long as the listener
                // stays registered.
                LatLng latLng = new LatLng(lat, lon);
                if (myLocation == null) {
                    myLocation = tencentMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_navigation))
                            .anchor(0.5f, 0.5f));
                }
                myLocation.setPosition(latLng);
                tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        }))) {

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

    /**
     * @Description 点击关闭
     */
    @OnClick(R.id.iv_close)
    public void clickClose() {
        // Uses cancel() rather than dismiss(), so any cancel listener set on the Dialog also
        // fires.
        if (overdialog != null) {
            overdialog.cancel();
        }
    }

    private List<OrderGoodBean> getGoodBeanList() {
        List<OrderGoodBean> stockGoodBeanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            OrderGoodBean goodBean = new OrderGoodBean();
            stockGoodBeanList.add(goodBean);
        }
        return stockGoodBeanList;
    }
}
