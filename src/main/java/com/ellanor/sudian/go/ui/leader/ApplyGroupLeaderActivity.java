/*
 * Collects an application form for a group leader role and submits it through SettingPresenter.
 * The phone number comes from MMKV storage, the community location from MapAddrActivity, and
 * province, city and area from a wheel built on a loaded province list. A district can also be
 * picked from a list fetched for those area ids. Presenter requests finish asynchronously and
 * report back through update(), which switches on the string tag of each request. The chosen
 * values are kept in fields that checkInput() validates and apply() copies into the request map.
 */
package com.ellanor.sudian.go.ui.leader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.team.MapAddrActivity;
import com.ellanor.sudian.model.api.CardTypeBean;
import com.ellanor.sudian.model.api.ProvinceBean;
import com.ellanor.sudian.model.go.LeaderAreaBean;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.model.local.SettingModel;
import com.ellanor.sudian.myinterface.WheelCommonI;
import com.ellanor.sudian.presenter.SettingPresenter;
import com.ellanor.sudian.ui.widget.WheelAddrOnline;
import com.ellanor.sudian.ui.widget.WheelCommon;
import com.ellanor.sudian.ui.widget.wheel.SelectAddressInterface;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class ApplyGroupLeaderActivity extends BaseLangActivity<SettingPresenter> {

  @BindView(R.id.et_name)
  CleanableEditText etName;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.et_wx_no)
  CleanableEditText etWxNo;
  @BindView(R.id.tv_xiaoqu)
  TextView tvXiaoqu;
  @BindView(R.id.tv_city)
  TextView tvCity;
  @BindView(R.id.tv_pianqu)
  TextView tv_pianqu;
  @BindView(R.id.et_address)
  CleanableEditText etAddress;
  @BindView(R.id.et_remark)
  CleanableEditText etRemark;
  @BindView(R.id.view_pianqu)
  View view_pianqu;
  @BindView(R.id.rl_pianqu)
  RelativeLayout rl_pianqu;
  /**
   * Created on first use once the province list is loaded, and replaced whenever update() receives
   * a fresh list.
   */
  private WheelAddrOnline wheelAddrOnline;
  //省市区
  private String province;
  private String city;
  private String area;
  /**
   * Region ids set by the wheel callback; clickPianqu sends them in area, city, province order to
   * fetch the district list.
   */
  private String cityId;
  private String provinceId;
  private String areaId;

  /**
   * District picked from the fetched list; reset to null whenever the region changes, so a
   * district from an earlier region is not submitted.
   */
  private LeaderAreaBean leaderAreaBean;

  /**
   * Request code that ties the MapAddrActivity result to onActivityResult.
   */
  private final int REQ_MAP = 500;
  /**
   * Location returned by MapAddrActivity; supplies cellName, longitude and latitude for the
   * request, and while it is null checkInput fails.
   */
  private MapSelAddrBean selAddrBean;


  @Override
  public void initView() {
    initTitleBar(true, "申请邻里长", R.mipmap.icon_kf, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SDJumpUtil.goNativeZXKF2(ApplyGroupLeaderActivity.this, null, null);
      }
    });
    // The phone value is shown from storage under phoneNumber but is not put into the map built in
    // apply().
    tvPhone.setText(MMKVUtil.getString("phoneNumber"));
  }

  @Override
  public void initPresenter() {
    presenter = new SettingPresenter(this, SettingModel.class);
  }

  @Override
  public void initData() {
    // Asks for a code list; update() reads the first entry's value to decide whether the district
    // row is shown and therefore required.
    presenter.reqParCode(15);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_apply_group_leader;
  }

  @OnClick(R.id.tv_xiaoqu)
  public void goXiaoqu(){
    Intent intent = new Intent(ApplyGroupLeaderActivity.this, MapAddrActivity.class);
    ActivityUtil.getInstance().startResult(ApplyGroupLeaderActivity.this, intent, REQ_MAP);
  }

  @OnClick(R.id.tv_pianqu)
  public void clickPianqu() {
    // Districts are fetched by region ids, so a region must be chosen first; a non-empty province
    // is used as the signal.
    if(BBCUtil.isEmpty(province)) {
      ToastUtil.show(this,"请先选择城市");
      return;
    }
    // The reply comes back through update() under the reqLeaderAreaList tag, which opens the
    // district wheel.
    showWaitDialog();
    presenter.reqLeaderAreaList(areaId,cityId,provinceId);
  }

  @OnClick(R.id.tv_city)
  public void selectArea() {
    // If the province list is already in the model the wheel is shown directly; otherwise it is
    // requested and update() builds and shows the wheel when reqAddrOnlineList arrives.
    List<ProvinceBean> provinceBeanList = presenter.model.getProvinceBeanList();

    if (provinceBeanList != null) {
      if (wheelAddrOnline == null) {
        wheelAddrOnline = new WheelAddrOnline(this, provinceBeanList, new SelectAddressInterface() {
          @Override
          public void setAreaString(String addr) {
            // Changing the region invalidates the district picked for the previous one, so both
            // the bean and its label are cleared.
            updateAddr(addr);
            leaderAreaBean = null;
            tv_pianqu.setText("");
          }

          @Override
          public void setArea(String province, String city, String area) {
            ApplyGroupLeaderActivity.this.province = province;
            ApplyGroupLeaderActivity.this.city = city;
            ApplyGroupLeaderActivity.this.area = area;
          }

          @Override
          public void setAreaId(String provinceId, String cityId, String areaId) {

            ApplyGroupLeaderActivity.this.provinceId = provinceId;
            ApplyGroupLeaderActivity.this.cityId = cityId;
            ApplyGroupLeaderActivity.this.areaId = areaId;
          }

        });
      }
      wheelAddrOnline.showDialog();
    } else {
      showWaitDialog();
      presenter.reqAddrOnlineList();
    }
  }

  @OnClick(R.id.tv_apply_group_leader)
  public void apply() {
    if (checkInput()) {
      // Optional values are added only when present: applyRemark if the trimmed remark is
      // non-empty and userAreaId if a district was picked. Example: with no remark and no district
      // the map holds nine keys.
      Map<String, Object> paramsMap = new HashMap<>();
      paramsMap.put("addr", etAddress.getText().toString().trim());
      if (!BBCUtil.isEmpty(etRemark.getText().toString().trim())) {
        paramsMap.put("applyRemark", etRemark.getText().toString().trim());
      }
      paramsMap.put("cellName", selAddrBean.getName());
      paramsMap.put("city", city);
      paramsMap.put("leaderName", etName.getText().toString().trim());
      paramsMap.put("longitude", selAddrBean.getLon());
      paramsMap.put("latitude", selAddrBean.getLat());
      paramsMap.put("province", province);
      // The wheel's third level is sent under the town key.
      paramsMap.put("town", area);
      paramsMap.put("weChat", etWxNo.getText().toString().trim());
      if(leaderAreaBean!=null)paramsMap.put("userAreaId",leaderAreaBean.getId());
      presenter.applyGroupLeader(paramsMap);
    } else {
      // Every failed check shows the same toast; checkInput does not report which item is missing.
      ToastUtil.show(this, "请上传相关信息");
    }
  }

  /**
   * Shows the chosen region text and switches the field to the normal text colour.
   */
  public void updateAddr(String addr) {

    tvCity.setTextColor(getResources().getColor(R.color.colorBlackText));
    tvCity.setText(addr);
  }

  /**
   * Returns false at the first missing item in this order: name, WeChat id, address, map location,
   * region, then district when its row is visible. Example: everything filled but rl_pianqu
   * visible and no district picked gives false.
   */
  private boolean checkInput() {
    if (BBCUtil.isEmpty(etName.getText().toString().trim())) {
      return false;
    }

    if (BBCUtil.isEmpty(etWxNo.getText().toString().trim())) {
      return false;
    }

    if (BBCUtil.isEmpty(etAddress.getText().toString().trim())) {
      return false;
    }

    if(selAddrBean==null){
      return false;
    }

    if(BBCUtil.isEmpty(province)){
      return false;
    }

    if(rl_pianqu!=null && rl_pianqu.getVisibility()==View.VISIBLE){
      if(leaderAreaBean==null)return false;
    }

    return true;
  }

  @Override
  protected void onActivityResult(int requestcode, int resultcode, Intent intent) {
    // 地址选择页面返回
    if (resultcode == Activity.RESULT_OK && requestcode == REQ_MAP) {
      // Only a successful result for REQ_MAP is read; the location arrives as the selAddrBean
      // extra and its name labels the community field.
      Bundle myBundle = intent.getExtras();
      this.selAddrBean = (MapSelAddrBean) myBundle.get("selAddrBean");
      if (selAddrBean != null) {
        tvXiaoqu.setText(selAddrBean.getName());
      }
    }
  }

  @Override
  public void update(Observable observable, Object data) {
    // Each presenter reply arrives here tagged with the name of its request; tags not listed below
    // are ignored.
    if ("reqAddrOnlineList".equals(data)) {
      List<ProvinceBean> provinceBeanList = presenter.model.getProvinceBeanList();
      if (provinceBeanList != null) {
        // Replaces any wheel built in selectArea. Like that one, this callback clears the chosen
        // area and its label when the region changes.
        wheelAddrOnline = new WheelAddrOnline(this, provinceBeanList, new SelectAddressInterface() {
          @Override
          public void setAreaString(String addr) {
            updateAddr(addr);
            leaderAreaBean = null;
            tv_pianqu.setText("");
          }

          @Override
          public void setArea(String province, String city, String area) {
            ApplyGroupLeaderActivity.this.province = province;
            ApplyGroupLeaderActivity.this.city = city;
            ApplyGroupLeaderActivity.this.area = area;
          }

          @Override
          public void setAreaId(String provinceId, String cityId, String areaId) {
            ApplyGroupLeaderActivity.this.provinceId = provinceId;
            ApplyGroupLeaderActivity.this.cityId = cityId;
            ApplyGroupLeaderActivity.this.areaId = areaId;
          }
        });
        wheelAddrOnline.showDialog();
      }
    }else if ("applyGroupLeader".equals(data)) {
      ToastUtil.show(this, "已提交审核");
      // After a successful submission the screen closes with RESULT_OK after a 1000 ms delay, so
      // the toast appears first.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          ActivityUtil.getInstance().exitResult(ApplyGroupLeaderActivity.this, null, Activity.RESULT_OK);
        }
      }, 1000);
    } else if ("reqLeaderAreaList".equals(data)){
      List<LeaderAreaBean> leaderAreaBeanList = presenter.model.getLeaderAreaBeanList();
      if (leaderAreaBeanList != null) {
        // Names are placed in list order, so index i of strings matches index i of the model list.
        String[] strings = new String[leaderAreaBeanList.size()];
        for (int i = 0; i < leaderAreaBeanList.size(); i++) {
          strings[i] = leaderAreaBeanList.get(i).getName();
        }
        WheelCommon wheelCommon = new WheelCommon(this,strings,new WheelCommonI(){

          @Override
          public void selectStr(String str) {
            // The value passed back is parsed as an index and checked against the current list
            // size before use; for example "2" on a three-item list picks the third district.
            int i = Integer.parseInt(str);
            List<LeaderAreaBean> leaderAreaBeanList = presenter.model.getLeaderAreaBeanList();
            if(i<leaderAreaBeanList.size()){
              leaderAreaBean = leaderAreaBeanList.get(i);
              tv_pianqu.setText(leaderAreaBean.getName());
            }
          }
        });
        wheelCommon.showDialog();
      }
    } else if ("reqParCode".equals(data)) {
      List<CardTypeBean> cardTypeBeanList = presenter.model.getCardTypeBeanList();
      if (cardTypeBeanList != null && cardTypeBeanList.size()>0) {
        // Only a first entry whose value is "1" shows the divider and district row; any other
        // value hides them, and a null or empty list leaves visibility unchanged.
        if("1".equals(cardTypeBeanList.get(0).getValue())){
          view_pianqu.setVisibility(View.VISIBLE);
          rl_pianqu.setVisibility(View.VISIBLE);
        }else {
          view_pianqu.setVisibility(View.GONE);
          rl_pianqu.setVisibility(View.GONE);
        }
      }
    }
  }
}
