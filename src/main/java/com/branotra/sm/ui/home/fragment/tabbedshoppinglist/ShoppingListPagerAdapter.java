/*
 * Pages a list of shopping lists, creating one ShoppingListTabFragment per item and passing the
 * item as an Args object under the KeyArgs bundle key.
 */
package com.branotra.sm.ui.home.fragment.tabbedshoppinglist;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.branotra.sm.data.model.response.product.ShoppingListInfo;

import java.util.List;

import kotlin.Pair;

public final class ShoppingListPagerAdapter extends FragmentStateAdapter {
    public final List shoppingLists;

    public ShoppingListPagerAdapter(Fragment fragment, List shoppingLists) {
        super(fragment);
        fragment.getClass();
        // The getClass calls act as null checks, throwing NullPointerException for a null fragment
        // or list.
        shoppingLists.getClass();
        this.shoppingLists = shoppingLists;
    }

    @Override
    public final Fragment createFragment(int i) {
        Pair[] pairs = new Pair[1];
        // The list is kept by reference, so its size and contents at call time decide the page
        // count and each page's item. An index past the end throws.
        ShoppingListTabFragment.Args args = new ShoppingListTabFragment.Args((ShoppingListInfo) this.shoppingLists.get(i));
        Fragment fragment = new ShoppingListTabFragment();
        pairs[0] = new Pair("KeyArgs", args);
        fragment.setArguments(BundleKt.bundleOf(pairs));
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.shoppingLists.size();
    }
}
