package bindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the Uni Money account card included in fragment_account
 * (R.id.layoutUniMoneyAccount); AccountFragment checks its children and builds it by hand. The int
 * is the index of the layout it was built for.
 */
public final class UniMoneyAccountBinding implements ViewBinding {

    public final int layoutIndex;
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final AppCompatTextView textViewUniMoneyAccountDescription;

    public UniMoneyAccountBinding(int layoutIndex, @NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView textViewUniMoneyAccountDescription) {
        this.layoutIndex = layoutIndex;
        this.rootView = rootView;
        this.textViewUniMoneyAccountDescription = textViewUniMoneyAccountDescription;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
