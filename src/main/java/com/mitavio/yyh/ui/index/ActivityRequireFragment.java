/*
 * This fragment shows one text taken from a HotData.ListBean passed in through its arguments
 * bundle. Callers build it with newInstance, which stores the bean. initView later reads the bean
 * back and puts its getYq value into the single bound TextView.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.HotData;

public class ActivityRequireFragment extends BaseFragment {

    @BindView(R.id.tv_activity_require)
    TextView mTvActivityRequire;
    HotData.ListBean data;

    public static ActivityRequireFragment newInstance(String argument, HotData.ListBean data) {
        ActivityRequireFragment fragment = new ActivityRequireFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        bundle.putSerializable("data",data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen only displays the passed-in bean.
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_activity_require;
    }

    @Override
    protected void refresh() {

    }

    @Override
    protected void initView(View view) {
        // This requires arguments set through newInstance with a non-null bean; otherwise
        // getArguments or data is null and the next line throws.
        data = (HotData.ListBean) getArguments().getSerializable("data");
        mTvActivityRequire.setText(data.getYq());
    }

}
