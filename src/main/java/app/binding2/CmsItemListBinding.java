/*
 * Wraps the item_cms_item_list layout: a ConstraintLayout root and its RecyclerView, both created
 * by inflate().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import errors.ErrorReporter;

public final class CmsItemListBinding implements ViewBinding {
    /**
     * getRoot() returns root for every value, and inflate() always sets 1.
     */
    public final int layoutType;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public CmsItemListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, int i) {
        this.layoutType = i;
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.layoutType) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    public static CmsItemListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching (false); viewGroup only supplies layout parameters, so the
        // caller must add the returned root itself.
        View viewInflate = layoutInflater.inflate(LayoutIds.item_cms_item_list, viewGroup, false);
        int i = ViewIds.recyclerViewCmsItemList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i);
        if (recyclerView != null) {
            return new CmsItemListBinding((ConstraintLayout) viewInflate, recyclerView, 1);
        }
        // A missing list is passed to ErrorReporter.report with its resource name. If that call
        // returns, inflate() yields null, so callers must check the result.
        ErrorReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
