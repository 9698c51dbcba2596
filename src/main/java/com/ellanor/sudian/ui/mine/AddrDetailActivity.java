/*
 * Screen for adding a delivery address, or editing one passed in as an AddrBean extra, and saving
 * it through SettingPresenter. Name, phone and house number come from the edit fields. The
 * community name, coordinates and description come back from MapAddrActivity. Province, city and
 * area can come from that result, from the device location callback or from the region wheel
 * dialog. All of these land in shared fields that save() reads. save() validates with checkInput()
 * and calls reqAddAddress when no AddrBean was given, otherwise reqEditAddress; update() reacts to
 * the presenter's completion tags, either showing the region wheel or calling exitResult with
 * RESULT_OK.
 */
package com.ellanor.sudian.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.RegexUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.team.MapAddrActivity;
import com.ellanor.sudian.model.api.AddrBean;
import com.ellanor.sudian.model.api.ProvinceBean;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.model.local.SettingModel;
import com.ellanor.sudian.presenter.SettingPresenter;
import com.ellanor.sudian.ui.widget.WheelAddrOnline;
import com.ellanor.sudian.ui.widget.wheel.SelectAddressInterface;
import com.ellanor.sudian.util.BBCUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.List;
import java.util.Observable;

/**
 * @Description 地址详情页
 */
public class AddrDetailActivity extends BaseLangActivity<SettingPresenter> implements TencentLocationListener {

    //编辑
    private AddrBean addrBean;
    /**
     * Region wheel dialog, built only after the presenter's model holds a province list;
     * selectArea() reuses an existing one, and the reference is cleared after a successful save.
     */
    private WheelAddrOnline wheelAddrOnline;

