/*
 * Shows a group purchase's members in a dialog that opens as soon as it is constructed. initView
 * binds the views, fills the member list, fills the header from the first entry and then calls
 * showDialog. showDialog sizes the window from the default display. The close view calls cancel,
 * which only dismisses; no callback is told.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.GroupUserAdapter;
import com.ellanor.sudian.model.api.GroupUser;
import com.ellanor.sudian.ui.widget.CircleImageView;

import java.util.List;

public class GroupUserDialog {
  private Dialog overdialog;
  private Activity context;
  private List<GroupUser> groupUserList;
  private GroupUserAdapter adapter;
  @BindView(R.id.civ_head) CircleImageView civHead;
  @BindView(R.id.tv_group_leader_nick) TextView tvGroupLeaderNick;
  @BindView(R.id.tv_group_create_time) TextView tvGroupCreateTime;
  @BindView(R.id.lv_groups) ListView lvGroups;
  @BindView(R.id.tv_no_data) TextView tv_no_data;

  public GroupUserDialog(Activity context, List<GroupUser> groups) {
    this.context = context;
    this.groupUserList = groups;
    initView();
  }

  private void initView() {
    View view = View.inflate(this.context, R.layout.dialog_group_user_list, null);
    ButterKnife.bind(this, view);
    overdialog = new Dialog(this.context, R.style.dialog_lhp);
    overdialog.setContentView(view);
    // The member list appears only with more than one entry. A list of exactly one fills the
    // header below but shows the no-data text. A null or empty list shows the no-data text and
    // leaves the header as inflated.
    if (groupUserList != null && groupUserList.size() > 1) {
      adapter = new GroupUserAdapter(this.context, groupUserList);
      lvGroups.setAdapter(adapter);
      tv_no_data.setVisibility(View.GONE);
      lvGroups.setVisibility(View.VISIBLE);
    } else {
      tv_no_data.setVisibility(View.VISIBLE);
      lvGroups.setVisibility(View.GONE);
    }
    // the first entry is the group leader
    if (groupUserList != null && !groupUserList.isEmpty()) {
      ImageLoadUtils.doLoadCircleImageUrl(civHead, groupUserList.get(0).getHeardUrl());
      tvGroupLeaderNick.setText(groupUserList.get(0).getNickName());
      // The create-time line is the entry's pay-time string followed by fixed text.
      tvGroupCreateTime.setText(groupUserList.get(0).getPayTimeStr()+" 发起拼团");
    }

    // Shown from here, so callers do not call showDialog after constructing; calling it again
    // shows the same dialog.
    showDialog();
  }

  public void showDialog() {
    if (overdialog != null) {
      overdialog.show();
      Window window = overdialog.getWindow();
      WindowManager m = this.context.getWindowManager();
      WindowManager.LayoutParams p = window.getAttributes();
      Display d = m.getDefaultDisplay();
      window.getDecorView().setPadding(0, 0, 0, 0);
      // The window takes 70% of the display height and 80% of its width, truncated: a 1080x1920
      // display gives 1344 pixels high and 864 wide.
      p.height = (int) (d.getHeight() * 0.7);
      p.width = (int) (d.getWidth() * 0.8);
      window.setAttributes(p);     //设置生效
    } else {
      overdialog.show();
    }
  }

  @OnClick(R.id.iv_close) public void cancel() {
    cancelDialog();
  }

  public void cancelDialog() {
    if (overdialog != null) overdialog.dismiss();
  }
}
