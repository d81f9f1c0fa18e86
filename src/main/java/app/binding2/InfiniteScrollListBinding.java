/*
 * Carries the views of an infinite-scroll list screen: the root layout, a scroll-to-top container,
 * a membership card view, a tab bar and a ViewPager2 of pages. It only stores the references the
 * caller found; no lookup or type check happens here, so each argument must already be the view
 * its field names.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.branotra.sm.view.MoneyCardMembershipView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout/fragment_infinite_scroll_list.xml as InfiniteScrollListFragment binds it by
 * hand (the scroll-to-top guideline is only required to exist, so it has no field).
 */
public final class InfiniteScrollListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraintLayoutScrollToTop;
    @NonNull
    public final MoneyCardMembershipView moneyMembershipView;
    @NonNull
    public final TabLayout tabsLayout;
    @NonNull
    public final ViewPager2 viewPagerInfiniteScrollList;

    /**
     * Parameters follow field order. The root passed first is also what getRoot returns, and the
     * two ConstraintLayout arguments share a type, so swapping them compiles.
     */
    public InfiniteScrollListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutScrollToTop, @NonNull MoneyCardMembershipView moneyMembershipView,
            @NonNull TabLayout tabsLayout, @NonNull ViewPager2 viewPagerInfiniteScrollList) {
        this.rootView = rootView;
        this.constraintLayoutScrollToTop = constraintLayoutScrollToTop;
        this.moneyMembershipView = moneyMembershipView;
        this.tabsLayout = tabsLayout;
        this.viewPagerInfiniteScrollList = viewPagerInfiniteScrollList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
