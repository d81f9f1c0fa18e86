/*
 * Holds the views of an order rating sheet as final, non-null fields: a title, a rating bar, a
 * Compose view for reasons, a comment field with its layout and a counter text, a scroll view, a
 * divider, a two-step indicator and a continue button. The caller finds each view and passes it to
 * the constructor, so correctness depends on that caller passing them in this order. getRoot
 * returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.view.TwoStepIndicatorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_rate_order.xml as RateOrderBottomSheetFragment.inflateBinding builds it: rating, reasons, comment with its remaining-character count, the step indicator and the continue button (the button row and the liked/disliked labels are only checked for presence).
 */
public final class RateOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonRateOrderContinue;
    /**
     * Hosts Compose UI inside the view tree. The reason content is set by the code that holds this
     * binding.
     */
    @NonNull
    public final ComposeView composeViewRateOrderReasons;
    /**
     * Declared as plain View, so the divider may be any view class.
     */
    @NonNull
    public final View dividerRateOrderTop;
    @NonNull
    public final MaterialTextView rateOrderTitle;
    @NonNull
    public final AppCompatRatingBar ratingBarRateOrder;
    @NonNull
    public final ScrollView scrollViewRateOrder;
    /**
     * The text input itself. The TextInputLayout below is its separate Material wrapper, so the
     * two are distinct fields.
     */
    @NonNull
    public final TextInputEditText textInputEditTextComment;
    @NonNull
    public final TextInputLayout textInputLayoutRateOrderComment;
    /**
     * Plain TextView. Because rateOrderTitle is a MaterialTextView, which is also a TextView, the
     * title could be passed here by mistake and still compile.
     */
    @NonNull
    public final TextView textViewRateOrderRemainedCharSize;
    @NonNull
    public final TwoStepIndicatorView twoStepIndicatorRateOrder;

    /**
     * Eleven positional arguments, assigned in order. A mistaken order only fails to compile where
     * the types differ, for example when a MaterialButton is passed where a View is expected.
     */
    public RateOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonRateOrderContinue,
            @NonNull ComposeView composeViewRateOrderReasons,
            @NonNull View dividerRateOrderTop,
            @NonNull MaterialTextView rateOrderTitle,
            @NonNull AppCompatRatingBar ratingBarRateOrder,
            @NonNull ScrollView scrollViewRateOrder,
            @NonNull TextInputEditText textInputEditTextComment,
            @NonNull TextInputLayout textInputLayoutRateOrderComment,
            @NonNull TextView textViewRateOrderRemainedCharSize,
            @NonNull TwoStepIndicatorView twoStepIndicatorRateOrder) {
        this.rootView = rootView;
        this.buttonRateOrderContinue = buttonRateOrderContinue;
        this.composeViewRateOrderReasons = composeViewRateOrderReasons;
        this.dividerRateOrderTop = dividerRateOrderTop;
        this.rateOrderTitle = rateOrderTitle;
        this.ratingBarRateOrder = ratingBarRateOrder;
        this.scrollViewRateOrder = scrollViewRateOrder;
        this.textInputEditTextComment = textInputEditTextComment;
        this.textInputLayoutRateOrderComment = textInputLayoutRateOrderComment;
        this.textViewRateOrderRemainedCharSize = textViewRateOrderRemainedCharSize;
        this.twoStepIndicatorRateOrder = twoStepIndicatorRateOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
