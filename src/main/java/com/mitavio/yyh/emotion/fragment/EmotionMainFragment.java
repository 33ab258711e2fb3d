/*
 * Holds the text field and send button of a comment bar and passes the trimmed text to the hosting
 * activity. A send tap first refuses empty input, then forwards the text only if the activity
 * implements SendListener. clearEt and hint let the host empty the field and hide the keyboard.
 */
package com.mitavio.yyh.emotion.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;

/**
 * Comment input bar of the detail screens: the text is handed to the activity, which implements
 * SendListener.
 */
public class EmotionMainFragment extends BaseFragment {

    @BindView(R.id.et_emotion_content)
    EditText mEtEmotionContent;
    @BindView(R.id.tv_emotion_send)
    TextView mTvEmotionSend;

    public interface SendListener {
        void send(String content);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_emotion_main_panel;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the fragment only collects input.
        return null;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void refresh() {

    }

    @OnClick(R.id.tv_emotion_send)
    public void onViewClicked() {
        // The text is trimmed, so input of only spaces counts as empty and is refused with a
        // toast.
        String content = mEtEmotionContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入内容！");
            return;
        }
        // If the host activity does not implement SendListener, the text goes nowhere, no message
        // is shown and the field keeps its text.
        if (getActivity() instanceof SendListener) {
            ((SendListener) getActivity()).send(content);
        }
    }

    /**
     * Empties the input after a comment was sent.
     */
    public void clearEt() {
        if (mEtEmotionContent != null) {
            mEtEmotionContent.setText("");
        }
    }

    /**
     * Hides the soft keyboard.
     */
    public void hint() {
        if (mEtEmotionContent != null) {
            KeyboardUtil.hint(mContext, mEtEmotionContent);
        }
    }
}
