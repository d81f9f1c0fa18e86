/*
 * Holds the campaign badge views: a LinearLayout root, the badge image and two text views. Unlike
 * the other bindings, none of its fields or parameters carry non-null markings, so the constructor
 * accepts nulls.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_campaign_badge: a LinearLayout root with the badge image, its content text and
 * the description below it.
 */
public final class ViewCampaignBadgeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView imageViewBadgeImage;
    public final AppCompatTextView textViewBadgeContentText;
    public final AppCompatTextView textViewBadgeDescription;

    public ViewCampaignBadgeBinding(LinearLayout rootView, AppCompatImageView imageViewBadgeImage,
            AppCompatTextView textViewBadgeContentText, AppCompatTextView textViewBadgeDescription) {
        this.rootView = rootView;
        this.imageViewBadgeImage = imageViewBadgeImage;
        this.textViewBadgeContentText = textViewBadgeContentText;
        this.textViewBadgeDescription = textViewBadgeDescription;
    }

    /**
     * Declared to return plain View, so callers that need LinearLayout methods read rootView
     * directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
