/*
 * Wraps a single reason row whose root is the TextView itself, so root and getRoot give the same
 * view the caller passed in.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

/**
 * Binding of item_order_detail_contact_form_reason: one selectable reason text (root only).
 */
public final class ItemOrderDetailContactFormReasonBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    public ItemOrderDetailContactFormReasonBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
