/*
 * Shows one customer service request. initView reads the "id" extra, initData asks the presenter
 * for its detail, and update either fills the screen through showProblem or, after a cancel,
 * closes and hands back the starting intent. The request's schedule picks the status text and
 * whether the cancel button shows. Its serviceType picks between the address section and the
 * description with an image grid, which the nested ImageAdapter feeds; tapping an image opens
 * LookPictureActivity.
 */
package com.ellanor.sudian.ui.kf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ADBean;
import com.ellanor.sudian.model.api.ServiceProgress;
import com.ellanor.sudian.model.local.KFModel;
import com.ellanor.sudian.presenter.KFPresenster;
import com.ellanor.sudian.ui.widget.CustomGridView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.List;
import java.util.Observable;

/**
 * 服务详情: one service request (extra "id") that is a changed address or another problem; an
 * unhandled request can be cancelled, which returns result 200.
 */
public class KFServiceDetialActivity extends BaseLangActivity<KFPresenster> {

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status_desc)
    TextView tvOrderStatusDesc;
    @BindView(R.id.feedback_content)
    TextView feedbackContent;
    @BindView(R.id.gv_image)
    CustomGridView gvImage;
    @BindView(R.id.ll_other_service)
    LinearLayout llOtherService;
    @BindView(R.id.ll_modify_address)
    LinearLayout llModifyAddress;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @BindView(R.id.tv_problem_no)
    TextView tvProblemNo;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_send_to_phone)
    TextView tvSendToPhone;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.bt_order_cancel)
    Button btOrderCancel;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Request id from the "id" extra, used for both the detail request and the cancel request.
     */
    private String id;
    /**
     * Loaded detail; stays null when the reply has none, leaving the screen unfilled.
     */
    private ServiceProgress problem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_k_f_service_detial;
    }

    @Override
    public void initView() {
        initLoading();
        initTitleBar("服务详情");
        id = getIntent().getStringExtra("id");
        gvImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                // getItemAtPosition returns ImageAdapter.getItem, so each item is an ADBean, and
                // its URL goes in the "image" extra.
                ADBean img = (ADBean) parent.getItemAtPosition(position);
                Intent intent = new Intent(KFServiceDetialActivity.this, LookPictureActivity.class);
                intent.putExtra("image", img.getImgUrl());
                ActivityUtil.getInstance().start(KFServiceDetialActivity.this, intent);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new KFPresenster(this, KFModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqProblemDetial(id);
    }

    @Override
    public void update(Observable o, Object arg) {
        dismissWaitDialog();
        if ("reqProblemDetial".equals(arg)) {
            problem = presenter.model.getProblemDetial();
            // A null detail leaves the layout as inflated.
            if (problem != null) {
                showProblem();
            }
        } else if ("cancelProblem".equals(arg)) {
            ToastUtil.show(this, "已取消");
            // The starting intent goes back with the code, so the caller gets its own extras
            // again.
            ActivityUtil.getInstance().exitResult(this, getIntent(), 200);
        }
    }

    private void showProblem() {
        // The status name comes from ServiceProgressFragment for the same schedule.
        tvOrderStatus.setText(ServiceProgressFragment.getScheduleName(problem.getSchedule()));
        // Schedules 0, 1 and 4 have their own text; every other value, 2 and 3 included, reads as
        // cancelled.
        switch (problem.getSchedule()) {
            case 0:
                tvOrderStatusDesc.setText("客服会尽快处理您的问题");
                break;
            case 1:
                tvOrderStatusDesc.setText("客服正在处理您的问题");
                break;
            case 4:
                tvOrderStatusDesc.setText("您的问题已处理完成");
                break;
            default:
                tvOrderStatusDesc.setText("您已取消该申请");
                break;
        }
        //只有刚提交的申请可以取消
        btOrderCancel.setVisibility(problem.getSchedule() == 0 ? View.VISIBLE : View.GONE);
        // serviceType 1 shows the phone and address; any other type shows the description and,
        // when images exist, the grid.
        if (problem.getServiceType() == 1) {
            llModifyAddress.setVisibility(View.VISIBLE);
            llOtherService.setVisibility(View.GONE);
            tvSendToPhone.setText(problem.getMobile());
            tvAddr.setText(problem.getAddress());
        } else {
            llModifyAddress.setVisibility(View.GONE);
            llOtherService.setVisibility(View.VISIBLE);
            feedbackContent.setText(problem.getDescription());
            List<ADBean> imgList = problem.getImgList();
            if (imgList != null && imgList.size() > 0) {
                llImage.setVisibility(View.VISIBLE);
                gvImage.setAdapter(new ImageAdapter(imgList));
            } else {
                llImage.setVisibility(View.GONE);
            }
        }
        // The order number row is hidden when there is no trade number.
        if (BBCUtil.isEmpty(problem.getTradeNo())) {
            llOrderNo.setVisibility(View.GONE);
        } else {
            llOrderNo.setVisibility(View.VISIBLE);
            tvOrderNo.setText(problem.getTradeNo());
        }
        tvProblemNo.setText(problem.getId());
        tvSubmitTime.setText(problem.getCreateTime());
    }

    @OnClick({R.id.bt_order_cancel, R.id.tv_copy_order_no, R.id.tv_copy_problem_no, R.id.iv_order_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_order_cancel:
                showWaitDialog();
                presenter.cancelProblem(id);
                break;
            case R.id.tv_copy_order_no:
                // Copies the text shown in the view, not a field of problem.
                BBCUtil.copy(tvOrderNo.getText().toString(), this);
                ToastUtil.show(this, "复制成功");
                break;
            case R.id.tv_copy_problem_no:
                BBCUtil.copy(tvProblemNo.getText().toString(), this);
                ToastUtil.show(this, "复制成功");
                break;
            case R.id.iv_order_service:
                // Hands off to SDJumpUtil.goZXKF.
                SDJumpUtil.goZXKF(this);
                break;
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        initData();
    }

    /**
     * Grid adapter over the request's images; built only with a non-empty list, so getCount never
     * sees null.
     */
    private class ImageAdapter extends BaseAdapter {
        private final List<ADBean> list;

        ImageAdapter(List<ADBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ADBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are cast back to ImageView, since every view this adapter makes is
            // one.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                // 72 dp in pixels: at density 3 this is 216, so each cell is a 216 by 216 square
                // cropped to fill.
                int size = (int) (72 * getResources().getDisplayMetrics().density);
                imageView = new ImageView(KFServiceDetialActivity.this);
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Runs for recycled cells too, so a reused view shows the new position's image.
            ImageLoadUtils.doLoadImageUrl(imageView, getItem(position).getImgUrl());
            return imageView;
        }
    }
}
