/*
 * View binding for the scheduled delivery card. bind finds six child views of the supplied root by
 * id in a fixed order and, only if every one is present, stores them with the root in an immutable
 * holder. Each lookup is nested inside the previous success, and a single id variable follows the
 * chain so the final throw can name the first view that was absent.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.branotra.sm.view.InformationView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/layout_checkout_time_selection_scheduled_delivery.xml, the scheduled delivery card included
 * in fragment_checkout_time_selection (CheckoutTimeSelectionFragment binds it by hand).
 */
public final class LayoutCheckoutTimeSelectionScheduledDeliveryBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialCardView cardContainer;
    @NonNull
    public final AppCompatRadioButton choiceButton;
    @NonNull
    public final InformationView selectRightTimeInfo;
    @NonNull
    public final View separatorTop;
    @NonNull
    public final View separatorBottom;
    /**
     * Only found here; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView deliveryDaysList;

    /**
     * Private and reached only from bind, so every field has been checked non-null before it is
     * stored.
     */
    private LayoutCheckoutTimeSelectionScheduledDeliveryBinding(@NonNull View rootView,
            @NonNull MaterialCardView cardContainer, @NonNull AppCompatRadioButton choiceButton,
            @NonNull InformationView selectRightTimeInfo, @NonNull View separatorTop, @NonNull View separatorBottom,
            @NonNull RecyclerView deliveryDaysList) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.choiceButton = choiceButton;
        this.selectRightTimeInfo = selectRightTimeInfo;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.deliveryDaysList = deliveryDaysList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the included root; throws NullPointerException naming the first missing view. */
    @NonNull
    public static LayoutCheckoutTimeSelectionScheduledDeliveryBinding bind(@NonNull View view) {
        // id always holds the view being looked up. For example, with cardContainer, choiceButton
        // and selectRightTimeInfo found but separatorTop missing, the throw reports
        // R.id.separatorTop and the later views are never searched.
        int id = R.id.cardContainer;
        // The lookup skips view itself and searches only what lies beneath it.
        MaterialCardView cardContainer = ViewBindings.findChildViewById(view, id);
        if (cardContainer != null) {
            id = R.id.choiceButton;
            AppCompatRadioButton choiceButton = ViewBindings.findChildViewById(view, id);
            if (choiceButton != null) {
                id = R.id.selectRightTimeInfo;
                InformationView selectRightTimeInfo = ViewBindings.findChildViewById(view, id);
                if (selectRightTimeInfo != null) {
                    id = R.id.separatorTop;
                    View separatorTop = ViewBindings.findChildViewById(view, id);
                    if (separatorTop != null) {
                        id = R.id.separatorBottom;
                        View separatorBottom = ViewBindings.findChildViewById(view, id);
                        if (separatorBottom != null) {
                            id = R.id.deliveryDaysList;
                            RecyclerView deliveryDaysList = ViewBindings.findChildViewById(view, id);
                            if (deliveryDaysList != null) {
                                // All six were found, so the passed view becomes the root returned
                                // by getRoot.
                                return new LayoutCheckoutTimeSelectionScheduledDeliveryBinding(view, cardContainer,
                                        choiceButton, selectRightTimeInfo, separatorTop, separatorBottom, deliveryDaysList);
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here; the id is turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
