/*
 * Shows one of two user lists for a live room through LivePresenter: managers when the intent's
 * type is 1, muted users for any other type. An empty-state panel appears when the list is empty.
 * initView reads type and sets up the title bar, and initData then requests the first page. The
 * presenter reports back through update with a tag string. The adapter and the add-manager dialog
 * both get the handler, and messages to it ask for the next page, adding a manager, or removing a
 * user. userAccount holds the user being removed between the handler's request and the matching
 * delete reply.
 */
package com.ellanor.sudian.ui.live.anchor;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.UserManageAdapter;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.LiveModel;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.ui.widget.dialog.CreateLiveRoomManagerDialog;

import java.util.List;
import java.util.Observable;

public class UserManageActivity extends BaseLangActivity<LivePresenter> {


    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    /**
     * True only from a load-more request until its list reply; update uses it to choose between
     * refreshing and re-setting the adapter, then clears it.
     */
    private boolean isLoad;
    private UserManageAdapter adapter;

    private int type;
    private String liveId;

    /**
     * The row picked for deletion in handler cases 2 or 3; update removes this exact object from
     * the adapter and then clears it.
     */
    private UserAccount userAccount;

    /**
     * what codes: 6 adds a manager whose id is msg.obj's text, 1 loads the next page, 2 deletes a
     * manager, 3 calls delJY; cases 2 and 3 expect a UserAccount in obj.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 6:
                    showWaitDialog();
                    presenter.addManager(msg.obj.toString());
                    break;
                case 1:
                    isLoad = true;
                    // Paging stops once the presenter reports no more data, and isLoad is still
                    // set.
                    if(presenter.haveMore) {
                        if(type == 1) {
                            presenter.reqManagerList(true);
                        }else{
                            presenter.reqJYList(liveId,true);
                        }
                    }
                    break;
                case 2:
                    userAccount = (UserAccount) msg.obj;
                    showWaitDialog();
                    presenter.delManager(userAccount.getRandomCode());
                    break;
                case 3:
                    userAccount = (UserAccount) msg.obj;
                    showWaitDialog();
                    presenter.delJY(userAccount.getRandomCode(),liveId);
                    break;
            }
        }
    };

    @Override
    public void update(Observable o, Object arg) {
        if("addManager".equals(arg)){
            // After a manager is added the list reloads from its first page, not as an extra page.
            presenter.reqManagerList(false);
            return;
        }
        if("reqManagerList".equals(arg) || "reqJYList".equals(arg)){
            List<UserAccount> list = presenter.model.getUserList2();
            if(list != null && list.size() > 0) {
                rlNodata.setVisibility(View.GONE);
                // The first non-empty reply creates the adapter and gives it type and the handler;
                // later replies reuse it.
                if(adapter == null) {
                    adapter = new UserManageAdapter(this, list, type,handler);
                    rvList.setLayoutManager(new LinearLayoutManager(this));
                    rvList.setAdapter(adapter);
                }else{
                    if(isLoad){
                        adapter.notifyDataSetChanged();
                    }else {
                        // A reload that is not a page load (after an add, or a retry) sets the
                        // same adapter again instead of notifying it.
                        rvList.setAdapter(adapter);
                    }
                }
            }else{
                // An empty reply only shows the panel; any existing adapter and its rows stay as
                // they are.
                rlNodata.setVisibility(View.VISIBLE);
            }
            isLoad = false;
            return;
        }
        if("delManager".equals(arg) || "delJY".equals(arg)){
            if(adapter != null){
                adapter.removeItem(userAccount);
                userAccount = null;
                // The panel reappears once deleting empties the list, for example when the last of
                // one row is removed.
                if(adapter.getItemCount() == 0){
                    rlNodata.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initView() {
        ivNoData.setImageResource(R.mipmap.no_live);
        tvNoData.setVisibility(View.VISIBLE);

        // A missing extra gives 0, so the screen falls back to the muted-user mode.
        type = getIntent().getIntExtra("type",0);
        if(type == 1){
            tvNoData.setText("您还没有添加管理员");
            initTitleBar(true, "管理员管理", "添加", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CreateLiveRoomManagerDialog(UserManageActivity.this,handler);
                }
            });
            // The right-hand title text exists only when initTitleBar got a right button, so the
            // null check covers layouts without it.
            TextView tv = (TextView) ButterKnife.findById(this,R.id.lang_tv_right);
            if(tv != null){
                tv.setTextColor(getResources().getColor(R.color.colorRedMain));
                tv.getPaint().setFakeBoldText(true);
            }
        }else{
            tvNoData.setText("暂无禁言用户");
            initTitleBar(true, "禁言用户");
        }
    }

    @Override
    public void initPresenter() {
        presenter = new LivePresenter(this, LiveModel.class);
    }

    @Override
    public void initData() {
        // liveId is read here and used only by the muted-user requests; the manager requests don't
        // take it.
        liveId = getIntent().getStringExtra("liveId");
        if(type == 1){
            showWaitDialog();
            presenter.reqManagerList(false);
        }else{
            showWaitDialog();
            presenter.reqJYList(liveId,false);
        }
    }


    @Override
    public void refreshNet() {
        super.refreshNet();
        // A network retry runs the first-page request again.
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_manage;
    }
}
