/*
 * Holds the money view's two containers, its two linear rows and its great-price and shown-price
 * texts as fields. The constructor stores six references unchanged, and getRoot returns
 * moneyViewContainer.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The money (great price) view included in the product detail price block (R.id.moneyViewLayout).
 * The include root is both the container and the root row. PriceDisplayView builds it.
 */
public final class PriceDisplayMoneyViewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout moneyViewContainer;
    /**
     * When both ConstraintLayout arguments are the same object, this field and moneyViewContainer
     * alias one view, so a change made through either shows through the other.
     */
    @NonNull public final ConstraintLayout moneyViewRoot;
    @NonNull public final LinearLayoutCompat linearLayoutMoneyViewGreatPriceLarge;
    @NonNull public final LinearLayoutCompat linearLayoutWithMoney;
    @NonNull public final MaterialTextView materialTextViewGreatPrice;
    @NonNull public final MaterialTextView textShownPrice;

    /**
     * The two ConstraintLayout parameters come first, then the two LinearLayoutCompat and the two
     * MaterialTextView parameters in pairs, so a swap within any pair compiles unnoticed.
     */
    public PriceDisplayMoneyViewBinding(@NonNull ConstraintLayout moneyViewContainer, @NonNull ConstraintLayout moneyViewRoot,
            @NonNull LinearLayoutCompat linearLayoutMoneyViewGreatPriceLarge, @NonNull LinearLayoutCompat linearLayoutWithMoney,
            @NonNull MaterialTextView materialTextViewGreatPrice, @NonNull MaterialTextView textShownPrice) {
        this.moneyViewContainer = moneyViewContainer;
        this.moneyViewRoot = moneyViewRoot;
        this.linearLayoutMoneyViewGreatPriceLarge = linearLayoutMoneyViewGreatPriceLarge;
        this.linearLayoutWithMoney = linearLayoutWithMoney;
        this.materialTextViewGreatPrice = materialTextViewGreatPrice;
        this.textShownPrice = textShownPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return moneyViewContainer;
    }
}
