/*
 * Holds the add button, the divider and the address list of a delivery address list screen. It has
 * no bind, so the caller looks up the views and passes them to the constructor, which stores them
 * as given.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/fragment_delivery_address_list.xml as DeliveryAddressListFragment binds it (views only checked for presence are
 * not kept here).
 */
public final class DeliveryAddressListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonAddNew;
    /**
     * Typed as plain View, so any view type can be passed for the divider.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;

    public DeliveryAddressListBinding(@NonNull final ConstraintLayout rootView,
                                      @NonNull final MaterialButton buttonAddNew,
                                      @NonNull final View divider,
                                      @NonNull final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonAddNew = buttonAddNew;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root widened to View.
        return rootView;
    }
}
