/*
 * Supplies one InfiniteScrollItemFragment per category to a ViewPager2, in the order of the
 * categories list, and remembers which fragment it built for each page position. createFragment
 * puts the category's id, pretty name and name into the fragment's arguments and hands the
 * fragment the parent list fragment and the listener. getFragment later looks a page up by
 * position, and returns null for a page that has not been created yet.
 */
package com.branotra.sm.ui.infinitescroll;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.branotra.sm.data.model.response.product.CategoryInfo;
import kotlin.jvm.functions.Function0;
import com.branotra.sm.ui.infinitescroll.list.InfiniteScrollItemFragment;

import java.util.LinkedHashMap;
import java.util.List;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * getItemCount reads this list's size on every call, so the pages follow the list's current
     * contents.
     */
    public final List categories;
    public final InfiniteScrollListFragment parentFragment;
    public final Function0<?> itemListener;
    /**
     * Keys are boxed Integer positions. A later createFragment for the same position replaces the
     * entry, so the map holds the most recently built fragment for each page.
     */
    public final LinkedHashMap fragmentsByPosition;

    public CategoryPagerAdapter(FragmentActivity fragmentActivity, List categories, InfiniteScrollListFragment parentFragment, Function0<?> itemListener) {
        super(fragmentActivity);
        // Throws NullPointerException for a null list before any field is set.
        categories.getClass();
        this.categories = categories;
        this.parentFragment = parentFragment;
        this.itemListener = itemListener;
        this.fragmentsByPosition = new LinkedHashMap();
    }

    @Override
    public final Fragment createFragment(int position) {
        // position must lie in 0..size-1, or List.get throws IndexOutOfBoundsException.
        long parentCategoryId = ((CategoryInfo)categories.get(position)).getId();
        String categoryPrettyName = ((CategoryInfo)categories.get(position)).getPrettyName();
        String categoryName = ((CategoryInfo)categories.get(position)).getName();
            InfiniteScrollItemFragment fragment = new InfiniteScrollItemFragment();
            fragment.infiniteScrollListFragment = parentFragment;
            fragment.foodFeatureFlags = itemListener;
        Bundle args = new Bundle();
        args.putLong("ARG_PARENT_CATEGORY_ID", parentCategoryId);
        args.putString("ARG_CATEGORY_PRETTY_NAME", categoryPrettyName);
        args.putString("ARG_CATEGORY_NAME", categoryName);
        fragment.setArguments(args);
        // Recorded so getFragment can reach the page. If the pager creates the page again, this
        // entry moves to the new instance.
        fragmentsByPosition.put(position, fragment);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    /**
     * A LinkedHashMap lookup on a missing key gives null, so callers must handle pages that have
     * not been created.
     */
    public final Fragment getFragment(int position) {
        return (Fragment) fragmentsByPosition.get(position);
    }
}
