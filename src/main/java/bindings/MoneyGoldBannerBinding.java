package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the Money Gold banner included in fragment_account (R.id.moneyGoldBannerLayout).
 * The account page only uses the banner's root card, for clicks and visibility.
 */
public final class MoneyGoldBannerBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    private MoneyGoldBannerBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /** Binds the included banner; its root must be a MaterialCardView, or this throws ClassCastException. */
    @NonNull
    public static MoneyGoldBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MoneyGoldBannerBinding((MaterialCardView) rootView);
    }
}
