/*
 * Binds a rating row under a LinearLayout root: an inner layout, an emote image, a score text and
 * a comment-count text. The constructor is private, so bind is the only way to build one. bind
 * looks up the four views in order, stops at the first missing one, and throws a
 * NullPointerException naming that view's resource.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.R;

/**
 * Binding of the restaurant detail's rating row (layout fragment_restaurant_detail, <LinearLayout id="ratingEmoteLayout">):
 * the star emote, the score and the comment count. FragmentRestaurantDetailBinding binds it from that view.
 */
public final class RestaurantRatingEmoteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout layoutOrderTrack;
    @NonNull
    public final ImageView imageOrderTrackLeftEmote;
    @NonNull
    public final TextView textOrderTrackTitle;
    @NonNull
    public final TextView textOrderTrackCommentCount;

    /**
     * Private, so every instance comes from bind after all four lookups have succeeded.
     */
    private RestaurantRatingEmoteBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutOrderTrack,
            @NonNull ImageView imageOrderTrackLeftEmote, @NonNull TextView textOrderTrackTitle,
            @NonNull TextView textOrderTrackCommentCount) {
        this.root = root;
        this.layoutOrderTrack = layoutOrderTrack;
        this.imageOrderTrackLeftEmote = imageOrderTrackLeftEmote;
        this.textOrderTrackTitle = textOrderTrackTitle;
        this.textOrderTrackCommentCount = textOrderTrackCommentCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RestaurantRatingEmoteBinding bind(@NonNull View rootView) {
        int id = R.id.layoutOrderTrack;
        // View.findViewById also matches rootView itself, not only its descendants, unlike the
        // ViewBindings lookup used elsewhere in this package.
        LinearLayout layoutOrderTrack = rootView.findViewById(id);
        if (layoutOrderTrack != null) {
            // id is reassigned before each lookup, so the throw below names the view that failed.
            // For example, if layoutOrderTrack is found and the image is not, the message names
            // imageOrderTrackLeftEmote.
            id = R.id.imageOrderTrackLeftEmote;
            ImageView imageOrderTrackLeftEmote = rootView.findViewById(id);
            if (imageOrderTrackLeftEmote != null) {
                id = R.id.textOrderTrackTitle;
                TextView textOrderTrackTitle = rootView.findViewById(id);
                if (textOrderTrackTitle != null) {
                    id = R.id.textOrderTrackCommentCount;
                    TextView textOrderTrackCommentCount = rootView.findViewById(id);
                    if (textOrderTrackCommentCount != null) {
                        // The cast only happens once all four children are found. A rootView that
                        // is not a LinearLayout then fails with ClassCastException rather than the
                        // missing-view error.
                        return new RestaurantRatingEmoteBinding((LinearLayout) rootView, layoutOrderTrack,
                                imageOrderTrackLeftEmote, textOrderTrackTitle, textOrderTrackCommentCount);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
