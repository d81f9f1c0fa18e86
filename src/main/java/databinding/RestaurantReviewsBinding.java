/*
 * Binds a restaurant reviews screen: a nested score card binding, the review list and a text for
 * when there are no reviews. bind finds the score card below the root, binds it at once with
 * RestaurantScoresBinding.bind, then finds the list and the empty-state text. Any missing view
 * ends binding with a NullPointerException naming its resource.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;

/**
 * View binding of fragment_restaurant_reviews for RestaurantReviewsFragment (restaurantdetail): the score card, the
 * review list and the text shown when there are no reviews.
 */
public final class RestaurantReviewsBinding implements ViewBinding {
    @NonNull
    public final View root;
    /**
     * A nested binding, so the score card's children are reached through this field instead of
     * through root.
     */
    @NonNull
    public final RestaurantScoresBinding scores;
    @NonNull
    public final RecyclerView recyclerViewRestaurantReviews;
    @NonNull
    public final TextView textViewEmptyReview;

    public RestaurantReviewsBinding(@NonNull View root, @NonNull RestaurantScoresBinding scores,
            @NonNull RecyclerView recyclerViewRestaurantReviews, @NonNull TextView textViewEmptyReview) {
        this.root = root;
        this.scores = scores;
        this.recyclerViewRestaurantReviews = recyclerViewRestaurantReviews;
        this.textViewEmptyReview = textViewEmptyReview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Binds the inflated layout; throws naming the first missing view. */
    @NonNull
    public static RestaurantReviewsBinding bind(@NonNull View root) {
        int id = R.id.scores;
        // Searches only the views below root, never root itself.
        View scores = ViewBindings.findChildViewById(root, id);
        if (scores != null) {
            // Runs before the list lookup. A missing score child therefore throws from the nested
            // bind, naming a score card id even when reviews views are also missing.
            RestaurantScoresBinding scoresBinding = RestaurantScoresBinding.bind(scores);
            id = R.id.recyclerViewRestaurantReviews;
            RecyclerView recyclerViewRestaurantReviews = ViewBindings.findChildViewById(root, id);
            if (recyclerViewRestaurantReviews != null) {
                id = R.id.textViewEmptyReview;
                TextView textViewEmptyReview = ViewBindings.findChildViewById(root, id);
                if (textViewEmptyReview != null) {
                    return new RestaurantReviewsBinding(root, scoresBinding, recyclerViewRestaurantReviews,
                            textViewEmptyReview);
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that lookup's view id, for
        // example textViewEmptyReview when only the empty text is absent.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
