/*
 * A full-width bottom-sheet DialogFragment with three choices for leaving a new case. Any tap
 * dismisses it first. Save-as-draft and give-up are then passed to the OnItemClickListener, while
 * cancel stops at the dismiss. The listener lives only in a field, so a fragment restored by the
 * system has none until setOnItemClickListener is called again.
 */
package com.mitavio.yyh.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mitavio.yyh.R;

/**
 * Leaving a new case: 存为草稿 (save as draft), 放弃编辑 (give up) or 取消.
 */
public class DialogCancelAddCase extends DialogFragment implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener;

    /**
     * Built with no arguments. Call setOnItemClickListener before showing, or the rows only close
     * the sheet.
     */
    public static DialogCancelAddCase newInstance() {
        return new DialogCancelAddCase();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cancel_add_case_select, container, false);
        // The three rows share one click handler and are told apart by id.
        view.findViewById(R.id.tv_save_as_draft).setOnClickListener(this);
        view.findViewById(R.id.tv_give_up_edit).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel_add_case_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This guards the case where the fragment is shown without a dialog and getDialog()
        // returns null.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Clearing the default window background leaves only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Spans the screen width at its content's height, pinned to the bottom edge.
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissed first whichever row was tapped, so neither callback has to close the sheet
        // itself.
        dismiss();
        if (mOnItemClickListener == null) {
            return;
        }
        // Only the cancel row matches neither id here, so it gets no callback.
        if (v.getId() == R.id.tv_save_as_draft) {
            mOnItemClickListener.onSaveAsDraftButtonClick();
        } else if (v.getId() == R.id.tv_give_up_edit) {
            mOnItemClickListener.onGiveUpEditButtonClick();
        }
    }

    /**
     * Both callbacks take no arguments; the host decides what saving a draft or giving up means.
     */
    public interface OnItemClickListener {
        void onSaveAsDraftButtonClick();

        void onGiveUpEditButtonClick();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
