/*
 * Supplies the home screen's tab pages. The tab count and titles come from the home_tab_list
 * string array, and each position maps to a new fragment that FragmentStatePagerAdapter requests
 * on demand.
 */
package com.b2w.main.adapter.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.b2w.droidwork.fragment.react.DepartmentRNFragment;
import com.b2w.droidwork.fragment.react.HomeRNFragment;
import com.b2w.main.R;
import com.b2w.main.fragment.ShopTvFragment;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

	private Context mContext;
	private String[] mTitles;

	public HomePagerAdapter(FragmentManager fragmentManager, Context context) {
		super(fragmentManager);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		// Titles are loaded once, at construction, so getCount and getPageTitle read the same
		// array.
		mTitles = getViewPagerTitles();
	}

	@Override
	public int getCount() {
		return mTitles.length;
	}

	@Override
	public Fragment getItem(int position) {
		// Position 1 gives HomeRNFragment and 2 gives ShopTvFragment; 0 or any position above 2
		// falls through to DepartmentRNFragment.
		switch (position) {
            case 1:
                return HomeRNFragment.newInstance();
            case 2:
                return ShopTvFragment.newInstance();
            default:
                return DepartmentRNFragment.newInstance();
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The position indexes the title array directly, so it must be below getCount.
		return mTitles[position];
	}

	private String[] getViewPagerTitles() {
		return mContext.getResources().getStringArray(R.array.home_tab_list);
	}
}
