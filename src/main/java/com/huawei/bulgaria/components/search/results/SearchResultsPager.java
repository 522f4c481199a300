/*
 * Feeds a fixed array of search tab fragments to a view pager, one page per array slot, and titles
 * each page from SearchTabs by position.
 */
package com.huawei.bulgaria.components.search.results;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.huawei.bulgaria.data.enums.SearchTabs;

public class SearchResultsPager extends FragmentStatePagerAdapter {

    private Fragment[] mFragments;

    private Context mContext;

    public SearchResultsPager(FragmentManager fragmentManager, Fragment[] fragments, Context context) {
        super(fragmentManager);

        mFragments = fragments;
        mContext = context;

    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's instance at that slot. A position outside the array throws.
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        if (mContext != null) {
            // The tab's title resource is used as a format string, with the tab's count as its
            // argument.
            return mContext.getString(SearchTabs.getByPosition(position).getTitleRes(),
                    SearchTabs.getByPosition(position).getCount());
        } else {
            return null;
        }

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
        // pages and titles are rebuilt.
        return POSITION_NONE;
    }
}
