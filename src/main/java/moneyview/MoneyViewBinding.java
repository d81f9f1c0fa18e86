/*
 * Holds the views of the money price block shown in product cells. bind looks up four children of
 * the given root by id, each only after the one before it was found, then builds the binding from
 * them and casts the root itself to ConstraintLayout. The constructor only stores the views, and
 * getRoot hands back the root that bind was given.
 */
package moneyview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.resources.ViewIds;

/**
 * Binding of layout_money_view, the small money (great price) block included in product cells:
 * the regular money price row with its shown price, and the great price row with its label.
 */
public final class MoneyViewBinding implements ViewBinding {
    /**
     * The root view passed to bind, kept as the binding's root.
     */
    @NonNull public final ConstraintLayout moneyRoot;
    @NonNull public final LinearLayoutCompat regularPriceLayout;
    @NonNull public final LinearLayoutCompat greatPriceLayout;
    @NonNull public final MaterialTextView shownPriceText;
    @NonNull public final MaterialTextView greatPriceText;

    public MoneyViewBinding(@NonNull ConstraintLayout moneyRoot, @NonNull LinearLayoutCompat regularPriceLayout,
            @NonNull LinearLayoutCompat greatPriceLayout, @NonNull MaterialTextView shownPriceText,
            @NonNull MaterialTextView greatPriceText) {
        this.moneyRoot = moneyRoot;
        this.regularPriceLayout = regularPriceLayout;
        this.greatPriceLayout = greatPriceLayout;
        this.shownPriceText = shownPriceText;
        this.greatPriceText = greatPriceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return moneyRoot;
    }

    /** Binds the include's root view; throws NullPointerException naming the first missing view. */
    @NonNull
    public static MoneyViewBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so a failed lookup leaves it naming the
        // view that was missing.
        int id = ViewIds.linearLayoutWithMoney;
        LinearLayoutCompat regularPriceLayout = ViewBindings.findChildViewById(rootView, id);
        if (regularPriceLayout != null) {
            id = ViewIds.linearLayoutMoneyViewGreatPrice;
            LinearLayoutCompat greatPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (greatPriceLayout != null) {
                id = ViewIds.textShownPrice;
                MaterialTextView shownPriceText = ViewBindings.findChildViewById(rootView, id);
                if (shownPriceText != null) {
                    id = ViewIds.materialTextViewGreatPrice;
                    MaterialTextView greatPriceText = ViewBindings.findChildViewById(rootView, id);
                    if (greatPriceText != null) {
                        // The cast expects the include's root to be a ConstraintLayout; any other
                        // root type fails here with a ClassCastException rather than the
                        // missing-view error.
                        return new MoneyViewBinding((ConstraintLayout) rootView, regularPriceLayout,
                                greatPriceLayout, shownPriceText, greatPriceText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the first two layouts were
        // found and textShownPrice was absent, id still equals ViewIds.textShownPrice here, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
