/*
 * Stores five views of the tabbed list screen in final fields set once by the constructor, and
 * getRoot returns the CoordinatorLayout root typed as View. The tab layout and the pager sit side
 * by side, but nothing here connects them, so pairing tabs with pages is left to the caller.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The tabbed product detail list screen (fragment_product_detail_list). ProductDetailListFragment builds it in
 * inflateBinding.
 */
public final class ProductDetailListBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout root;
    @NonNull public final ImageButton closeButton;
    @NonNull public final TabLayout productDetailTabLayout;
    @NonNull public final ViewPager2 tabbedProductDetailListViewPager;
    @NonNull public final AppCompatTextView titleTextView;

    public ProductDetailListBinding(@NonNull CoordinatorLayout root, @NonNull ImageButton closeButton,
            @NonNull TabLayout productDetailTabLayout, @NonNull ViewPager2 tabbedProductDetailListViewPager,
            @NonNull AppCompatTextView titleTextView) {
        this.root = root;
        this.closeButton = closeButton;
        this.productDetailTabLayout = productDetailTabLayout;
        this.tabbedProductDetailListViewPager = tabbedProductDetailListViewPager;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Callers needing CoordinatorLayout behaviour should use the root field, which keeps that
        // type, rather than casting this result.
        return root;
    }
}
