package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_banner_image (BannerImageFragment): the card that is the root and its image.
 */
public final class FragmentBannerImageBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final ImageView ivBannerImage;

    public FragmentBannerImageBinding(MaterialCardView cardView, ImageView ivBannerImage) {
        this.cardView = cardView;
        this.ivBannerImage = ivBannerImage;
    }

    /** The root must be the MaterialCardView; a missing image throws NullPointerException. */
    public static FragmentBannerImageBinding bind(View root) {
        ImageView ivBannerImage = ViewBindings.findChildViewById(root, R.id.ivBannerImage);
        if (ivBannerImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.ivBannerImage)));
        }
        return new FragmentBannerImageBinding((MaterialCardView) root, ivBannerImage);
    }

    @Override
    public View getRoot() {
        return cardView;
    }
}
