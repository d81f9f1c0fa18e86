/*
 * Holds the views of one search-result card: the card root, a favourite icon, a thumbnail and two
 * texts for the description and the title. The constructor stores the references it is given,
 * finds nothing itself and checks nothing, and getRoot returns the card.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of a CMS search result card (favourite icon, thumbnail, description, title).
 */
public final class ItemCmsSearchResultBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final ImageView imageViewCmsSearchFavorite;
    @NonNull
    public final ShapeableImageView imageViewCmsSearchThumbnail;
    @NonNull
    public final TextView textViewCmsSearchDescription;
    @NonNull
    public final TextView textViewCmsSearchTitle;

    /**
     * The description precedes the title and both are TextView, so swapping those two arguments
     * compiles but fills the wrong text. The thumbnail must be a ShapeableImageView, while the
     * favourite icon takes any ImageView.
     */
    public ItemCmsSearchResultBinding(@NonNull MaterialCardView root, @NonNull ImageView imageViewCmsSearchFavorite, @NonNull ShapeableImageView imageViewCmsSearchThumbnail, @NonNull TextView textViewCmsSearchDescription, @NonNull TextView textViewCmsSearchTitle) {
        this.root = root;
        this.imageViewCmsSearchFavorite = imageViewCmsSearchFavorite;
        this.imageViewCmsSearchThumbnail = imageViewCmsSearchThumbnail;
        this.textViewCmsSearchDescription = textViewCmsSearchDescription;
        this.textViewCmsSearchTitle = textViewCmsSearchTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
