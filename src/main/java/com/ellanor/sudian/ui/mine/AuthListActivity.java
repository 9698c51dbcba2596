/*
 * Lists the user's real-name records with masked ID numbers and a tag on verified ones. A tap
 * either returns the record to the caller (select mode) or opens AuthActivity to view it, and the
 * title-bar button opens AuthActivity to add one. The list is loaded through presenter.reqAuthList
 * and refilled in update(). When AuthActivity returns RESULT_OK the list reloads, unless select
 * mode gets a "userAccount" back, which is passed straight on to this screen's caller.
 */
package com.ellanor.sudian.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.MineModel;
import com.ellanor.sudian.presenter.MinePresenter;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 实名认证列表。selectAuth：点选后以"userAccount"返回(结算页)；否则点击查看、补充证件照片。
 * ifFromCash：提现来的，只列实名证件。
 */
public class AuthListActivity extends BaseLangActivity<MinePresenter> {
    /**
     * Both codes are handled the same way in onActivityResult.
     */
    private final int REQ_ADD_AUTH = 100;//添加实名信息
    private final int REQ_EDIT_AUTH = 101;//查看/编辑实名信息

    @BindView(R.id.lv_auth_list)
    ListView lv_auth_list;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tv_auth_top_tip)
    TextView tv_auth_top_tip;

    private boolean ifAuth;//已完成账户实名认证
    private boolean selectAuth;
    private boolean ifFromCash;
    /**
     * The adapter holds this same list instance, so update clears and refills it in place rather
     * than replacing it.
     */
    private List<UserAccount> authList = new ArrayList<>();
    private AuthAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_list;
    }

    @Override
    public void initView() {
        initLoading();
        adapter = new AuthAdapter(this, authList);
        lv_auth_list.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        presenter = new MinePresenter(this, MineModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Every flag stays false when the intent or the extra is absent.
        if (intent != null) {
            ifAuth = intent.getBooleanExtra("ifAuth", false);
            selectAuth = intent.getBooleanExtra("selectAuth", false);
            ifFromCash = intent.getBooleanExtra("ifFromCash", false);
        }
        initTitleBar(true, selectAuth ? "选择实名信息" : "实名认证", "添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAuth();
            }
        });
        if (ifFromCash) {
            tv_auth_top_tip.setText("提现需使用本人的实名信息，请确保与提现账户一致");
        } else {
            tv_auth_top_tip.setText("根据海关要求，购买跨境商品需提供订购人的实名信息");
        }
        tv_no_data.setText("暂无实名信息，请点击右上角添加");
        // The first load happens as the screen opens; later loads follow results from
        // AuthActivity.
        reqList();
    }

    private void reqList() {
        showWaitDialog();
        // The cash-withdrawal entry passes false and every other entry passes true; AuthActivity's
        // select-mode lookup also passes true.
        presenter.reqAuthList(!ifFromCash);
    }

    private void addAuth() {
        Intent intent = new Intent(this, AuthActivity.class);
        intent.putExtra("ifAuth", ifAuth);
        // An empty list makes the new record the first one, which AuthActivity sends on as
        // isFirst.
        intent.putExtra("isFirst", authList.isEmpty());
        // In select mode AuthActivity returns the new record, and onActivityResult forwards it.
        intent.putExtra("selectAuth", selectAuth);
        ActivityUtil.getInstance().startResult(this, intent, REQ_ADD_AUTH);
    }

    @OnItemClick(R.id.lv_auth_list)
    public void clickItem(int position) {
        // Positions outside the current list are ignored.
        if (position < 0 || position >= authList.size()) {
            return;
        }
        UserAccount item = authList.get(position);
        if (selectAuth) {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("userAccount", item);
            data.putExtras(bundle);
            ActivityUtil.getInstance().exitResult(this, data, RESULT_OK);
        } else {
            // Viewing passes no isFirst or selectAuth, so both are false in AuthActivity.
            Intent intent = new Intent(this, AuthActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("userAccount", item);
            intent.putExtras(bundle);
            intent.putExtra("ifAuth", ifAuth);
            ActivityUtil.getInstance().startResult(this, intent, REQ_EDIT_AUTH);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqAuthList".equals(arg)) {
            authList.clear();
            // A null result leaves the list empty and shows the no-data view.
            if (presenter.model.getAuthList() != null) {
                authList.addAll(presenter.model.getAuthList());
            }
            adapter.notifyDataSetChanged();
            rl_nodata.setVisibility(authList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or unrelated results only reach super.
        if (resultCode == RESULT_OK && (requestCode == REQ_ADD_AUTH || requestCode == REQ_EDIT_AUTH)) {
            // 选择模式下新添加的实名信息直接带回
            if (selectAuth && data != null && data.getSerializableExtra("userAccount") != null) {
                // The add screen's result intent is reused as this screen's result.
                ActivityUtil.getInstance().exitResult(this, data, RESULT_OK);
            } else {
                reqList();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 证件号只显示前4位和后4位
    static String hideCardNo(String cardNo) {
        // Null or empty gives "", and 8 characters or fewer are shown unmasked.
        if (BBCUtil.isEmpty(cardNo) || cardNo.length() <= 8) {
            return cardNo == null ? "" : cardNo;
        }
        // Example: "123456789012345678" (18 chars) keeps "1234", adds 10 stars for positions 4 to
        // 13, then "5678": "1234**********5678".
        StringBuilder sb = new StringBuilder(cardNo.substring(0, 4));
        for (int i = 4; i < cardNo.length() - 4; i++) {
            sb.append("*");
        }
        return sb.append(cardNo.substring(cardNo.length() - 4)).toString();
    }

    /**
     * Fills each listview_auth_item row with the name and masked ID number, and shows the tag only
     * for records with isIfAuth.
     */
    private static class AuthAdapter extends BaseLangAdapter<UserAccount> {

        AuthAdapter(Activity context, List<UserAccount> data) {
            super(context, R.layout.listview_auth_item, data);
        }

        @Override
        public void convert(BaseLangViewHolder holder, int position, UserAccount item) {
            TextView tvName = holder.getView(R.id.tv_auth_name);
            TextView tvCardNo = holder.getView(R.id.tv_auth_cardno);
            TextView tvTag = holder.getView(R.id.tv_auth_tag);
            tvName.setText(item.getRealName());
            tvCardNo.setText(hideCardNo(item.getCardNo()));
            tvTag.setVisibility(item.isIfAuth() ? View.VISIBLE : View.GONE);
        }
    }
}
