// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that assigns the text field and the remaining-count label to MySignActivity
 * and clears them on unbind.
 */
public class MySignActivity_ViewBinding implements Unbinder {
  private MySignActivity target;

  @UiThread
  public MySignActivity_ViewBinding(MySignActivity target) {
    // This form binds against the window's decor view, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignActivity_ViewBinding(MySignActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has another view type, and names the field in the message.
    target.mysign_content = Utils.findRequiredViewAsType(source, R.id.mysign_content, "field 'mysign_content'", EditText.class);
    target.post_text_remain = Utils.findRequiredViewAsType(source, R.id.post_text_remain, "field 'post_text_remain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySignActivity target = this.target;
    // A second unbind throws, and target is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mysign_content = null;
    target.post_text_remain = null;
  }
}
