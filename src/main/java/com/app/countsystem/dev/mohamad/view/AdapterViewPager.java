/*
 * Serves a fixed set of fragment pages to a pager. addTabs appends a title and a fragment to two
 * parallel lists, and getItem, getCount and getPageTitle read them back by the same position.
 */
package com.app.countsystem.dev.mohamad.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the pages in the order addTabs was called; setupWithViewPager makes one tab per page from
 * its title.
 */
public class AdapterViewPager extends FragmentPagerAdapter {
    /**
     * Index-aligned with titleList, because addTabs is the only place either list grows. That
     * keeps getPageTitle(i) naming the page getItem(i) returns.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public AdapterViewPager(FragmentManager fm) {
        super(fm);
    }

    public void addTabs(String title, Fragment fragment) {
        titleList.add(title);
        fragmentList.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
