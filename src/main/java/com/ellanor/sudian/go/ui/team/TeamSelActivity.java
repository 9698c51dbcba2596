/*
 * Shows a list of nearby leaders around the device's position or around an address the user picks
 * on a map. initData checks the location permissions and then registers for Tencent location
 * updates. The first good fix, or an address returned from MapAddrActivity, sets lat/lon, stops
 * updates and calls loadData. The presenter fetches a page and reports back through update() with
 * an action string. update builds or refreshes GoTeamSelAdapter, puts a tip row at the top when
 * needed, and on the first page asks for the user account to set the adapter's leader and
 * community flags; handler pulls further pages while presenter.haveMore holds.
 */
package com.ellanor.sudian.go.ui.team;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoTeamSelAdapter;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.model.go.TeamBean;
import com.ellanor.sudian.model.go.TeamModel;
import com.ellanor.sudian.presenter.go.TeamSelPresenter;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.permission.EasyPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Implements TencentLocationListener so that locationManager can call onLocationChanged and
 * onStatusUpdate on this activity.
 */
public class TeamSelActivity extends BaseLangActivity<TeamSelPresenter> implements TencentLocationListener {

    @BindView(R.id.lang_tv_title)
    TextView lang_tv_title;
    @BindView(R.id.rv_team)
    RecyclerView rv_team;
    @BindView(R.id.tv_addr_name)
    TextView tv_addr_name;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data) ImageView iv_no_data;
    @BindView(R.id.tv_no_data_tip)
    TextView tv_no_data_tip;
    @BindView(R.id.tv_nodata_reload)
    TextView tv_nodata_reload;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    private GoTeamSelAdapter adapter;

    /**
     * The coordinates sent with every page request; they stay at the default 0.0 until a location
     * fix or a map pick sets them.
     */
    private double lat;
    private double lon;

    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * Set only from a REQ_SELMAP_ADDR result; it holds the address the user picked in place of the
     * device fix.
     */
    private MapSelAddrBean addrBean;



    @Override
    public void initView() {
        initLoading();
        // On API 19 and up the status bar is made translucent with dark text. On API 21 and up the
        // next block swaps that flag for drawing the bar background in transparent, so content
        // shows under the status bar either way.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            StatusBarUtils.translateStatusBar(this);
            StatusBarUtils.setTextColorStatusBar(this, true);
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        lang_tv_title.setText("附近邻里长");
        rv_team.addItemDecoration(new MyItemDecoration(this));
        rv_team.setLayoutManager(new LinearLayoutManager(this));
        // Left blank until a fix or a picked address supplies the name; showNoLocInfo puts failure
        // text here instead.
        tv_addr_name.setText("");
    }

    @Override
    public void initPresenter() {
        presenter = new TeamSelPresenter(this, TeamModel.class);
    }

    @Override
    public void initData() {
        // Must run before locationPos and onActivityResult, since both use locationManager. When
        // permissions are missing, locating waits until doNext sees every grant.
        initLocation();
        if(EasyPermissions.hasPermissions(this, permissions)){
            locationPos();
        }else{
            openPermission();
        }

    }

    private void initLocation(){
        locationManager = TencentLocationManager.getInstance(this);
        // One request object, built here, is reused by every locationPos call.
        locationRequest = TencentLocationRequest.create().setRequestLevel(3).setIndoorLocationMode(true);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_team_sel;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Dispatches on the action string the presenter passes when its model changes.
        if ("findNearbyUserLeaderList".equals(arg)){
            // The first page creates the adapter over the model's own list, so later tip-row
            // inserts and appended pages show up on notifyDataSetChanged. The 10 passed here
            // matches the message what that handler acts on.
            if(adapter == null){
                addFirstTipView();
                adapter = new GoTeamSelAdapter(this,presenter.model.getTeamBeanList(),presenter, handler,10);
                rv_team.setAdapter(adapter);
                //查询用户信息，判断是否绑定小区
                presenter.getUserAccountInfo();
            }else{
                addFirstTipView();
                adapter.notifyDataSetChanged();
            }
        }else if ("reqUpdateUserLeader".equals(arg)){
            // Returns the chosen leader under the extra "teamBean" with RESULT_OK and closes this
            // screen.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("teamBean", presenter.model.getTeamBean());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().exitResult(this, intent, Activity.RESULT_OK);
        }else if ("saveXiaoquName".equals(arg)){
            //绑定小区后刷新列表
            if(adapter != null){
                adapter.setIfBindXiaoqu(true);
                adapter.notifyDataSetChanged();
            }

        }else if("getUserAccountInfo".equals(arg)){
            //用户信息查询后刷新团长状态和小区绑定状态
            UserAccount userAccount = presenter.model.getUserAccount();
            if(userAccount != null && adapter != null){
                adapter.setLeaderState(userAccount.getLeaderState());
                // An empty community name counts as not bound.
                adapter.setIfBindXiaoqu(BBCUtil.isEmpty(userAccount.getCommunityName())?false:true);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 第一个item添加提示地址栏
     */
    private void addFirstTipView(){
        // Visibility of the empty-state panel is decided from the list before any tip row is
        // added.
        if(presenter.model.getTeamBeanList().size() > 0){
            rl_nodata.setVisibility(View.GONE);
        }else{
            iv_no_data.setImageResource(R.mipmap.icon_no_team_def);
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText("无附近邻里长");
            tv_nodata_reload.setVisibility(View.GONE);
            rl_nodata.setVisibility(View.VISIBLE);
        }

        // Group leaders never get the tip row.
        if(BBCUtil.isGroupLeader())
            return;

        // ifAddTip keeps the tip row to one per fresh load, and loadData(false) clears it. For
        // example, if the nearest leader is at distance 2.5, which is over 1.0, a type-1 row goes
        // in at index 0; at 0.8 nothing is added.
        if(!ifAddTip){
            if(presenter.model.getTeamBeanList().size() > 0){
                if(presenter.model.getTeamBeanList().get(0).getDistance() > 1.0){
                    TeamBean teamBean = new TeamBean();
                    teamBean.setType(1);
                    presenter.model.getTeamBeanList().add(0,teamBean);
                    ifAddTip = true;
                }
            }else{
                // An empty result still gets the tip row. The adapter then holds one item while
                // the "no nearby leaders" panel is also shown.
                TeamBean teamBean = new TeamBean();
                teamBean.setType(1);
                presenter.model.getTeamBeanList().add(0,teamBean);
                ifAddTip = true;
            }
        }
    }

    private boolean ifAddTip;

    /**
     * Request codes that onActivityResult checks. REQ_MAP results carry a community address to
     * save, and REQ_APPLAY_LEADER results reload the list.
     */
    public static final int REQ_MAP = 150;
    public static final int REQ_APPLAY_LEADER = 151;
    private final int REQ_SELMAP_ADDR = 100;
    @OnClick(R.id.tv_position_btn)
    public void clickRePosition(){
        // Without the permissions this shows the no-location panel and asks again, instead of
        // opening the map.
        if(!chekcPermission()){
            openPermission();
            return;
        }
        Intent intent = new Intent(TeamSelActivity.this, MapAddrActivity.class);
        ActivityUtil.getInstance().startResult(TeamSelActivity.this, intent, REQ_SELMAP_ADDR);
    }


    /*********************处理定位权限*********************/
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };

    @OnClick(R.id.tv_nodata_reload)
    public void openPermission(){
        // Request code 0 is the only one doNext acts on.
        EasyPermissions.requestPermissions(this, 0, permissions);
    }

    @OnClick(R.id.lang_ll_back)
    public void clickBack() {
        goBack();
    }

    /**
     * Besides returning the check, it switches the screen to the no-location panel when any
     * permission is missing.
     */
    public boolean chekcPermission(){
        if(!EasyPermissions.hasPermissions(this, permissions)){
            showNoLocInfo();
            return false;
        }

        return true;
    }

    public void showNoLocInfo(){
        iv_no_data.setImageResource(R.mipmap.address_no_data);
        tv_no_data_tip.setVisibility(View.VISIBLE);
        tv_no_data_tip.setText("如未授权,可能无法正常使用");
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("为了您更好的购物体验:\n21GO(需要获取您的地址位置)");
        tv_nodata_reload.setVisibility(View.VISIBLE);
        rl_nodata.setVisibility(View.VISIBLE);
        tv_addr_name.setText("获取失败");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled map or application screen leaves the list as
        // it is.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQ_SELMAP_ADDR){
                if(data != null){
                    addrBean = (MapSelAddrBean)data.getSerializableExtra("selAddrBean");
                    tv_addr_name.setText(addrBean.getName());
                    lat = addrBean.getLat();
                    lon = addrBean.getLon();
                    // Stops device updates so that a later fix cannot overwrite the picked
                    // position and reload the list.
                    locationManager.removeUpdates(this);

                    //重置地址后刷新列表
                    loadData(false);
                }
            }else if(requestCode == REQ_MAP){
                if(data != null){
                    Bundle bundle = data.getExtras();
                    MapSelAddrBean mapSelAddrBean = (MapSelAddrBean) bundle.get("selAddrBean");
                    //保存小区名称
                    if(mapSelAddrBean!=null){
                        // The dialog stays up until the presenter finishes. Its "saveXiaoquName"
                        // notice then marks the adapter as bound.
                        showWaitDialog();
                        presenter.saveXiaoquName(mapSelAddrBean.getName(),mapSelAddrBean.getLat(),mapSelAddrBean.getLon());
                    }
                }
            }else if (requestCode == REQ_APPLAY_LEADER){
                //申请后刷新列表和申请按钮状态
                loadData(false);
            }
        }
    }




    /**
     * 定位
     */
    public void locationPos(){
        // Callbacks are delivered on the main looper, so onLocationChanged can update views
        // directly. The return code is only logged; on failure nothing else happens.
        int error = locationManager.requestLocationUpdates(locationRequest, this, Looper.getMainLooper());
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
            default:
                break;
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Failed fixes are only logged, and updates keep running until one succeeds.
        if (i == TencentLocation.ERROR_OK) {
            LatLng latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            tv_addr_name.setText(tencentLocation.getName());
            rl_nodata.setVisibility(View.GONE);

            //定位完毕后，需要停止定位，否则会一直定位。
            locationManager.removeUpdates(this);
            // Coordinates are copied only after removeUpdates, so this is the single fix used for
            // the first page.
            lat = latLng.getLatitude();
            lon = latLng.getLongitude();

            loadData(false);
        } else {
            Log.e("location", "location failed:" + s);
        }
    }



    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        // Maps status codes to log text. Only the gps provider triggers UI: status 0 shows the
        // no-location panel with a toast, and status 4 shows a weak-signal toast.
        String statusStr = "";
        switch (status){
            case 2:
                statusStr = "权限被禁止";
                break;
            case 0:
                statusStr = "模块关闭";
                if("gps".equals(name)){
                    showNoLocInfo();
                    ToastUtil.show(this, "未开启GPS定位功能");
                }
                break;
            case 1:
                statusStr = "模块开启";
                break;
            case 3:
                statusStr = "GPS可用，代表GPS开关打开，且搜星定位成功";
                break;
            case 4:
                statusStr = "GPS不可用，可能 gps 权限被禁止或无法成功搜星";
                if("gps".equals(name)){
                    ToastUtil.show(this, "GPS信号弱");
                }
                break;
            case 5:
                statusStr = "位置信息开关关闭，在android M系统中，此时禁止进行wifi扫描";
                break;
        }
        LogUtil.e("0.0", "location status:" + name + ", " + desc + " " + statusStr);
    }


    @Override
    protected void onDestroy() {
        // Unregisters this listener so that no location callbacks reach a destroyed activity. The
        // null check covers a manager that was never created.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * A fresh load (false) clears ifAddTip so the next update can add the tip row again, and it
     * shows the wait dialog. A load-more request does neither and just asks for the next page at
     * the same coordinates.
     */
    public void loadData(boolean isLoadMore){
        if(!isLoadMore){
            ifAddTip = false;
            showWaitDialog();
        }

        presenter.findNearbyUserLeaderList(isLoadMore,lat,lon);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults){
        if (requestCode == 0) {
            // An empty result array, as from an interrupted request, changes nothing.
            if(grantResults == null || grantResults.length == 0)
                return;

            // A single denial among the five permissions shows the no-location panel and a
            // settings toast and skips locating. Locating starts only when all five are granted.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    chekcPermission();
                    ToastUtil.show(this, "请到设置中开启定位权限");
                    return;
                }
            }
            //判断权限可用，定位
            locationPos();
        }
    }

    /**
     * Message what 10 from the adapter asks for the next page, and it is ignored once
     * presenter.haveMore is false.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            if(msg.what==10){
                //加载更多团长
                if(presenter.haveMore){
                    loadData(true);
                }
            }
            super.handleMessage(msg);
        }
    };

    private List<TeamBean> getTeamList() {
        List<TeamBean> list = new ArrayList<>();
        list.add(new TeamBean());
        list.add(new TeamBean());
        list.add(new TeamBean());
        list.add(new TeamBean());
        list.add(new TeamBean());
        list.add(new TeamBean());
        return list;
    }
}
