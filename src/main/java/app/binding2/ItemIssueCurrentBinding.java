/*
 * Bundles the current step row of the order-issue timeline: a LinearLayout root, a status icon,
 * the two dividers and a nested binding for the included issue layout. There is no inflate or
 * bind, so whoever builds the views passes each one to the constructor, and getRoot hands back the
 * LinearLayout itself.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding for layout/item_issue_current.xml (written by hand in the generated style): the row root and the
 * views the code reads.
 */
public final class ItemIssueCurrentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageViewIssueStatusIcon;
    /**
     * A binding, not a view; its own fields give access to the included layout's children.
     */
    @NonNull
    public final LayoutItemOrderIssueBinding layoutItemOrderIssue;
    @NonNull
    public final View viewDividerBottom;
    @NonNull
    public final View viewDividerTop;

    /**
     * Stores the references unchanged and checks none of them.
     */
    public ItemIssueCurrentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIssueStatusIcon, @NonNull LayoutItemOrderIssueBinding layoutItemOrderIssue, @NonNull View viewDividerBottom, @NonNull View viewDividerTop) {
        this.rootView = rootView;
        this.imageViewIssueStatusIcon = imageViewIssueStatusIcon;
        this.layoutItemOrderIssue = layoutItemOrderIssue;
        this.viewDividerBottom = viewDividerBottom;
        this.viewDividerTop = viewDividerTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
