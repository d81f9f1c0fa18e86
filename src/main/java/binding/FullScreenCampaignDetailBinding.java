/*
 * Holds the three views of a full-screen campaign detail, a scroll view root wrapping a banner
 * image, a title and a description, so the fragment can fill them without looking each one up
 * again. The constructor only stores the references it is given, and getRoot hands back the scroll
 * view.
 */
package binding;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_full_screen_campaign_detail.xml as FullScreenCampaignDetailFragment.inflateBinding builds it.
 */
public final class FullScreenCampaignDetailBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final AppCompatImageView imageViewFullScreenDetailBanner;
    @NonNull
    public final AppCompatTextView textViewFullScreenDetailDescription;
    @NonNull
    public final AppCompatTextView textViewFullScreenDetailTitle;

    public FullScreenCampaignDetailBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView imageViewFullScreenDetailBanner, @NonNull AppCompatTextView textViewFullScreenDetailDescription, @NonNull AppCompatTextView textViewFullScreenDetailTitle) {
        this.rootView = rootView;
        this.imageViewFullScreenDetailBanner = imageViewFullScreenDetailBanner;
        this.textViewFullScreenDetailDescription = textViewFullScreenDetailDescription;
        this.textViewFullScreenDetailTitle = textViewFullScreenDetailTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
