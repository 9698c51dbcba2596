// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyLiveVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLiveVideoListAdapter.ViewHolder target;

  @UiThread
  public MyLiveVideoListAdapter$ViewHolder_ViewBinding(MyLiveVideoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLiveImg = Utils.findRequiredViewAsType(source, R.id.iv_live_img, "field 'ivLiveImg'", ImageView.class);
    target.ivTagShadow = Utils.findRequiredView(source, R.id.iv_tag_shadow, "field 'ivTagShadow'");
    target.ivLiveVideoTag = Utils.findRequiredViewAsType(source, R.id.iv_live_video_tag, "field 'ivLiveVideoTag'", ImageView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvGkrc = Utils.findRequiredViewAsType(source, R.id.tv_gkrc, "field 'tvGkrc'", TextView.class);
    target.llGkrc = Utils.findRequiredViewAsType(source, R.id.ll_gkrc, "field 'llGkrc'", LinearLayout.class);
    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.tvLiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_live_info, "field 'tvLiveInfo'", TextView.class);
    target.gvList = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gvList'", GridView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ll_manager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'll_manager'", LinearLayout.class);
    target.ll_sale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'll_sale'", LinearLayout.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveVideoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveImg = null;
    target.ivTagShadow = null;
    target.ivLiveVideoTag = null;
    target.tvLiveTime = null;
    target.llTag = null;
    target.tvGkrc = null;
    target.llGkrc = null;
    target.tvLiveName = null;
    target.tvLiveInfo = null;
    target.gvList = null;
    target.llContent = null;
    target.rlContent = null;
    target.ll_manager = null;
    target.ll_sale = null;
    target.tv_sale_money = null;
  }
}
