/*
 * Serves fragment pages and their tab titles from two parallel lists for a ViewPager.
 */
package com.mitavio.yyh.vpbaseadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with a tab title each (titles and fragments in the same order).
 */
@SuppressWarnings("deprecation")
public class VpBaseAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;
    private final List<Fragment> mFragments;

    public VpBaseAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // The one-argument FragmentPagerAdapter constructor is deprecated, hence the suppression
        // on the class.
        super(fm);
        // The lists are kept as passed; changing them needs notifyDataSetChanged on this adapter.
        mTitles = titles;
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when the FragmentManager holds no fragment for this page yet.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The page count follows the fragments, so a missing or shorter title list gives no title.
        return mTitles == null || position >= mTitles.size() ? null : mTitles.get(position);
    }
}
