/*
 * Shows the progress of one service request. The request is found through the "id" extra, loaded
 * by KFPresenster, and shown as a list: a header with a three-step status, the service type, trade
 * number and description, then the record list, and finally a footer or an evaluation bar. Results
 * arrive in update, tagged "reqProblemPrograssDetial" or "evalService". An evaluation starts when
 * ll_eval is tapped: the dialogs post messages to handler, which calls submitEval. When a child
 * screen started with request code 200 returns result 200, the detail reloads and an
 * "UPDATE_SERVICE_PROGRESS" broadcast tells the list screen to refresh.
 */
package com.ellanor.sudian.ui.kf;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.ServiceProgressDetialAdapter;
import com.ellanor.sudian.model.api.ServiceProgress;
import com.ellanor.sudian.model.local.KFModel;
import com.ellanor.sudian.presenter.KFPresenster;
import com.ellanor.sudian.ui.orderefund.RefundDetail2Activity;
import com.ellanor.sudian.ui.widget.dialog.EvalDialog;
import com.ellanor.sudian.ui.widget.dialog.OpinionDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Observable;

public class ServiceProgressDetialActivity extends BaseLangActivity<KFPresenster> {
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.ll_eval)
    LinearLayout llEval;

    /**
     * Binds the header views; it is built from headView in initView and filled on each detail
     * load.
     */
    private ViewHolder holder;
    private View headView;
    /**
     * Added to the list at most once: either after an evaluation succeeds, or when the loaded
     * detail already has a nonzero satisfaction.
     */
    private View footView;
    /**
     * Replaced on each load; the refund click listeners read this field when clicked, not when
     * they were set.
     */
    private ServiceProgress progress;
    /**
     * Used for the detail request, for the evaluation, and as the extra passed to
     * KFServiceDetialActivity.
     */
    private String id;
    private ServiceProgressDetialAdapter adapter;

    /**
     * Receives messages from EvalDialog and OpinionDialog. A what value of 1 opens OpinionDialog;
     * 2 and 3 submit satisfaction 2 or 3 with empty text; 4 submits satisfaction 1 with the text
     * in msg.obj. Any other what value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://其他意见
                    new OpinionDialog(ServiceProgressDetialActivity.this, handler);
                    break;
                case 2:
                    submitEval(id, 2, "");
                    break;
                case 3:
                    submitEval(id, 3, "");
                    break;
                case 4://提交意见
                    // msg.obj must be non-null here, because its text becomes the evaluation
                    // content.
                    submitEval(id, 1, msg.obj.toString());
                    break;
            }
        }
    };

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        // Header and footer are inflated without a parent. The header is added to the list before
        // the adapter is set in update.
        headView = LayoutInflater.from(this).inflate(R.layout.head_service_progress_detial_list, null);
        footView = LayoutInflater.from(this).inflate(R.layout.foot_service_progress_detial, null);
        holder = new ViewHolder(headView);

        lvList.addHeaderView(headView);
        // The evaluation bar stays hidden until a loaded detail has schedule 4 and satisfaction 0.
        llEval.setVisibility(View.GONE);
        initTitleBar("进度详情");

    }

    @Override
    public void initPresenter() {
        presenter = new KFPresenster(this, KFModel.class);
    }

    @Override
    public void initData() {
        // The result comes back through update with the "reqProblemPrograssDetial" tag.
        showWaitDialog();
        presenter.reqProblemPrograssDetial(id);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqProblemPrograssDetial".equals(arg)) {
            progress = presenter.model.getProgressDetial();

            // A null detail leaves the screen unchanged.
            if (progress != null) {
                //总状态
                switch (progress.getSchedule()) {
                    case 0://已提交
                        holder.ivSubmit.setImageAlpha(255);
                        holder.ivExecuting.setImageAlpha(76);
                        holder.ivComplate.setImageAlpha(76);

                        holder.tvSubmit.setTextColor(getResources().getColor(R.color.colorBlackText));
                        holder.tvExecuting.setTextColor(getResources().getColor(R.color.colorBlackText2));
                        holder.tvComplate.setTextColor(getResources().getColor(R.color.colorBlackText2));
                        break;
                    case 1://执行中
                        holder.ivSubmit.setImageAlpha(255);
                        holder.ivExecuting.setImageAlpha(255);
                        holder.ivComplate.setImageAlpha(76);

                        holder.tvSubmit.setTextColor(getResources().getColor(R.color.colorBlackText));
                        holder.tvExecuting.setTextColor(getResources().getColor(R.color.colorBlackText));
                        holder.tvComplate.setTextColor(getResources().getColor(R.color.colorBlackText2));
                        break;
                    case 4://已完结
                        holder.ivSubmit.setImageAlpha(255);
                        holder.ivExecuting.setImageAlpha(255);
                        holder.ivComplate.setImageAlpha(255);

                        holder.tvSubmit.setTextColor(getResources().getColor(R.color.colorBlackText));
                        holder.tvExecuting.setTextColor(getResources().getColor(R.color.colorBlackText));
                        holder.tvComplate.setTextColor(getResources().getColor(R.color.colorBlackText));
                        break;
                }
                //服务类型
                switch (progress.getServiceType()) {
                    case 1://修改地址
                        holder.tvServiceType.setText("修改订单地址");
                        holder.tvView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent2 = new Intent(ServiceProgressDetialActivity.this, KFServiceDetialActivity.class);
                                intent2.putExtra("id", id);
                                ActivityUtil.getInstance().startResult(ServiceProgressDetialActivity.this, intent2, 200);
                            }
                        });
                        break;
                    case 2://仅退款
                        holder.tvServiceType.setText("仅退款");
                        holder.tvView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent2 = new Intent(ServiceProgressDetialActivity.this, RefundDetail2Activity.class);
                                intent2.putExtra("id", progress.getRefundId());
                                ActivityUtil.getInstance().startResult(ServiceProgressDetialActivity.this, intent2, 200);
                            }
                        });
                        break;
                    case 3://退货退款
                        holder.tvServiceType.setText("退货退款");
                        holder.tvView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent2 = new Intent(ServiceProgressDetialActivity.this, RefundDetail2Activity.class);
                                intent2.putExtra("id", progress.getRefundId());
                                ActivityUtil.getInstance().startResult(ServiceProgressDetialActivity.this, intent2, 200);
                            }
                        });
                        break;
                    case 4://其他
                        holder.tvServiceType.setText("其他");
                        holder.tvView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent2 = new Intent(ServiceProgressDetialActivity.this, KFServiceDetialActivity.class);
                                intent2.putExtra("id", id);
                                ActivityUtil.getInstance().startResult(ServiceProgressDetialActivity.this, intent2, 200);
                            }
                        });
                        break;
                }

                // The trade-number row is shown only when a trade number is present.
                if (!BBCUtil.isEmpty(progress.getTradeNo())) {
                    holder.llTradeNo.setVisibility(View.VISIBLE);
                    holder.tvServiceNo.setText(progress.getTradeNo());
                } else {
                    holder.llTradeNo.setVisibility(View.GONE);
                }

                if (BBCUtil.isEmpty(progress.getDescription())) {
                    holder.llDetialDesc.setVisibility(View.GONE);
                } else {
                    holder.llDetialDesc.setVisibility(View.VISIBLE);
                    holder.tvServiceDesc.setText(progress.getDescription());
                }

                // A new adapter is set on every load, so the record list always shows the latest
                // detail.
                adapter = new ServiceProgressDetialAdapter(this, progress.getRecordList());
                lvList.setAdapter(adapter);


                // Satisfaction 0 with schedule 4 shows the bar. Satisfaction 0 with any other
                // schedule keeps the bar as it was. Any nonzero satisfaction hides the bar and
                // adds the footer, and the count check stops a reload from adding the footer
                // twice.
                if (progress.getSatisfaction() == 0) {
                    if (progress.getSchedule() == 4) {
                        llEval.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (lvList.getFooterViewsCount() == 0) {
                        lvList.addFooterView(footView);
                    }
                    llEval.setVisibility(View.GONE);
                }

            }
        } else if ("evalService".equals(arg)) {
            llEval.setVisibility(View.GONE);
            if (lvList.getFooterViewsCount() > 0) {
                lvList.removeFooterView(footView);
            }
            lvList.addFooterView(footView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 200; any other result leaves the
        // screen as it is.
        if (requestCode == 200 && resultCode == 200) {
            showWaitDialog();
            presenter.reqProblemPrograssDetial(id);
            // Tells ServiceProgressActivity to reload its tabs, because the child screen may have
            // changed this request.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("UPDATE_SERVICE_PROGRESS"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_progress_detial;
    }

    /**
     * Binds the header's views through ButterKnife, looking them up in the view passed to the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_submit)
        ImageView ivSubmit;
        @BindView(R.id.iv_executing)
        ImageView ivExecuting;
        @BindView(R.id.iv_complate)
        ImageView ivComplate;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.tv_executing)
        TextView tvExecuting;
        @BindView(R.id.tv_complate)
        TextView tvComplate;
        @BindView(R.id.tv_service_type)
        TextView tvServiceType;
        @BindView(R.id.tv_service_no)
        TextView tvServiceNo;
        @BindView(R.id.ll_trade_no)
        LinearLayout llTradeNo;
        @BindView(R.id.tv_service_desc)
        TextView tvServiceDesc;
        @BindView(R.id.ll_detial_desc)
        LinearLayout llDetialDesc;
        @BindView(R.id.tv_view)
        TextView tvView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The dialog receives handler and reports the user's choice back through its messages.
     */
    @OnClick(R.id.ll_eval)
    public void onViewClicked() {
        new EvalDialog(this, handler);
    }

    /*提交服务意见*/
    private void submitEval(String problemId, int satisfaction, String content) {
        showWaitDialog();
        presenter.evalService(problemId, satisfaction, content);
    }
    /**
     * A network refresh repeats the detail request for the same id.
     */
    @Override
    public void refreshNet() {
        super.refreshNet();
        initData();
    }
}
