package layouts;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the Money balance banner included in fragment_account (R.id.moneyLayout);
 * AccountFragment checks its children and builds it by hand. The int is the index of the layout it
 * was built for.
 */
public final class MoneyBannerBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;
    /** R.id.constraintLayoutMoneyBannerBackground */
    @NonNull
    public final ConstraintLayout backgroundLayout;
    /** R.id.groupMoneyBannerNotRegistered */
    @NonNull
    public final Group notRegisteredGroup;
    /** R.id.imageViewMoneyBannerLogo */
    @NonNull
    public final AppCompatImageView logoImageView;
    /** R.id.textViewMoneyBannerAmount */
    @NonNull
    public final MaterialTextView amountTextView;
    public final int layoutIndex;

    public MoneyBannerBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout backgroundLayout,
            @NonNull Group notRegisteredGroup, @NonNull AppCompatImageView logoImageView,
            @NonNull MaterialTextView amountTextView, int layoutIndex) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.notRegisteredGroup = notRegisteredGroup;
        this.logoImageView = logoImageView;
        this.amountTextView = amountTextView;
        this.layoutIndex = layoutIndex;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
