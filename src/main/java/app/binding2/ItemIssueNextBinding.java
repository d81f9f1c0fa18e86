package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_issue_next.xml (written by hand in the generated style; order.issue.ui.OrderIssueAdapter
 * finds the views): a step of the order-issue timeline not reached yet.
 */
public final class ItemIssueNextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textViewIssueStatus;
    @NonNull
    public final View viewDividerBottom;
    @NonNull
    public final View viewDividerTop;

    public ItemIssueNextBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewIssueStatus,
            @NonNull View viewDividerBottom, @NonNull View viewDividerTop) {
        this.rootView = rootView;
        this.textViewIssueStatus = textViewIssueStatus;
        this.viewDividerBottom = viewDividerBottom;
        this.viewDividerTop = viewDividerTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
