/*
 * Holds the views of a filter aggregation list screen: a back image, a group title, a select-all
 * text, a Compose view for the list and a button for viewing products. The caller finds each view
 * and passes it to the constructor. No lookup happens here, and getRoot returns the stored
 * ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/fragment_product_filter_aggregation_list.xml as AggregationsFragment.inflateBinding
 * builds it by hand (the top bar card is only required to exist, so it has no field).
 */
public final class ProductFilterAggregationListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonViewProducts;
    /**
     * Embeds Compose UI in the view tree. Its content is set by whoever holds this binding.
     */
    @NonNull
    public final ComposeView composeViewFilterAggregations;
    @NonNull
    public final AppCompatImageView imageViewBack;
    @NonNull
    public final TextView textViewAggregationGroupTitle;
    @NonNull
    public final TextView textViewSelectAllFilters;

    /**
     * Positional. textViewAggregationGroupTitle and textViewSelectAllFilters are both TextView, so
     * swapping them compiles and silently exchanges the two views.
     */
    public ProductFilterAggregationListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonViewProducts, @NonNull ComposeView composeViewFilterAggregations,
            @NonNull AppCompatImageView imageViewBack, @NonNull TextView textViewAggregationGroupTitle,
            @NonNull TextView textViewSelectAllFilters) {
        this.rootView = rootView;
        this.buttonViewProducts = buttonViewProducts;
        this.composeViewFilterAggregations = composeViewFilterAggregations;
        this.imageViewBack = imageViewBack;
        this.textViewAggregationGroupTitle = textViewAggregationGroupTitle;
        this.textViewSelectAllFilters = textViewSelectAllFilters;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
