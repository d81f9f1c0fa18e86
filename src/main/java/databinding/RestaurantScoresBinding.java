/*
 * Binds a restaurant score card: a star icon with a rating text, a second icon, and speed, service
 * and taste texts. bind looks up six views below the given root in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id that was missing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;

/**
 * Binding for the score card of fragment_restaurant_reviews (the view with id scores): the restaurant's rating with its
 * star, and the speed, service and taste scores. Written for RestaurantReviewsFragment (restaurantdetail); the views are
 * the score card ids the layout declares.
 */
public final class RestaurantScoresBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ImageView ratingIcon;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final ImageView migrosIcon;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final TextView tasteText;

    /**
     * Positional. Five parameters after root are TextView or ImageView, so swapping two of the
     * same type compiles and silently rebinds them.
     */
    public RestaurantScoresBinding(@NonNull View root, @NonNull ImageView ratingIcon, @NonNull TextView ratingText,
            @NonNull ImageView migrosIcon, @NonNull TextView speedText, @NonNull TextView serviceText,
            @NonNull TextView tasteText) {
        this.root = root;
        this.ratingIcon = ratingIcon;
        this.ratingText = ratingText;
        this.migrosIcon = migrosIcon;
        this.speedText = speedText;
        this.serviceText = serviceText;
        this.tasteText = tasteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Binds the score card view; throws naming the first missing child. */
    @NonNull
    public static RestaurantScoresBinding bind(@NonNull View root) {
        // Lookups nest in a fixed order. If the star, the rating text and the second icon are
        // found but the speed text is not, id is textViewRestaurantSpeedRating when the loop falls
        // through to the throw, and the later lookups never run.
        int id = R.id.imageViewRestaurantRatingStar;
        ImageView ratingIcon = ViewBindings.findChildViewById(root, id);
        if (ratingIcon != null) {
            id = R.id.textViewRestaurantRatingScore;
            TextView ratingText = ViewBindings.findChildViewById(root, id);
            if (ratingText != null) {
                id = R.id.iconMigrosDelivery;
                ImageView migrosIcon = ViewBindings.findChildViewById(root, id);
                if (migrosIcon != null) {
                    id = R.id.textViewRestaurantSpeedRating;
                    TextView speedText = ViewBindings.findChildViewById(root, id);
                    if (speedText != null) {
                        id = R.id.textViewRestaurantServiceRating;
                        TextView serviceText = ViewBindings.findChildViewById(root, id);
                        if (serviceText != null) {
                            id = R.id.textViewRestaurantTasteRating;
                            TextView tasteText = ViewBindings.findChildViewById(root, id);
                            if (tasteText != null) {
                                return new RestaurantScoresBinding(root, ratingIcon, ratingText, migrosIcon, speedText,
                                        serviceText, tasteText);
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the last id tried, which is always the one that
        // returned null.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
