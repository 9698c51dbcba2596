/*
 * Shows the user's score together with a list of coupons that can be exchanged for score, with an
 * empty-state panel when that list is empty. initView styles the status bar and prepares the empty
 * panel, and initPresenter builds a CouponPresenter backed by CouponModel. initData fires the
 * score request and the coupon-list request. Each result arrives separately in update, keyed by a
 * request-name string, and is read back from presenter.model. An exchange result shows a toast and
 * triggers both requests again, so update needs couponList, which initView creates.
 */
package com.ellanor.sudian.go.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.CouponAdapter;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.local.CouponModel;
import com.ellanor.sudian.presenter.CouponPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class MyScoreActivity extends BaseLangActivity<CouponPresenter> {

  @BindView(R.id.lv_coupons)
  ListView lv_coupons;
  @BindView(R.id.lang_ll_back)
  LinearLayout langLlBack;
  @BindView(R.id.tv_nodata_reload)
  TextView tvNodataReload;
  @BindView(R.id.iv_loading)
  ImageView ivLoading;
  @BindView(R.id.rl_loading)
  RelativeLayout rlLoading;
  @BindView(R.id.rl_nodata)
  RelativeLayout rl_nodata;
  @BindView(R.id.iv_no_data)
  ImageView iv_no_data;
  @BindView(R.id.tv_no_data)
  TextView tv_no_data;
  @BindView(R.id.tv_score)
  TextView tv_score;

  /**
   * Created lazily on the first coupon-list result; later results only notify it.
   */
  private CouponAdapter adapter;
  /**
   * The adapter is given this same list instance, so results are copied into it in place and
   * notifyDataSetChanged can pick them up.
   */
  private List<Coupon> couponList;

  @Override
  public void initView() {
    initLoading();

    // >=4.4
    if (Build.VERSION.SDK_INT >= 19) {

      //这句是 关键代码   半透明
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

      StatusBarUtils.translateStatusBar(this);
      StatusBarUtils.setTextColorStatusBar(this, true);
    }

    // On API 21 and above the translucent flag is cleared again and the window draws the bar
    // itself in transparent, so content stays behind a transparent bar without the translucent
    // scrim.
    if (Build.VERSION.SDK_INT >= 21) {
      Window window = getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
    }

    couponList = new ArrayList<>();
    // Sets the empty-state panel's background, text and image once; update only toggles its
    // visibility.
    rl_nodata.setBackgroundResource(R.color.colorBackGroud);
    tv_no_data.setVisibility(View.VISIBLE);
    tv_no_data.setText("兑换商品正在筹划中，敬请期待");
    iv_no_data.setImageResource(R.mipmap.icon_no_jifen_def);
  }

  @Override
  public void initPresenter() {
    presenter = new CouponPresenter(this, CouponModel.class);
  }

  @Override
  public void initData() {
    // The two requests finish independently and each reaches update under its own key, in
    // whichever order they complete.
    showWaitDialog();
    presenter.reqMyScore();
    presenter.reqScoreCouponList(false);
  }

  @Override
  public void update(Observable observable, Object data) {
    // Calling equals on the literal means a null or non-string data value matches no branch and is
    // ignored.
    if("reqScoreCouponList".equals(data)){
      couponList.clear();
      List<Coupon> list = presenter.model.getCouponList();
      couponList.addAll(list);

      // The first result builds the adapter and attaches it to the ListView; any later result
      // reuses it.
      if(adapter==null){
        adapter = new CouponAdapter(this,couponList,presenter);
        adapter.setType(5);
        lv_coupons.setAdapter(adapter);
      }else{
        adapter.notifyDataSetChanged();
      }

      // With zero coupons the empty panel is shown over the list; otherwise it is hidden.
      if (couponList.size() > 0) {
        rl_nodata.setVisibility(View.GONE);
      } else {
        rl_nodata.setVisibility(View.VISIBLE);
      }
    }else if("reqMyScore".equals(data)){
      Coupon coupon = presenter.model.getMyScore();
      // When the model has no score object, 0 is shown instead of an earlier value.
      if(coupon!=null){
        tv_score.setText(coupon.getActiveValue() + "");
      }else{
        tv_score.setText("0");
      }
    }else if ("reqScoreChangeCoupon".equals(data)) {
      ToastUtil.show(this,"兑换成功");
      presenter.reqMyScore();
      presenter.reqScoreCouponList(false);
    }

  }

  /**
   * One handler serves both the back button and the score-detail link and tells them apart by view
   * id.
   */
  @OnClick({R.id.lang_ll_back, R.id.tv_score_detail})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.lang_ll_back:
        goBack();
        break;
      case R.id.tv_score_detail:
        Intent intent = new Intent(this,ScoreDetialActivity.class);
        ActivityUtil.getInstance().start(this,intent);
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_score;
  }
}
