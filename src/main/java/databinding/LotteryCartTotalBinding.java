package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the total-price block included in fragment_lottery_cart; com.branotra.sm.DataBinderMapperImpl
 * checks its children and builds it by hand. The int is the index of the layout it was built for.
 */
public final class LotteryCartTotalBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonLotteryCartConfirm;
    @NonNull
    public final MaterialTextView textViewLotteryCartTotalPrice;
    @NonNull
    public final View viewLotteryCartPriceDivider;
    public final int layoutIndex;

    public LotteryCartTotalBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonLotteryCartConfirm,
            @NonNull MaterialTextView textViewLotteryCartTotalPrice, @NonNull View viewLotteryCartPriceDivider,
            int layoutIndex) {
        this.rootView = rootView;
        this.buttonLotteryCartConfirm = buttonLotteryCartConfirm;
        this.textViewLotteryCartTotalPrice = textViewLotteryCartTotalPrice;
        this.viewLotteryCartPriceDivider = viewLotteryCartPriceDivider;
        this.layoutIndex = layoutIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
