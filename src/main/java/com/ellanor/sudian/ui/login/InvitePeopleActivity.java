/*
 * Lists suggested inviters and binds the user to the one tapped. initData requests the list, and
 * update copies it into the adapter's backing list and toggles the empty-state text. A tap asks
 * for confirmation and then binds with that person's code. Success refreshes home data and goes
 * home, the same as in InviteCodeActivity.
 */
package com.ellanor.sudian.ui.login;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 选择邀请人：列出推荐的邀请人，点选后绑定。
 */
public class InvitePeopleActivity extends BaseLangActivity<LoginPresenter> {
    @BindView(R.id.lv_invitepeople)
    MyListView lv_invitepeople;

    private TextView tv_invite_nodata;
    /**
     * The adapter is given this list object, and update refills it in place with clear and addAll
     * before calling notifyDataSetChanged.
     */
    private List<UserAccount> list = new ArrayList<>();
    private InvitePeopleAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_people;
    }

    @Override
    public void initView() {
        initTitleBar(true, "选择邀请人");
        initLoading();
        tv_invite_nodata = findViewById(R.id.tv_invite_nodata);
        adapter = new InvitePeopleAdapter(this, list);
        lv_invitepeople.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this, LoginModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqInvitePeopleList();
    }

    @OnItemClick(R.id.lv_invitepeople)
    public void bindInviteCode(int position) {
        // Ignores positions outside the current list.
        if (position < 0 || position >= list.size()) {
            return;
        }
        final UserAccount item = list.get(position);
        // A person without a code cannot be bound, so no confirmation is offered for them.
        if (BBCUtil.isEmpty(item.getRandomCode())) {
            ToastUtil.show(this, "该用户暂无邀请码");
            return;
        }
        // Only the OK branch sends the bind, using the code of the captured item; cancel does
        // nothing.
        new ConfirmDialog(this, "确定选择“" + getShowName(item) + "”为您的邀请人吗？", "确定", "取消", new ConfirmOKI() {
            @Override
            public void executeOk() {
                showWaitDialog();
                presenter.bindParentUser(item.getRandomCode());
            }

            @Override
            public void executeCancel() {

            }
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqInvitePeopleList".equals(arg)) {
            list.clear();
            // A null model list leaves the list empty, which shows the no-data text.
            if (presenter.model.getInvitePeopleList() != null) {
                list.addAll(presenter.model.getInvitePeopleList());
            }
            adapter.notifyDataSetChanged();
            tv_invite_nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else if ("bindParentUser".equals(arg)) {
            ToastUtil.show(this, "绑定成功");
            SDJumpUtil.refreshHomeData();
            SDJumpUtil.goHomeActivity(this, 0);
        }
    }

    /**
     * Falls back to the user name when no nickname is set; both the dialog text and each row use
     * it.
     */
    private static String getShowName(UserAccount item) {
        return BBCUtil.isEmpty(item.getNickName()) ? item.getUserName() : item.getNickName();
    }

    // 邀请人列表：头像、昵称、小区
    private static class InvitePeopleAdapter extends BaseLangAdapter<UserAccount> {

        InvitePeopleAdapter(Activity context, List<UserAccount> data) {
            super(context, R.layout.listview_invite_people_item, data);
        }

        @Override
        public void convert(BaseLangViewHolder holder, int position, UserAccount item) {
            CircleImageView ivHead = holder.getView(R.id.iv_invite_head);
            TextView tvName = holder.getView(R.id.tv_invite_name);
            TextView tvInfo = holder.getView(R.id.tv_invite_info);
            // A row without a head URL gets the default image explicitly, so a reused row does not
            // keep the previous person's avatar.
            if (BBCUtil.isEmpty(item.getHeadUrl())) {
                ivHead.setImageResource(R.mipmap.image_def);
            } else {
                ImageLoadUtils.doLoadCircleImageUrl(ivHead, item.getHeadUrl());
            }
            tvName.setText(getShowName(item));
            // The second line prefers the community name and otherwise shows the invite code, for
            // example 邀请码： followed by the code.
            if (!BBCUtil.isEmpty(item.getCommunityName())) {
                tvInfo.setText(item.getCommunityName());
            } else {
                tvInfo.setText("邀请码：" + item.getRandomCode());
            }
        }
    }
}
