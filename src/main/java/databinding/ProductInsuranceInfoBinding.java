/*
 * Holds the views of an insurance info bottom sheet: a scroll view, a description text and a
 * divider under a ConstraintLayout root. The caller supplies every view. No lookup or check
 * happens here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of bottom_sheet_dialog_product_insurance_info as ProductInsuranceInfoBottomSheetDialogFragment
 * reads it: the scroll view, the description text and the divider.
 */
public final class ProductInsuranceInfoBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final MaterialTextView description;
    /**
     * Typed as plain View, so any view class can be passed here.
     */
    @NonNull public final View divider;

    /**
     * Stores the arguments in the given order, with no checks.
     */
    public ProductInsuranceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView,
            @NonNull MaterialTextView description, @NonNull View divider) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.description = description;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
