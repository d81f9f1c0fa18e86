/*
 * Bundles a LinearLayoutCompat root with a title, a count label, a paginated list and a
 * MoneyViewBinding held as statusView; getRoot() returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.PaginatedRecyclerView;

import moneyview.MoneyViewBinding;

public final class PaginatedListBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView countText;
    public final PaginatedRecyclerView paginatedList;
    public final MoneyViewBinding statusView;
    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field order: the MoneyViewBinding comes second and the count
     * TextView last. Call sites must follow this signature, not the field list, or same-typed
     * views could land in the wrong field.
     */
    public PaginatedListBinding(LinearLayoutCompat linearLayoutCompat, MoneyViewBinding moneyViewBinding, MaterialTextView materialTextView, PaginatedRecyclerView paginatedRecyclerView, TextView textView) {
        this.rootView = linearLayoutCompat;
        this.statusView = moneyViewBinding;
        this.titleText = materialTextView;
        this.paginatedList = paginatedRecyclerView;
        this.countText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
