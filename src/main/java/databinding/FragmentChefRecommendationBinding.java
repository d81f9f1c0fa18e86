/*
 * Pairs the root ConstraintLayout with the single WebView of the chef recommendation screen and
 * returns the root through getRoot.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_chef_recommendation.xml as ChefRecommendationFragment.inflateBinding builds it.
 */
public final class FragmentChefRecommendationBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so callers can reach the root either way.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final WebView webViewChefRecommendation;

    public FragmentChefRecommendationBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webViewChefRecommendation) {
        this.rootView = rootView;
        this.webViewChefRecommendation = webViewChefRecommendation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
