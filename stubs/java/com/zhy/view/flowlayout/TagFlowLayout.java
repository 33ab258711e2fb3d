// Replaces com.zhy.view.flowlayout.TagFlowLayout of the FlowLayout library (not served here): a FlowLayout whose
// children come from a TagAdapter. A tap on a tag goes to the OnTagClickListener; when the listener does not consume
// it, the tag's selected state toggles. Holds only what the app calls (setAdapter, setOnTagClickListener).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            addView(tag, lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener == null || !onTagClickListener.onTagClick(tag, position, TagFlowLayout.this)) {
                        // Any number of tags can be selected here. The library's TagFlowLayout can
                        // cap this with its max_select attribute.
                        tag.setSelected(!tag.isSelected());
                    }
                }
            });
        }
    }
}
