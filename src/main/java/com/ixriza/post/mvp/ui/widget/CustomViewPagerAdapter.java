package com.ixriza.post.mvp.ui.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments; page i is fragments.get(i).
 */
public class CustomViewPagerAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments;

    public CustomViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // The one-argument constructor keeps setUserVisibleHint calls, which MineFragment and
        // PostFragment react to.
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
