/*
 * Shows one group-buy order fetched by its trade number: the goods, the state of the group, up to
 * five member avatars, and an invite button while the group is still open. initData sends
 * reqGroupInfo and update fills the views. Until that reply groupOrder is null, and the invite and
 * member buttons do nothing. Invite asks for share info of type "21", and the share reply opens
 * the share dialog. The order-list button always finishes this page with RESULT_OK, while back
 * does so only when the page was opened as a payment result.
 */
package com.ellanor.sudian.ui.group;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GroupOrder;
import com.ellanor.sudian.model.api.GroupUser;
import com.ellanor.sudian.model.local.GroupModel;
import com.ellanor.sudian.presenter.GroupPresenter;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.GroupUserDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.List;
import java.util.Observable;

/**
 * 拼团详情: the group of a group-buy order (extra "tradeNo"): the goods, the state of the group and
 * its members, with inviting friends. Opened after paying ("isPayResult"), it closes with
 * RESULT_OK.
 */
public class GroupInfoActivity extends BaseLangActivity<GroupPresenter> {

    private ImageView ivGoodImg;
    private TextView tvGoodName;
    private TextView tvGroupPrice;
    private TextView tvGroupStatus;
    private LinearLayout llGroupUsers;
    private TextView tvInvite;

    private String tradeNo;
    private boolean isPayResult;
    /**
     * Last group reply; it is null until reqGroupInfo returns, and the click handlers check it
     * before use.
     */
    private GroupOrder groupOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_info;
    }

    @Override
    public void initView() {
        // Read in initView rather than initData because the title already depends on it.
        isPayResult = getIntent().getBooleanExtra("isPayResult", false);
        initTitleBar(true, isPayResult ? "支付成功" : "拼团详情");
        initLoading();
        ivGoodImg = (ImageView) findViewById(R.id.iv_good_img);
        tvGoodName = (TextView) findViewById(R.id.tv_good_name);
        tvGroupPrice = (TextView) findViewById(R.id.tv_group_price);
        tvGroupStatus = (TextView) findViewById(R.id.tv_group_status);
        llGroupUsers = (LinearLayout) findViewById(R.id.ll_group_users);
        tvInvite = (TextView) findViewById(R.id.tv_invite);
        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupOrder != null) {
                    showWaitDialog();
                    // The group's create id is turned into a string and sent with share type "21".
                    presenter.reqShareInfo(groupOrder.getTradeGroupCreateId() + "", "21");
                }
            }
        });
        findViewById(R.id.tv_look_users).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupOrder != null) {
                    new GroupUserDialog(GroupInfoActivity.this, groupOrder.getUserList());
                }
            }
        });
        findViewById(R.id.tv_look_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupInfoActivity.this, OrderListActivity.class);
                ActivityUtil.getInstance().start(GroupInfoActivity.this, intent);
                // The order list is started first, then this page finishes with RESULT_OK and no
                // data, whatever way it was opened.
                ActivityUtil.getInstance().exitResult(GroupInfoActivity.this, null, RESULT_OK);
            }
        });
        findViewById(R.id.tv_go_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDJumpUtil.goHomeActivity(GroupInfoActivity.this, 0);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new GroupPresenter(this, GroupModel.class);
    }

    @Override
    public void initData() {
        tradeNo = getIntent().getStringExtra("tradeNo");
        showWaitDialog();
        presenter.reqGroupInfo(tradeNo);
        if (isPayResult) {
            // Home data refresh is asked for only on the payment-result path.
            SDJumpUtil.refreshHomeData();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqGroupInfo".equals(arg)) {
            groupOrder = presenter.model.getGroupOrder();
            // groupOrder is overwritten before this check, so a null reply also turns the invite
            // and member buttons back into no-ops while the old views stay as they were.
            if (groupOrder == null) return;
            ImageLoadUtils.doLoadImageUrl(ivGoodImg, groupOrder.getImgUrl());
            tvGoodName.setText(groupOrder.getGoodsName());
            tvGroupPrice.setText("拼团价 ¥" + BBCUtil.getDoubleFormat2(groupOrder.getGroupPrice()));
            // 1 拼团中, 2 已成团, 3 拼团失败
            if (groupOrder.getStatus() == 2) {
                tvGroupStatus.setText("拼团成功");
                tvInvite.setVisibility(View.GONE);
            } else if (groupOrder.getStatus() == 3) {
                tvGroupStatus.setText("拼团失败，款项将原路退回");
                tvInvite.setVisibility(View.GONE);
            } else {
                // Any status other than 2 or 3, including 1, counts as open: the number of people
                // still missing is shown and invite stays visible.
                tvGroupStatus.setText("拼团中，还差" + groupOrder.getLessNum() + "人成团");
                tvInvite.setVisibility(View.VISIBLE);
            }
            showUsers(groupOrder.getUserList());
        } else if ("reqShareInfo".equals(arg)) {
            if (presenter.model.getShareBean() != null) {
                new CommonShareDialog(this, presenter.model.getShareBean());
            }
        }
    }

    private void showUsers(List<GroupUser> users) {
        // Old avatars are removed first, so a repeated reply does not stack them; a null list
        // leaves the row empty.
        llGroupUsers.removeAllViews();
        if (users == null) return;
        // 44dp in pixels, e.g. 132 px at density 3.0; the right margin is a quarter of that, 33
        // px.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        // Only the first five members get an avatar; the full list is shown in the members dialog.
        for (int i = 0; i < users.size() && i < 5; i++) {
            CircleImageView civ = new CircleImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size / 4;
            llGroupUsers.addView(civ, params);
            ImageLoadUtils.doLoadCircleImageUrl(civ, users.get(i).getHeardUrl());
        }
    }

    @Override
    protected void goBack() {
        // After a payment, back returns RESULT_OK to the caller instead of the normal back
        // handling.
        if (isPayResult) {
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        } else {
            super.goBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
