/*
 * Binds the fragment's list view into mRvList from the given root view and clears it in unbind,
 * which throws if called a second time.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class SignUpActivitySecondCategoryFragment_ViewBinding implements Unbinder {
    private SignUpActivitySecondCategoryFragment target;

    public SignUpActivitySecondCategoryFragment_ViewBinding(SignUpActivitySecondCategoryFragment target, View source) {
        this.target = target;

        // The lookup throws if the layout has no rv_list view or that view is not a RecyclerView.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SignUpActivitySecondCategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
    }
}
