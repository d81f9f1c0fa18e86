package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of badge_restaurant_discount (RestaurantDiscountBadge's campaign progress badge).
 */
public final class BadgeRestaurantDiscountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearProgressIndicator linearProgressIndicatorBadgeDiscountProgress;
    @NonNull
    public final TextView textViewRestaurantDiscountCompletedText;
    @NonNull
    public final TextView textViewRestaurantDiscountProgress;

    private BadgeRestaurantDiscountBinding(@NonNull LinearLayout rootView,
            @NonNull LinearProgressIndicator linearProgressIndicatorBadgeDiscountProgress,
            @NonNull TextView textViewRestaurantDiscountCompletedText,
            @NonNull TextView textViewRestaurantDiscountProgress) {
        this.rootView = rootView;
        this.linearProgressIndicatorBadgeDiscountProgress = linearProgressIndicatorBadgeDiscountProgress;
        this.textViewRestaurantDiscountCompletedText = textViewRestaurantDiscountCompletedText;
        this.textViewRestaurantDiscountProgress = textViewRestaurantDiscountProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeRestaurantDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.badge_restaurant_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BadgeRestaurantDiscountBinding bind(@NonNull View rootView) {
        int id = ViewIds.linearProgressIndicatorBadgeDiscountProgress;
        LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
            id = ViewIds.textViewRestaurantDiscountCompletedText;
            TextView completed = ViewBindings.findChildViewById(rootView, id);
            if (completed != null) {
                id = ViewIds.textViewRestaurantDiscountProgress;
                TextView progressText = ViewBindings.findChildViewById(rootView, id);
                if (progressText != null) {
                    return new BadgeRestaurantDiscountBinding((LinearLayout) rootView, progress, completed, progressText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
