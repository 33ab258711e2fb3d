/*
 * Shows a centred two-button dialog whose title and content come from the caller, and reports the
 * right-hand button as onExitButtonClick. newInstance stores both texts in the fragment arguments,
 * and onCreateView reads them back under the same keys and wires both buttons. onStart sizes the
 * window, and onClick dismisses before calling the optional listener.
 */
package com.mitavio.yyh.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mitavio.yyh.R;

/**
 * Asks whether to give up the edits, with the given title and content: 继续编辑 stays, 放弃
 * reports onExitButtonClick.
 */
public class DialogGiveUpApplyChange extends DialogFragment implements View.OnClickListener {

    private OnButtonClickListener mOnButtonClickListener;

    /**
     * The texts travel in the arguments Bundle rather than in fields, so they are still there when
     * the fragment is recreated; a null title or content leaves that view without text.
     */
    public static DialogGiveUpApplyChange newInstance(String title, String content) {
        DialogGiveUpApplyChange dialog = new DialogGiveUpApplyChange();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The two lines that follow need the arguments set by newInstance, and their keys must
        // match the ones written there.
        View view = inflater.inflate(R.layout.dialog_give_up_apply_change_tip, container, false);
        ((TextView) view.findViewById(R.id.tv_give_up_title)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.tv_give_up_content)).setText(getArguments().getString("content"));
        view.findViewById(R.id.tv_give_up_left).setOnClickListener(this);
        view.findViewById(R.id.tv_give_up_right).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Only the right-hand button reaches the listener; the left one only closes the dialog.
        if (v.getId() == R.id.tv_give_up_right && mOnButtonClickListener != null) {
            mOnButtonClickListener.onExitButtonClick();
        }
    }

    public interface OnButtonClickListener {
        void onExitButtonClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.mOnButtonClickListener = onButtonClickListener;
    }
}
