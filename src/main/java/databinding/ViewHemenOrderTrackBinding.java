/*
 * Holds the root and eleven views of the Hemen order tracking layout. These are two buttons, two
 * line views, an image and a text for each of the preparing, in-delivery and delivered steps, and
 * a LinearLayout for the in-delivery step. The constructor only stores what it is given and
 * getRoot hands back the root, so every lookup happens in the caller.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/view_hemen_order_track.xml as HemenOrderTrackView binds it (views only checked for presence are
 * not kept here).
 */
public final class ViewHemenOrderTrackBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final MaterialButton goToMigAsistantButton;
    @NonNull
    public final MaterialButton goToOrderDetailButton;
    /**
     * Typed as plain View, so a caller can use only View methods on the two line views without a
     * cast.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final View lineView2;
    @NonNull
    public final ImageView orderDeliveredImage;
    @NonNull
    public final MaterialTextView orderDeliveredText;
    @NonNull
    public final ImageView orderInDeliveryImage;
    @NonNull
    public final LinearLayout orderInDeliveryLayout;
    @NonNull
    public final MaterialTextView orderInDeliveryText;
    @NonNull
    public final ImageView orderPreparingImage;
    @NonNull
    public final MaterialTextView orderPreparingText;

    /**
     * Views must be passed in exactly this order. Several parameters share a type (three
     * ImageViews, three MaterialTextViews, two Views and two buttons), so swapping two of the same
     * type still compiles but binds the wrong view.
     */
    public ViewHemenOrderTrackBinding(@NonNull final View rootView,
                                      @NonNull final MaterialButton goToMigAsistantButton,
                                      @NonNull final MaterialButton goToOrderDetailButton,
                                      @NonNull final View lineView,
                                      @NonNull final View lineView2,
                                      @NonNull final ImageView orderDeliveredImage,
                                      @NonNull final MaterialTextView orderDeliveredText,
                                      @NonNull final ImageView orderInDeliveryImage,
                                      @NonNull final LinearLayout orderInDeliveryLayout,
                                      @NonNull final MaterialTextView orderInDeliveryText,
                                      @NonNull final ImageView orderPreparingImage,
                                      @NonNull final MaterialTextView orderPreparingText) {
        this.rootView = rootView;
        this.goToMigAsistantButton = goToMigAsistantButton;
        this.goToOrderDetailButton = goToOrderDetailButton;
        this.lineView = lineView;
        this.lineView2 = lineView2;
        this.orderDeliveredImage = orderDeliveredImage;
        this.orderDeliveredText = orderDeliveredText;
        this.orderInDeliveryImage = orderInDeliveryImage;
        this.orderInDeliveryLayout = orderInDeliveryLayout;
        this.orderInDeliveryText = orderInDeliveryText;
        this.orderPreparingImage = orderPreparingImage;
        this.orderPreparingText = orderPreparingText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root as a plain View, the same object passed to the constructor.
        return rootView;
    }
}
