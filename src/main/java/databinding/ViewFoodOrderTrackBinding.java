/*
 * Holds the root and three views of the food order tracking layout: a progress view and two
 * buttons. The constructor stores them as given and getRoot returns the root unchanged, so the
 * binding does no lookup or inflation itself.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.ui.common.StatusProgressView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/view_food_order_track.xml as FoodOrderTrackView binds it (views only checked for presence are
 * not kept here).
 */
public final class ViewFoodOrderTrackBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final StatusProgressView foodDeliveryProgressView;
    @NonNull
    public final MaterialButton goToMigAsistantButton;
    @NonNull
    public final MaterialButton goToOrderDetailButton;

    public ViewFoodOrderTrackBinding(@NonNull final View rootView,
                                     @NonNull final StatusProgressView foodDeliveryProgressView,
                                     @NonNull final MaterialButton goToMigAsistantButton,
                                     @NonNull final MaterialButton goToOrderDetailButton) {
        this.rootView = rootView;
        this.foodDeliveryProgressView = foodDeliveryProgressView;
        this.goToMigAsistantButton = goToMigAsistantButton;
        this.goToOrderDetailButton = goToOrderDetailButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
