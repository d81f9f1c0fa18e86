/*
 * Holds a past step of the order-issue timeline: the LinearLayout root, the status text, the text
 * for when the status changed, and two dividers. The caller supplies the views to the constructor,
 * since this class has no inflate or bind, and getRoot returns the root typed as LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_issue_past.xml (written by hand in the generated style; order.issue.ui.OrderIssueAdapter
 * finds the views): a past step of the order-issue timeline.
 */
public final class ItemIssuePastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textViewIssueStatus;
    @NonNull
    public final TextView textViewIssueStatusChangeDate;
    @NonNull
    public final View viewDividerBottom;
    /**
     * Named viewDividerPastTop where ItemIssueCurrentBinding uses viewDividerTop; callers must use
     * this name.
     */
    @NonNull
    public final View viewDividerPastTop;

    /**
     * Keeps each argument as given, without null checks.
     */
    public ItemIssuePastBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewIssueStatus,
            @NonNull TextView textViewIssueStatusChangeDate, @NonNull View viewDividerBottom, @NonNull View viewDividerPastTop) {
        this.rootView = rootView;
        this.textViewIssueStatus = textViewIssueStatus;
        this.textViewIssueStatusChangeDate = textViewIssueStatusChangeDate;
        this.viewDividerBottom = viewDividerBottom;
        this.viewDividerPastTop = viewDividerPastTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
