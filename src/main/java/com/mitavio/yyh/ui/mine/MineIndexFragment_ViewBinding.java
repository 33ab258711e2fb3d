/*
 * Connects the fragment's layout views to the fields of MineIndexFragment and sends taps on ten of
 * them to its onViewClicked(View). The constructor looks up each view by id in the given root.
 * Nine views are cast to TextView and stored on the fragment, vLine is stored without a click
 * handler, and tv_black gets only a click handler. Each clickable view is also kept in a field of
 * this binder so that unbind() can remove its listener later. unbind() may run only once after
 * construction.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class MineIndexFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is what marks the bindings as cleared.
   */
  private MineIndexFragment target;

  /**
   * This field and the nine like it keep the clickable views so unbind() can detach their
   * listeners, including tv_black, which the fragment itself never holds.
   */
  private View view7f0904df;

  private View view7f090509;

  private View view7f090547;

  private View view7f0904f9;

  private View view7f090546;

  private View view7f090548;

  private View view7f09052b;

  private View view7f09053b;

  private View view7f09057a;

  private View view7f0904c6;

  /**
   * Utils.findRequiredView fails with an exception naming the description text when an id is
   * absent from source, so the layout must contain every id used here.
   */
  public MineIndexFragment_ViewBinding(final MineIndexFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view7f0904df = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler calls the same onViewClicked with the tapped view, so the fragment tells
        // the ten views apart by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_on, "field 'tvFocusOn' and method 'onViewClicked'");
    target.tvFocusOn = Utils.castView(view, R.id.tv_focus_on, "field 'tvFocusOn'", TextView.class);
    view7f090509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_evaluate, "field 'tvMyEvaluate' and method 'onViewClicked'");
    target.tvMyEvaluate = Utils.castView(view, R.id.tv_my_evaluate, "field 'tvMyEvaluate'", TextView.class);
    view7f090547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onViewClicked'");
    target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_download, "field 'tvMyDownload' and method 'onViewClicked'");
    target.tvMyDownload = Utils.castView(view, R.id.tv_my_download, "field 'tvMyDownload'", TextView.class);
    view7f090546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_subscribe, "field 'tvMySubscribe' and method 'onViewClicked'");
    target.tvMySubscribe = Utils.castView(view, R.id.tv_my_subscribe, "field 'tvMySubscribe'", TextView.class);
    view7f090548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vLine has no listener, so unbind() only nulls the fragment field for it.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "field 'tvInviteFriends' and method 'onViewClicked'");
    target.tvInviteFriends = Utils.castView(view, R.id.tv_invite_friends, "field 'tvInviteFriends'", TextView.class);
    view7f09052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_man_chuang, "field 'tvManChuang' and method 'onViewClicked'");
    target.tvManChuang = Utils.castView(view, R.id.tv_man_chuang, "field 'tvManChuang'", TextView.class);
    view7f09053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is wired here, because the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_black, "method 'onViewClicked'");
    view7f0904c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineIndexFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollect = null;
    target.tvFocusOn = null;
    target.tvMyEvaluate = null;
    target.tvDraft = null;
    target.tvMyDownload = null;
    target.tvMySubscribe = null;
    target.vLine = null;
    target.tvInviteFriends = null;
    target.tvManChuang = null;
    target.tvSetting = null;

    // Listeners are cleared so that taps after unbinding cannot reach the fragment.
    view7f0904df.setOnClickListener(null);
    view7f0904df = null;
    view7f090509.setOnClickListener(null);
    view7f090509 = null;
    view7f090547.setOnClickListener(null);
    view7f090547 = null;
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
    view7f090546.setOnClickListener(null);
    view7f090546 = null;
    view7f090548.setOnClickListener(null);
    view7f090548 = null;
    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f0904c6.setOnClickListener(null);
    view7f0904c6 = null;
  }
}
