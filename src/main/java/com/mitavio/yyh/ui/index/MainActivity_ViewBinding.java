/*
 * Binds MainActivity's frame, tab buttons, tab group, publish checkbox and top button from the
 * layout by id, and sends clicks on the top button to toTop. unbind nulls those fields and removes
 * the one listener, and works only once.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Only the top button gets a listener, so this is the one view unbind must detach.
   */
  private View view2131296887;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view's class differs from the field type.
    target.mFlMainFrame = Utils.findRequiredViewAsType(source, R.id.fl_main_frame, "field 'mFlMainFrame'", FrameLayout.class);
    target.mRbIndex = Utils.findRequiredViewAsType(source, R.id.rb_index, "field 'mRbIndex'", RadioButton.class);
    target.mRbLive = Utils.findRequiredViewAsType(source, R.id.rb_live, "field 'mRbLive'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'mRbMine'", RadioButton.class);
    target.mRgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'mRgBottom'", RadioGroup.class);
    target.mCbIssue = Utils.findRequiredViewAsType(source, R.id.cb_issue, "field 'mCbIssue'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'btTop' and method 'toTop'");
    target.btTop = Utils.castView(view, R.id.iv_top, "field 'btTop'", ImageButton.class);
    view2131296887 = view;
    // Debouncing drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toTop();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Thrown on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlMainFrame = null;
    target.mRbIndex = null;
    target.mRbLive = null;
    target.mRbMine = null;
    target.mRgBottom = null;
    target.mCbIssue = null;
    target.btTop = null;

    // Removing the listener releases the captured target activity from the view.
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
  }
}
