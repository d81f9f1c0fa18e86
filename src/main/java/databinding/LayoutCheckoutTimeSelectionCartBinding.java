/*
 * View binding for the cart summary. bind looks up ten child views of the given root by id, one
 * after another, and builds the immutable holder only when every lookup succeeds; getRoot then
 * returns that same root. The lookups are nested so the first null stops the chain, and the shared
 * id variable still names the view that failed when the single throw at the end builds its
 * message. Nothing is inflated here; the caller supplies an existing root view.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * View binding of layout/layout_checkout_time_selection_cart.xml, the cart summary with the send button at the
 * bottom of fragment_checkout_time_selection (CheckoutTimeSelectionFragment binds it by hand).
 */
public final class LayoutCheckoutTimeSelectionCartBinding implements ViewBinding {

    /**
     * Private; this is the view passed to bind, handed out only through getRoot.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ExpandableLayout cartInfoLayout;
    @NonNull
    public final MaterialButton sendCartButton;
    @NonNull
    public final View expandTouchArea;
    @NonNull
    public final AppCompatImageView expandArrow;
    @NonNull
    public final MaterialTextView productPriceText;
    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references; bind still
     * requires it to be found by id.
     */
    @NonNull
    public final Group serviceFeeGroup;
    @NonNull
    public final MaterialTextView servicePriceTitle;
    @NonNull
    public final MaterialTextView servicePriceAmount;
    @NonNull
    public final MaterialTextView discountTitle;
    @NonNull
    public final MaterialTextView discountText;

    /**
     * Private: only bind calls it, after every argument has been checked non-null, so each field
     * is non-null for the life of the object.
     */
    private LayoutCheckoutTimeSelectionCartBinding(@NonNull View rootView, @NonNull ExpandableLayout cartInfoLayout,
            @NonNull MaterialButton sendCartButton, @NonNull View expandTouchArea, @NonNull AppCompatImageView expandArrow,
            @NonNull MaterialTextView productPriceText, @NonNull Group serviceFeeGroup,
            @NonNull MaterialTextView servicePriceTitle, @NonNull MaterialTextView servicePriceAmount,
            @NonNull MaterialTextView discountTitle, @NonNull MaterialTextView discountText) {
        this.rootView = rootView;
        this.cartInfoLayout = cartInfoLayout;
        this.sendCartButton = sendCartButton;
        this.expandTouchArea = expandTouchArea;
        this.expandArrow = expandArrow;
        this.productPriceText = productPriceText;
        this.serviceFeeGroup = serviceFeeGroup;
        this.servicePriceTitle = servicePriceTitle;
        this.servicePriceAmount = servicePriceAmount;
        this.discountTitle = discountTitle;
        this.discountText = discountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the included root; throws NullPointerException naming the first missing view. */
    @NonNull
    public static LayoutCheckoutTimeSelectionCartBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when one fails the throw below reads the missing
        // id. For example, if cartInfoLayout and sendCartButton are found but expandTouchArea is
        // not, id holds R.id.expandTouchArea at the throw.
        int id = R.id.cartInfoLayout;
        // findChildViewById searches beneath view and skips view itself, so the root cannot stand
        // in for a missing child.
        ExpandableLayout cartInfoLayout = ViewBindings.findChildViewById(view, id);
        if (cartInfoLayout != null) {
            id = R.id.sendCartButton;
            MaterialButton sendCartButton = ViewBindings.findChildViewById(view, id);
            if (sendCartButton != null) {
                id = R.id.expandTouchArea;
                View expandTouchArea = ViewBindings.findChildViewById(view, id);
                if (expandTouchArea != null) {
                    id = R.id.expandArrow;
                    AppCompatImageView expandArrow = ViewBindings.findChildViewById(view, id);
                    if (expandArrow != null) {
                        id = R.id.productPriceText;
                        MaterialTextView productPriceText = ViewBindings.findChildViewById(view, id);
                        if (productPriceText != null) {
                            id = R.id.serviceFeeGroup;
                            Group serviceFeeGroup = ViewBindings.findChildViewById(view, id);
                            if (serviceFeeGroup != null) {
                                id = R.id.servicePriceTitle;
                                MaterialTextView servicePriceTitle = ViewBindings.findChildViewById(view, id);
                                if (servicePriceTitle != null) {
                                    id = R.id.servicePriceAmount;
                                    MaterialTextView servicePriceAmount = ViewBindings.findChildViewById(view, id);
                                    if (servicePriceAmount != null) {
                                        id = R.id.discountTitle;
                                        MaterialTextView discountTitle = ViewBindings.findChildViewById(view, id);
                                        if (discountTitle != null) {
                                            id = R.id.discountText;
                                            MaterialTextView discountText = ViewBindings.findChildViewById(view, id);
                                            if (discountText != null) {
                                                // Reached only when all ten lookups found a view;
                                                // the root stored is the view that was passed in.
                                                return new LayoutCheckoutTimeSelectionCartBinding(view, cartInfoLayout,
                                                        sendCartButton, expandTouchArea, expandArrow, productPriceText,
                                                        serviceFeeGroup, servicePriceTitle, servicePriceAmount,
                                                        discountTitle, discountText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed lookup. getResourceName turns the id into its resource name
        // for the message, and the method throws rather than returning null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
