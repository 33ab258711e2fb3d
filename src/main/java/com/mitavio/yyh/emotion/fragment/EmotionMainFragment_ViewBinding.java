/*
 * Binds the fragment's input field and send button from its root view, attaches the send tap to
 * onViewClicked, and undoes all of it in unbind.
 */
package com.mitavio.yyh.emotion.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class EmotionMainFragment_ViewBinding implements Unbinder {
  private EmotionMainFragment target;
  private View viewTvEmotionSend;

  public EmotionMainFragment_ViewBinding(final EmotionMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequired calls throw if the id is missing from the layout or has another type, so the
    // layout must contain both views.
    target.mEtEmotionContent = Utils.findRequiredViewAsType(source, R.id.et_emotion_content, "field 'mEtEmotionContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_emotion_send, "field 'mTvEmotionSend' and method 'onViewClicked'");
    target.mTvEmotionSend = Utils.castView(view, R.id.tv_emotion_send, "field 'mTvEmotionSend'", TextView.class);
    viewTvEmotionSend = view;
    // The debouncing listener drops further taps until a runnable it posts to the main thread has
    // run, so a quick double tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmotionMainFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtEmotionContent = null;
    target.mTvEmotionSend = null;

    viewTvEmotionSend.setOnClickListener(null);
    viewTvEmotionSend = null;
  }
}
