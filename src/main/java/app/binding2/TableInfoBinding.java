/*
 * Holds the product table-info screen's views, so a fragment can fill the titles row, the values
 * list and the usage block by field. The constructor only stores the five views it gets; nothing
 * is looked up or checked here beyond the non-null markings. The scroll view passed first is the
 * root, so the whole table and usage block scroll as one.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_product_detail_table_info as ProductDetailTableInfoFragment reads it: the
 * column titles row, the values list and the usage information block.
 */
public final class TableInfoBinding implements ViewBinding {
    @NonNull public final NestedScrollView rootView;
    @NonNull public final ConstraintLayout constraintLayoutTableInfoTitles;
    @NonNull public final RecyclerView nutritionalRecyclerView;
    @NonNull public final ConstraintLayout productUsageInformationConstraintLayout;
    @NonNull public final MaterialTextView productUsageInformationTextView;

    /**
     * Stores the views as given; the three layout-level arguments differ in type, but the caller
     * still has to pass the titles row and the usage block in their own slots, because both are
     * ConstraintLayouts.
     */
    public TableInfoBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout constraintLayoutTableInfoTitles,
            @NonNull RecyclerView nutritionalRecyclerView, @NonNull ConstraintLayout productUsageInformationConstraintLayout,
            @NonNull MaterialTextView productUsageInformationTextView) {
        this.rootView = rootView;
        this.constraintLayoutTableInfoTitles = constraintLayoutTableInfoTitles;
        this.nutritionalRecyclerView = nutritionalRecyclerView;
        this.productUsageInformationConstraintLayout = productUsageInformationConstraintLayout;
        this.productUsageInformationTextView = productUsageInformationTextView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
