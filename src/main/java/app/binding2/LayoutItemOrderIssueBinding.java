/*
 * Binds the views of one order-issue status card: title, description, change-date texts, a leading
 * status icon and a trailing arrow. bind looks them up by id in nested order and builds the
 * binding only when all five are found. Unlike the other bind methods in this package, a missing
 * view does not throw: it is passed to ErrorReporter and null is returned.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import app.resources.ViewIds;
import errors.ErrorReporter;

/**
 * View binding of layout/item_order_issue.xml (written by hand in the generated style): one order-issue status card,
 * used nested in item_issue_current (ItemIssueCurrentBinding.layoutItemOrderIssue) by order.issue.ui.OrderIssueAdapter.
 */
public final class LayoutItemOrderIssueBinding implements ViewBinding {
    /**
     * Typed as a plain View, so the card can be bound under a root of any view type.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final TextView statusDescription;
    @NonNull
    public final TextView statusChangeDate;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;

    public LayoutItemOrderIssueBinding(@NonNull View rootView, @NonNull TextView statusTitle, @NonNull TextView statusDescription,
            @NonNull TextView statusChangeDate, @NonNull AppCompatImageView leadingIcon, @NonNull AppCompatImageView trailingIcon) {
        this.rootView = rootView;
        this.statusTitle = statusTitle;
        this.statusDescription = statusDescription;
        this.statusChangeDate = statusChangeDate;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Finds the card's views under rootView; reports the first missing one and returns null. */
    public static LayoutItemOrderIssueBinding bind(@NonNull View rootView) {
        // id is set to the next lookup's id before each lookup. When a check fails, id still holds
        // the id that was not found, and the report after the nest names it.
        int id = ViewIds.textViewIssueStatusTitle;
        TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
        // Each nested check runs only if the one before it passed. If statusDescription is
        // missing, control skips every inner block with id equal to textViewIssueStatus.
        if (statusTitle != null) {
            id = ViewIds.textViewIssueStatus;
            TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
            if (statusDescription != null) {
                id = ViewIds.textViewIssueStatusChangeDate;
                TextView statusChangeDate = ViewBindings.findChildViewById(rootView, id);
                if (statusChangeDate != null) {
                    id = ViewIds.imageViewStatusIcon;
                    AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
                    if (leadingIcon != null) {
                        id = ViewIds.imageViewIssueArrow;
                        AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
                        if (trailingIcon != null) {
                            // Reached only when all five lookups returned non-null views, so every
                            // field of the binding is set.
                            return new LayoutItemOrderIssueBinding(rootView, statusTitle, statusDescription, statusChangeDate,
                                    leadingIcon, trailingIcon);
                        }
                    }
                }
            }
        }
        // Runs for any missing view. getResourceName turns the saved id into its full resource
        // name for the report.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Callers get null rather than an exception, so each caller must check the result before
        // reading its fields.
        return null;
    }
}
