/*
 * Lists the user's score entries, with an empty-state panel shown when there are none. initView
 * sets the title and the empty panel, and initPresenter builds a CouponPresenter on CouponModel.
 * initData shows a wait dialog and requests the list, and update copies the result from
 * presenter.model into the list that the adapter shows.
 */
package com.ellanor.sudian.go.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.ScoreAdapter;
import com.ellanor.sudian.model.go.ScoreBean;
import com.ellanor.sudian.model.local.CouponModel;
import com.ellanor.sudian.presenter.CouponPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class ScoreDetialActivity extends BaseLangActivity<CouponPresenter> {

  @BindView(R.id.lv_list)
  ListView lv_list;
  @BindView(R.id.rl_nodata)
  RelativeLayout rl_nodata;
  @BindView(R.id.iv_no_data)
  ImageView iv_no_data;
  @BindView(R.id.tv_no_data)
  TextView tv_no_data;

  private ScoreAdapter adapter;
  /**
   * This is the adapter's backing list, so it is refilled in place rather than replaced.
   */
  private List<ScoreBean> scoreList;

  @Override
  public void initView() {
    initLoading();
    initTitleBar("积分明细");
    scoreList = new ArrayList<>();
    // The empty-state panel is set up once here; update only shows or hides it.
    rl_nodata.setBackgroundResource(R.color.colorBackGroud);
    tv_no_data.setVisibility(View.VISIBLE);
    tv_no_data.setText("暂无积分噢～");
    iv_no_data.setImageResource(R.mipmap.order_no_data);

  }

  @Override
  public void initPresenter() {
    presenter = new CouponPresenter(this, CouponModel.class);
  }

  @Override
  public void initData() {
    showWaitDialog();
    presenter.reqScoreList(false);
  }

  @Override
  public void update(Observable observable, Object data) {
    // Only the reqScoreList key is handled; any other key or null data leaves the screen
    // unchanged.
    if("reqScoreList".equals(data)){
      scoreList.clear();
      List<ScoreBean> list = presenter.model.getScoreList();
      scoreList.addAll(list);

      // The first result creates and attaches the adapter, and later results just notify it.
      if(adapter==null){
        adapter = new ScoreAdapter(this,scoreList,presenter);
        lv_list.setAdapter(adapter);
      }else{
        adapter.notifyDataSetChanged();
      }

      // With no entries the empty panel is shown; otherwise it is hidden.
      if (scoreList.size() > 0) {
        rl_nodata.setVisibility(View.GONE);
      } else {
        rl_nodata.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_score_detial;
  }
}
