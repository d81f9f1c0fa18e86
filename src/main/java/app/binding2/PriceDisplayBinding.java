/*
 * Gathers the product price block's views, including a nested PriceDisplayMoneyViewBinding for the
 * money view, so price, cart and stock-out state can be updated through fields. Nothing here finds
 * views; the constructor stores fifteen references and getRoot returns the root ConstraintLayout
 * as a View. The block has two ways to add to the cart, a button and a number picker, and two
 * stock-out pieces, a Compose view and a warning text, and nothing here chooses between them.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.ClickAndCollectAttributeView;
import com.branotra.sm.ui.common.NumberPickerButton;

/**
 * The product detail price block (R.layout.layout_price_display): prices, the add-to-cart button or
 * number picker, the stock-out state and the click-and-collect row. PriceDisplayView builds it.
 */
public final class PriceDisplayBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final MaterialButton addToCartButton;
    @NonNull public final ClickAndCollectAttributeView clickAndCollectView;
    /**
     * A ComposeView: its content is set with setContent from Compose code, not through child views
     * of this binding.
     */
    @NonNull public final ComposeView composeStockOutNotification;
    @NonNull public final ConstraintLayout constraintLayoutPrice;
    @NonNull public final ConstraintLayout constraintLayoutStockOut;
    @NonNull public final View dividerView;
    @NonNull public final LinearLayout linearLayoutPriceDisplay;
    /**
     * A nested binding rather than a view, so the money view's inner rows and texts are reached as
     * fields of moneyViewLayout.
     */
    @NonNull public final PriceDisplayMoneyViewBinding moneyViewLayout;
    @NonNull public final NumberPickerButton numberPickerButton;
    @NonNull public final MaterialTextView textViewPriceDefault;
    @NonNull public final MaterialTextView textViewPriceWithoutMoney;
    @NonNull public final MaterialTextView textViewStockOutProductWarningMessage;
    @NonNull public final MaterialTextView textViewUnitPrice;
    @NonNull public final View topDivider;

    /**
     * Parameters follow field declaration order. Four MaterialTextView slots, two ConstraintLayout
     * containers and two plain View dividers share types, so a swapped pair compiles and leaves,
     * for example, the unit price in the default price field.
     */
    public PriceDisplayBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton addToCartButton,
            @NonNull ClickAndCollectAttributeView clickAndCollectView, @NonNull ComposeView composeStockOutNotification,
            @NonNull ConstraintLayout constraintLayoutPrice, @NonNull ConstraintLayout constraintLayoutStockOut,
            @NonNull View dividerView, @NonNull LinearLayout linearLayoutPriceDisplay,
            @NonNull PriceDisplayMoneyViewBinding moneyViewLayout, @NonNull NumberPickerButton numberPickerButton,
            @NonNull MaterialTextView textViewPriceDefault, @NonNull MaterialTextView textViewPriceWithoutMoney,
            @NonNull MaterialTextView textViewStockOutProductWarningMessage, @NonNull MaterialTextView textViewUnitPrice,
            @NonNull View topDivider) {
        this.root = root;
        this.addToCartButton = addToCartButton;
        this.clickAndCollectView = clickAndCollectView;
        this.composeStockOutNotification = composeStockOutNotification;
        this.constraintLayoutPrice = constraintLayoutPrice;
        this.constraintLayoutStockOut = constraintLayoutStockOut;
        this.dividerView = dividerView;
        this.linearLayoutPriceDisplay = linearLayoutPriceDisplay;
        this.moneyViewLayout = moneyViewLayout;
        this.numberPickerButton = numberPickerButton;
        this.textViewPriceDefault = textViewPriceDefault;
        this.textViewPriceWithoutMoney = textViewPriceWithoutMoney;
        this.textViewStockOutProductWarningMessage = textViewStockOutProductWarningMessage;
        this.textViewUnitPrice = textViewUnitPrice;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
