/*
 * Holds the money-discount card's views, already found, and hands back its CardView root through
 * getRoot. It does no lookup or inflation of its own: whoever constructs it must have found every
 * child first. The fields then stay fixed for the binding's life.
 */
package viewbindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the money-discount card included in fragment_campaigns; com.branotra.sm.DataBinderMapperImpl
 * checks its children and builds it by hand. The int is the index of the layout it was built for.
 */
public final class EcosystemMoneyDiscountBinding implements ViewBinding {

    /**
     * Kept private, and getRoot returns it with the narrower CardView type, so callers get the
     * card without a cast.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final AppCompatImageView imageViewEcosystemMoneyCoin;
    /**
     * Container for the task rows. The binding holds only the container, not its children.
     */
    @NonNull
    public final LinearLayoutCompat linearLayoutEcosystemTasksContainer;
    @NonNull
    public final AppCompatTextView textViewEcosystemCompleteSpecialTasksEarnMoney;
    @NonNull
    public final AppCompatTextView textViewEcosystemMoneyDiscount;
    @NonNull
    public final AppCompatTextView textViewEcosystemMoneyLabel;
    @NonNull
    public final AppCompatTextView textViewEcosystemTasksContinue;
    public final int layoutIndex;

    public EcosystemMoneyDiscountBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageViewEcosystemMoneyCoin,
            @NonNull LinearLayoutCompat linearLayoutEcosystemTasksContainer,
            @NonNull AppCompatTextView textViewEcosystemCompleteSpecialTasksEarnMoney,
            @NonNull AppCompatTextView textViewEcosystemMoneyDiscount, @NonNull AppCompatTextView textViewEcosystemMoneyLabel,
            @NonNull AppCompatTextView textViewEcosystemTasksContinue, int layoutIndex) {
        this.rootView = rootView;
        this.imageViewEcosystemMoneyCoin = imageViewEcosystemMoneyCoin;
        this.linearLayoutEcosystemTasksContainer = linearLayoutEcosystemTasksContainer;
        this.textViewEcosystemCompleteSpecialTasksEarnMoney = textViewEcosystemCompleteSpecialTasksEarnMoney;
        this.textViewEcosystemMoneyDiscount = textViewEcosystemMoneyDiscount;
        this.textViewEcosystemMoneyLabel = textViewEcosystemMoneyLabel;
        this.textViewEcosystemTasksContinue = textViewEcosystemTasksContinue;
        this.layoutIndex = layoutIndex;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
