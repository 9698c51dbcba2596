/*
 * Connects an InvitePeopleActivity to its layout: the constructor finds the list view, stores it
 * in the activity's field and sends item clicks to bindInviteCode with the clicked position, and
 * unbind undoes both so the views stop referring to the activity.
 */
package com.ellanor.sudian.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.MyListView;

public class InvitePeopleActivity_ViewBinding<T extends InvitePeopleActivity> implements Unbinder {
  protected T target;

  private View lvInvitepeopleView;

  @UiThread
  public InvitePeopleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_invitepeople, "field 'lv_invitepeople' and method 'bindInviteCode'");
    target.lv_invitepeople = Utils.castView(view, R.id.lv_invitepeople, "field 'lv_invitepeople'", MyListView.class);
    lvInvitepeopleView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // p2 is the clicked row position, so tapping the third row calls bindInviteCode(2).
        target.bindInviteCode(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_invitepeople = null;

    ((AdapterView<?>) lvInvitepeopleView).setOnItemClickListener(null);
    lvInvitepeopleView = null;

    this.target = null;
  }
}
