/*
 * Groups the views of the address list screen so its code reaches the tab strip, title and pager
 * through fields; the constructor only stores the views it is given, and getRoot returns the root
 * layout.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout/fragment_address_list.xml as AddressListFragment.bindView builds it: the address tabs, the divider under them, the title and the pager.
 */
public final class AddressListFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textViewAddressListTitle;
    @NonNull
    public final ViewPager2 viewPager;

    public AddressListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayout,
            @NonNull View divider,
            @NonNull TextView textViewAddressListTitle,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.textViewAddressListTitle = textViewAddressListTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
