/*
 * Keeps the card's root and its two child containers in fields so PickupStoreCampaignCardView can
 * use them without lookups; the constructor stores values as given.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/layout_pick_up_store_campaign_card_view.xml as PickupStoreCampaignCardView binds it (views only checked for presence are
 * not kept here).
 */
public final class ContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Stored as passed, with no range check here.
     */
    public final int layoutIndex;
    @NonNull
    public final FrameLayout firstChild;
    @NonNull
    public final LinearLayout secondChild;

    public ContainerBinding(@NonNull final ConstraintLayout rootView,
                            final int layoutIndex,
                            @NonNull final FrameLayout firstChild,
                            @NonNull final LinearLayout secondChild) {
        this.rootView = rootView;
        this.layoutIndex = layoutIndex;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }

    /**
     * Returns rootView as a plain View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
