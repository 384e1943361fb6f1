/*
 * A FragmentPagerAdapter over lists the caller owns. The fragment list decides the page count,
 * titles are looked up by position, and missing titles show as empty.
 */
package com.zaltatia.libs.baselib.framework.base.baseadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments with their tab titles.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public MyPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, leaving the pager nothing to request from
        // getItem.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Fragments rebuilt for a new adapter get fresh tags instead of reusing the old pages.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With two titles, position 2 gives an empty title instead of an exception.
        return titles == null || position >= titles.size() ? "" : titles.get(position);
    }
}
