/*
 * Shows a full-screen end-of-live summary built from a LiveVideoBean that the caller passes under
 * the "live" argument key. onCreateDialog builds the Dialog once and binds its views through
 * ButterKnife. It then fills in the start time, the duration and the sales counters, and blurs an
 * optional background bitmap. setBackgroud can be called before or after that, because it stores
 * the bitmap and blurs it at once only when the views already exist. showDialog has effect only
 * after onCreateDialog has made the Dialog, and both the back button and onStop hand the host
 * activity to ActivityUtil's exit.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.TimeCalculate;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.videolab.bean.LiveVideoBean;
import com.ellanor.videolab.util.VideoUtil;

import java.util.Date;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

public class LiveVideoFinishDialog extends DialogFragment {


    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.iv_backgroud)
    ImageView ivBackgroud;
    @BindView(R.id.tv_person_look_count)
    TextView tvPersonLookCount;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_bind_product)
    TextView tvBindProduct;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.tv_sale_money)
    TextView tvSaleMoney;
    @BindView(R.id.tv_bonus_count)
    TextView tvBonusCount;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;

    /**
     * Built once and kept, so later onCreateDialog calls return the same instance without
     * refilling its views.
     */
    private Dialog overdialog;
    private Activity activity;
    /**
     * Held so that a bitmap set before the views exist can still be blurred when onCreateDialog
     * binds them.
     */
    private Bitmap backgroud;

    private LiveVideoBean liveVideo;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        // getArguments() must be non-null here, so the fragment needs its arguments set before it
        // is shown; a missing "live" entry only skips the data block below.
        liveVideo = (LiveVideoBean) getArguments().getSerializable("live");
        if (overdialog == null) {
            overdialog = new Dialog(getActivity(), R.style.dialog_lhp4);
            overdialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View view = View.inflate(activity, R.layout.dialog_live_video_finish, null);
            overdialog.setContentView(view);
            ButterKnife.bind(this, view);
            Window window = overdialog.getWindow();
            // The window is first sized to the full display in pixels, and showDialog later
            // switches both dimensions to MATCH_PARENT after show.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = BBCUtil.getDisplayWidth(activity);
            lp.height = BBCUtil.getDisplayHeight(activity);
            window.setAttributes(lp);
            if (backgroud != null) {
                // Blurry downsamples the bitmap by 10 and blurs it with radius 6 off the UI
                // thread, then sets the result on ivBackgroud.
                Blurry.with(activity).radius(6).sampling(10).async().from(backgroud).into(ivBackgroud);
            }

            if (liveVideo != null) {

                // Date takes milliseconds, so getStartTime is treated as seconds and multiplied by
                // 1000; the 1000L keeps the product in long arithmetic.
                tvStartTime.setText("开播时间  " + DateUtil.getDateTime(new Date(liveVideo.getStartTime() * 1000L), "yyyy-MM-dd HH:mm:ss"));
                // The raw difference of end and start is passed, e.g. start 1000 and end 4600 give
                // 3600. The map's hour, min and sec entries are joined with colons, and a null map
                // leaves the text unchanged.
                Map map = TimeCalculate.getTimeMap(0L, liveVideo.getEndTime() - liveVideo.getStartTime());
                if (map != null) {
                    tvLiveTime.setText(map.get("hour") + ":" + map.get("min") + ":" + map.get("sec"));
                }

                // Each counter becomes a String through + "" before formatting and then gets a
                // unit suffix; getUserLiveDetail() must be non-null for every one of these lines.
                tvPersonLookCount.setText(BBCUtil.num2thousand00(liveVideo.getUserLiveDetail().getPeopleCount() + "") + "人");
                tvLookCount.setText(BBCUtil.num2thousand00(liveVideo.getUserLiveDetail().getViewCount() + "") + "人");
                tvCouponCount.setText(BBCUtil.num2thousand00(liveVideo.getUserLiveDetail().getCouponCount() + "") + "张");
                tvBindProduct.setText(BBCUtil.num2thousand00(liveVideo.getUserLiveDetail().getGoodsCount() + "") + "个");
                tvSaleCount.setText(BBCUtil.num2thousand00(liveVideo.getUserLiveDetail().getTradeCount() + "") + "单");
                // The trade amount is first turned into a double and formatted by VideoUtil, then
                // goes through the same num2thousand00 step as the counts.
                tvSaleMoney.setText(BBCUtil.num2thousand00(VideoUtil.getDoubleFormat(liveVideo.getUserLiveDetail().getTradeAmount().doubleValue())) + "元");
                tvBonusCount.setText(BBCUtil.num2thousand00(liveVideo.getUserLiveDetail().getMoneyCount() + "") + "个");


            }


        }

        return overdialog;
    }

    /**
     * Before onCreateDialog only the field is set and the blur runs during creation; after it the
     * views are bound and activity is set, so the blur runs at once.
     */
    public void setBackgroud(Bitmap backgroud) {
        this.backgroud = backgroud;
        if (backgroud != null && ivBackgroud != null) {
            Blurry.with(activity).radius(6).sampling(10).async().from(backgroud).into(ivBackgroud);

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Re-applies MATCH_PARENT size and clears the decor padding after show, so the window fills
     * the screen edge to edge.
     */
    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }


    public void cancelDialog() {
        this.dismiss();

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        ActivityUtil.getInstance().exit(activity);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs each time the fragment stops, so leaving the screen by any path calls the same exit
        // as the back button.
        ActivityUtil.getInstance().exit(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