    @BindView(R.id.et_real_name)
    CleanableEditText et_real_name;
    @BindView(R.id.et_phone_number)
    CleanableEditText et_phone_number;
    @BindView(R.id.et_address)
    CleanableEditText et_address;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_area_address)
    TextView tv_area_address;

    //定位回显数据
    private String province, city, area, cellName, address;
    /**
     * Stay 0 when an edited record has no stored coordinates, and are replaced by the latitude and
     * longitude returned from the map screen.
     */
    private double cellLongitude, cellLatitude;//小区经纬度
    /**
     * Only permission results carrying this code reach the location start in doNext(); any other
     * code is ignored there.
     */
    private final int PERMISSON_REQUESTCODE = 0;//权限
    /**
     * Request code for the map picker; onActivityResult reads data only for this code together
     * with RESULT_OK.
     */
    private final int REQ_SELMAP_ADDR = 100;

    /**
     * Set in initLocation() from initView(), and checked for null in doNext() before locationPos()
     * is called.
     */
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    //腾讯地图权限
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_addr_detail;
    }

    @Override
    public void initView() {
        initLoading();
        // Only builds the manager and the request; no updates are registered until locationPos()
        // runs.
        initLocation();
    }

    @Override
    public void initPresenter() {
        presenter = new SettingPresenter(this, SettingModel.class);
    }

    @Override
    public void initData() {

        // Edit mode depends solely on a serialized "addrBean" extra; without it addrBean stays
        // null, and save() later takes the add branch.
        Intent intent = getIntent();
        if (null != intent) {
            addrBean = (AddrBean) intent.getSerializableExtra("addrBean");
        }
        if (null != addrBean) {
            this.initTitleBar(true, "修改地址", "保存", v -> save());

            //数据回显
            et_real_name.setText(addrBean.getPersonName());
            // Puts the cursor after the restored name; any exception here is swallowed so the
            // remaining fields are still filled.
            try {
                et_real_name.setSelection(et_real_name.getText().toString().length());
            } catch (Exception e) {
            }
            et_phone_number.setText(addrBean.getServNum());
            province = addrBean.getProvince();
            city = addrBean.getCity();
            area = addrBean.getArea();
            cellName = addrBean.getCellName();
            // An empty stored value gives 0, while a value such as "113.93" parses to 113.93.
            cellLongitude = BaseLangUtil.isEmpty(addrBean.getCellLongitude()) ? 0 : Double.parseDouble(addrBean.getCellLongitude());
            cellLatitude = BaseLangUtil.isEmpty(addrBean.getCellLatitude()) ? 0 : Double.parseDouble(addrBean.getCellLatitude());
            address = addrBean.getAddress();

            // The description goes in the lower line and the community name in tv_area, the same
            // arrangement onActivityResult uses after a map pick.
            tv_area_address.setText(address);
            tv_area.setText(cellName);
            tv_area.setTextColor(getResources().getColor(R.color.colorBlackText));

            // This field holds the house number, which save() later sends in the address slot of
            // the request.
            et_address.setText(addrBean.getHouseNumber());
        } else {
            this.initTitleBar(true, "添加地址", "保存", v -> save());
        }
    }

    @OnClick({R.id.iv_addr_location, R.id.tv_area, R.id.tv_area_address})
    public void clickAddrLocation() {
        // All three bound views use the icon's id as the debounce key.
        if (ButtonUtil.isFastDoubleClick(R.id.iv_addr_location)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }

        //选择地址
        Intent intent = new Intent(this, MapAddrActivity.class);
        //地址回显
        if (!BBCUtil.isEmpty(cellName)) {
            intent.putExtra("addrTitle", cellName);
            intent.putExtra("addrDes", address);
            intent.putExtra("latitude", cellLatitude);
            intent.putExtra("longitude", cellLongitude);
        }
        ActivityUtil.getInstance().startResult(this, intent, REQ_SELMAP_ADDR);
    }

    /**
     * Shows the wheel at once if the model already has provinces; otherwise it shows a wait dialog
     * and requests the list, and update() builds and shows the wheel when "reqAddrOnlineList"
     * comes back.
     */
    public void selectArea() {
        List<ProvinceBean> provinceBeanList = presenter.model.getProvinceBeanList();
        if (null != provinceBeanList) {
            if (null == wheelAddrOnline) {
                wheelAddrOnline = new WheelAddrOnline(this, provinceBeanList, new SelectAddressInterface() {
                    @Override
                    public void setAreaString(String areaString) {
                        // Only changes the text of tv_area; the values that save() sends are
                        // stored by setArea below.
                        updateAddr(areaString);
                    }

                    @Override
                    public void setArea(String province, String city, String area) {
                        AddrDetailActivity.this.province = province;
                        AddrDetailActivity.this.city = city;
                        AddrDetailActivity.this.area = area;
                    }

                    // Region ids are not kept, because the save requests take names only.
                    @Override
                    public void setAreaId(String province, String city, String area) {

                    }
                });
            }
            wheelAddrOnline.showDialog();
        } else {
            showWaitDialog();
            presenter.reqAddrOnlineList();
        }
    }

    /**
     * Nothing is sent unless checkInput() passes. Both branches send the same fields; edit adds
     * the record id and its existing flag, and add passes 0 in the last slot.
     */
    public void save() {
        //保存地址，执行添加或者编辑
        if (checkInput()) {
            //按钮防抖
            if (ButtonUtil.isFastDoubleClick(2131296434L)) {
                // Debounce uses a fixed numeric key, separate from the one used by the location
                // views.
                ToastUtil.show(this, R.string.tip_btn_fast);
                return;
            }
            if (null == addrBean) {
                //新增
                String realName = et_real_name.getText().toString().trim();
                String phoneNumber = et_phone_number.getText().toString().trim();
                // This local shadows the field: it is the house number typed by the user, while
                // this.address is the map description passed near the end.
                String address = et_address.getText().toString().trim();
                showWaitDialog();
                presenter.reqAddAddress(realName
                        , phoneNumber
                        , province
                        , city
                        , area
                        , address
                        , cellName
                        , cellLongitude
                        , cellLatitude
                        , this.address
                        , 0
                );
            } else {
                //编辑
                String realName = et_real_name.getText().toString().trim();
                String phoneNumber = et_phone_number.getText().toString().trim();
                String address = et_address.getText().toString().trim();
                showWaitDialog();

                // The record's own flag is sent back unchanged, so editing does not alter it.
                presenter.reqEditAddress(addrBean.getId()
                        , realName
                        , phoneNumber
                        , province
                        , city
                        , area
                        , address
                        , cellName
                        , cellLongitude
                        , cellLatitude
                        , this.address, addrBean.getFlag()
                );
            }

        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Dispatches on the string tag the presenter's model passes. In this branch a new wheel is
        // built on every arrival, replacing any earlier one.
        if ("reqAddrOnlineList".equals(arg)) {
            List<ProvinceBean> provinceBeanList = presenter.model.getProvinceBeanList();
            if (null != provinceBeanList) {
                wheelAddrOnline = new WheelAddrOnline(this, provinceBeanList, new SelectAddressInterface() {
                    @Override
                    public void setAreaString(String areaString) {
                        updateAddr(areaString);
                    }

                    @Override
                    public void setArea(String province, String city, String area) {
                        AddrDetailActivity.this.province = province;
                        AddrDetailActivity.this.city = city;
                        AddrDetailActivity.this.area = area;
                    }

                    @Override
                    public void setAreaId(String province, String city, String area) {

                    }
                });
                wheelAddrOnline.showDialog();
            }
        } else if ("reqAddAddress".equals(arg)) {
            ToastUtil.show(this, "保存成功");
            // Dropping the wheel reference before leaving means a reused screen would build a
            // fresh one.
            if (wheelAddrOnline != null) {
                wheelAddrOnline = null;
            }
            // Result data is null, so the caller only learns that a save succeeded and must reload
            // the address itself.
            ActivityUtil.getInstance().exitResult(this, null, Activity.RESULT_OK);
        } else if ("reqEditAddress".equals(arg)) {
            ToastUtil.show(this, "保存成功");
            if (wheelAddrOnline != null) {
                wheelAddrOnline = null;
            }

            ActivityUtil.getInstance().exitResult(this, null, Activity.RESULT_OK);
        }
    }

    /**
     * Shared by the wheel, the location callback and the map result; it also switches tv_area to
     * the normal text colour.
     */
    public void updateAddr(String address) {
        tv_area.setText(address);
        tv_area.setTextColor(getResources().getColor(R.color.colorBlackText));
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The name must be at least
     * two characters after trimming ("李" fails, "李四" passes), the phone must pass
     * RegexUtil.isPhoneNumber, both community name and description must be set, and the house
     * number must not be empty.
     */
    private boolean checkInput() {
        if (BBCUtil.isEmpty(et_real_name.getText().toString().trim())) {
            ToastUtil.show(this, "请输⼊收件⼈姓名");
            return false;
        } else if (et_real_name.getText().toString().trim().length() < 2) {
            ToastUtil.show(this, "姓名不能少于两个字");
            return false;
        }
        if (BBCUtil.isEmpty(et_phone_number.getText().toString().trim())) {
            ToastUtil.show(this, "请输入手机号码");
            return false;
        } else if (!RegexUtil.isPhoneNumber(et_phone_number.getText().toString().trim())) {
            ToastUtil.show(this, "请输入正确的手机号");
            return false;
        }
        if (BBCUtil.isEmpty(cellName)) {
            ToastUtil.show(this, "请选择您的小区");
            return false;
        }
        // Same message as the community check, since the description is only filled by the map
        // selection together with cellName.
        if (BBCUtil.isEmpty(address)) {
            ToastUtil.show(this, "请选择您的小区");
            return false;
        }
        if (BBCUtil.isEmpty(et_address.getText().toString().trim())) {
            ToastUtil.show(this, "请填写详细地址");
            return false;
        }
        return true;
    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        // 获取 TencentLocationManager 对象
        locationManager = TencentLocationManager.getInstance(this);

        // 创建定位请求
        locationRequest = TencentLocationRequest.create()
                // 设置定位level
                .setRequestLevel(3)
                .setIndoorLocationMode(true);
    }

    /**
     * 定位自己的位置
     */
    public void locationPos() {

        // 注册位置监听器，开始定位
        int error = locationManager.requestLocationUpdates(
                locationRequest, this, Looper.getMainLooper());// 位置监听将在此 looper 指定的线程中被回调

        // The registration result is only logged; any code other than 0 to 3 logs nothing.
        // Callbacks run on the main looper, so onLocationChanged can update views directly.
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
        // Only a successful fix with a province is used. For example, province "广东省", city "深圳市"
        // and district "南山区" show as "广东省 深圳市 南山区". The listener is then removed, so later fixes
        // do not overwrite the values.
        if (error == TencentLocation.ERROR_OK) {
            // 定位成功
            if (BBCUtil.isEmpty(tencentLocation.getProvince())) {
                return;
            }

            // 定位结果
            province = tencentLocation.getProvince();
            city = tencentLocation.getCity();
            area = tencentLocation.getDistrict();

            updateAddr(province + " " + city + " " + area);
            locationManager.removeUpdates(this);
        } else {
            // 定位失败
            Log.e("location", "location failed:" + reason);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        // Status codes become text only for the log; the single user-visible effect is a toast
        // when the provider named "gps" reports status 0.
        String statusStr = "";
        switch (status) {
            case 0: {
                statusStr = "模块关闭";
                if ("gps".equals(name)) {
                    ToastUtil.show(this, "未开启GPS定位功能");
                }
                break;
            }
            case 1: {
                statusStr = "模块开启";
                break;
            }
            case 2: {
                statusStr = "权限被禁止";
                break;
            }
            case 3: {
                statusStr = "GPS可用，代表GPS开关打开，且搜星定位成功";
                break;
            }
            case 4: {
                statusStr = "GPS不可用，可能 gps 权限被禁止或无法成功搜星";
                break;
            }
            case 5: {
                statusStr = "位置信息开关关闭，在android M系统中，此时禁止进行wifi扫描";
                break;
            }
        }
        Log.e("location", "location status:" + name + ", " + desc + " " + statusStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //权限申请返回
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Both location permissions must be reported; arrays with fewer than two entries are ignored.
     * Only when both are granted does positioning start, and only if the manager was already
     * created.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (grantResults == null || grantResults.length <= 1) {
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // 所需的基本权限已被授予
                if (locationManager != null) {
                    locationPos();
                }
            } else {
                ToastUtil.show(this, "请开启定位权限");
            }
        }
    }

    //选择地址返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only map-picker results are handled here; cancelled picks leave every field unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_SELMAP_ADDR) {
            if (null != data) {
                MapSelAddrBean selAddrBean = (MapSelAddrBean) data.getSerializableExtra("selAddrBean");

                cellName = selAddrBean.getName();
                cellLatitude = selAddrBean.getLat();
                cellLongitude = selAddrBean.getLon();
                // Province, city and district are replaced only when the map result has them, so
                // values from the edited record, location or wheel survive otherwise.
                if (!BBCUtil.isEmpty(selAddrBean.getProvince())) {
                    province = selAddrBean.getProvince();
                }
                if (!BBCUtil.isEmpty(selAddrBean.getCity())) {
                    city = selAddrBean.getCity();
                }
                if (!BBCUtil.isEmpty(selAddrBean.getDistrict())) {
                    area = selAddrBean.getDistrict();
                }
                // The literal string "null" becomes empty, which makes checkInput() reject the
                // save until another place is picked.
                address = "null".equals(selAddrBean.getAddr()) ? "" : selAddrBean.getAddr();
                tv_area_address.setText(address);

                // tv_area shows the community name after a map pick, replacing any region text set
                // earlier.
                updateAddr(cellName);
            }
        }

    }
}
