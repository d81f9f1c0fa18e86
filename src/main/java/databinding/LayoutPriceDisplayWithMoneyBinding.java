/*
 * Binds the price display layout: the price texts, the nested discount block, the add-to-cart
 * button, the number picker and the stock-out views. Both inflate overloads end in bind. bind
 * looks up each required view in a fixed order, binds the included discount layout through
 * LayoutPriceDiscountWithMoneyBinding.bind, and builds the binding only when every lookup
 * succeeds. When a lookup fails, it throws with the name of that view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout_price_display_with_money (PriceDisplayWithMoneyView): the prices, the discount
 * block, the add-to-cart button or number picker, and the stock-out state.
 */
public final class LayoutPriceDisplayWithMoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonAddToCart;
    /**
     * A nested binding rather than a view; its root is the included layout found under
     * R.id.layoutDiscount.
     */
    @NonNull
    public final LayoutPriceDiscountWithMoneyBinding layoutDiscount;
    @NonNull
    public final ConstraintLayout layoutPrice;
    @NonNull
    public final ConstraintLayout layoutStockOut;
    @NonNull
    public final NumberPickerButton numberPicker;
    @NonNull
    public final MaterialTextView textViewPriceDefault;
    @NonNull
    public final MaterialTextView textViewPriceWithoutMoney;
    @NonNull
    public final MaterialTextView textViewStockOutInformation;
    @NonNull
    public final MaterialTextView textViewUnitPrice;

    private LayoutPriceDisplayWithMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonAddToCart, @NonNull LayoutPriceDiscountWithMoneyBinding layoutDiscount,
            @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutStockOut,
            @NonNull NumberPickerButton numberPicker, @NonNull MaterialTextView textViewPriceDefault,
            @NonNull MaterialTextView textViewPriceWithoutMoney, @NonNull MaterialTextView textViewStockOutInformation,
            @NonNull MaterialTextView textViewUnitPrice) {
        this.rootView = rootView;
        this.buttonAddToCart = buttonAddToCart;
        this.layoutDiscount = layoutDiscount;
        this.layoutPrice = layoutPrice;
        this.layoutStockOut = layoutStockOut;
        this.numberPicker = numberPicker;
        this.textViewPriceDefault = textViewPriceDefault;
        this.textViewPriceWithoutMoney = textViewPriceWithoutMoney;
        this.textViewStockOutInformation = textViewStockOutInformation;
        this.textViewUnitPrice = textViewUnitPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller must add getRoot() to a view tree
     * itself.
     */
    @NonNull
    public static LayoutPriceDisplayWithMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPriceDisplayWithMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching happens in the addView call below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_price_display_with_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPriceDisplayWithMoneyBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so on failure it holds the id of the first
        // view that was not found. For example, if the button and the discount block are found but
        // layoutPrice is not, the message names R.id.layoutPrice.
        int id = R.id.buttonAddToCart;
        MaterialButton buttonAddToCart = ViewBindings.findChildViewById(rootView, id);
        if (buttonAddToCart != null) {
            id = R.id.layoutDiscount;
            View layoutDiscount = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscount != null) {
                // The nested bind runs before the remaining lookups and casts the included root to
                // ConstraintLayout. If that root lacks textViewShownPrice, the nested bind throws
                // its own exception naming that id, and the checks below are not reached.
                LayoutPriceDiscountWithMoneyBinding layoutDiscountBinding =
                        LayoutPriceDiscountWithMoneyBinding.bind(layoutDiscount);
                id = R.id.layoutPrice;
                ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
                if (layoutPrice != null) {
                    id = R.id.layoutStockOut;
                    ConstraintLayout layoutStockOut = ViewBindings.findChildViewById(rootView, id);
                    if (layoutStockOut != null) {
                        id = R.id.numberPicker;
                        NumberPickerButton numberPicker = ViewBindings.findChildViewById(rootView, id);
                        if (numberPicker != null) {
                            id = R.id.textViewPriceDefault;
                            MaterialTextView textViewPriceDefault = ViewBindings.findChildViewById(rootView, id);
                            if (textViewPriceDefault != null) {
                                id = R.id.textViewPriceWithoutMoney;
                                MaterialTextView textViewPriceWithoutMoney = ViewBindings.findChildViewById(rootView, id);
                                if (textViewPriceWithoutMoney != null) {
                                    id = R.id.textViewStockOutInformation;
                                    MaterialTextView textViewStockOutInformation = ViewBindings.findChildViewById(rootView, id);
                                    if (textViewStockOutInformation != null) {
                                        id = R.id.textViewUnitPrice;
                                        MaterialTextView textViewUnitPrice = ViewBindings.findChildViewById(rootView, id);
                                        if (textViewUnitPrice != null) {
                                            // rootView must be a ConstraintLayout, or this cast
                                            // throws ClassCastException after all the lookups have
                                            // succeeded.
                                            return new LayoutPriceDisplayWithMoneyBinding((ConstraintLayout) rootView,
                                                    buttonAddToCart, layoutDiscountBinding, layoutPrice, layoutStockOut,
                                                    numberPicker, textViewPriceDefault, textViewPriceWithoutMoney,
                                                    textViewStockOutInformation, textViewUnitPrice);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup, since every lookup that succeeds either leads to the
        // next one or returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
