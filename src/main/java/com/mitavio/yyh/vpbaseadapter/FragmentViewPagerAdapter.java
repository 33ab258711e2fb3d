package com.mitavio.yyh.vpbaseadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pages of fragments with titles that sets itself on the given ViewPager.
 */
public class FragmentViewPagerAdapter extends VpBaseAdapter {

    /**
     * Sets itself as the pager's adapter at once, so callers need no setAdapter call. The pager is
     * not kept.
     */
    public FragmentViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments, ViewPager viewPager) {
        super(fm, titles, fragments);
        viewPager.setAdapter(this);
    }
}
