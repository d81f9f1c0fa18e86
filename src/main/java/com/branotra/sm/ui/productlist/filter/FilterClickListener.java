/*
 * Handles clicks on the filter screen according to kind. Kinds 0 and 1 navigate back. Any other
 * kind asks for confirmation, then clears the selected filters and announces the change on the
 * event bus.
 */
package com.branotra.sm.ui.productlist.filter;

import com.branotra.sm.util.DialogUtils;

import java.util.Vector;

public final class FilterClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final com.branotra.sm.ui.productlist.filter.FilterProductsFragment fragment;

    public FilterClickListener(com.branotra.sm.ui.productlist.filter.FilterProductsFragment filterProductsFragment, int i) {
        this.kind = i;
        this.fragment = filterProductsFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                this.fragment.navigateBack();
                return;
            case 1:
                this.fragment.navigateBack();
                return;
            default:
                Vector dialogs = DialogUtils.dialogs;
                android.content.Context context = this.fragment.requireContext();
                FilterProductsFragment target = this.fragment;
                // On confirm, the checked list is emptied in place, and that same now-empty list
                // is posted with the fragment's request code so listeners see no active filters.
                // The dialog is shown with an empty title.
                DialogUtils.INSTANCE.showConfirmDialog(context, "", this.fragment.getString(app.resources.StringResources.clear_filters_warning), () -> { target.getCheckedAggregations().clear(); com.branotra.sm.bus.AppEventBus.post(new com.branotra.sm.bus.FilterCategoryAggregationsApplied(target.getCheckedAggregations(), target.getRequestCode())); });
                return;
        }
    }
}
