/*
 * Runs a one-time action after layout, with the type chosen at construction. Types 0 to 2 wait
 * until the given view has a nonzero height, then call updateCartBottomBar on the fragment and
 * unregister. Until then they stay registered and check again on every layout pass. Type 3 limits
 * a search result's description lines according to how many lines the title takes. Any other type
 * reports to a callback whether the text view's last line is ellipsized.
 */
package com.branotra.sm.ui.cart.fragment;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import app.binding2.ItemCmsSearchResultBinding;

/**
 * One-shot global layout listener; the type selects which layout action runs.
 */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;
    public final Object view;
    public final Object target;

    public ViewLayoutListener(int type, Object view, Object target) {
        this.type = type;
        this.view = view;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (type) {
            case 0: {
                RecyclerView rv = (RecyclerView) view;
                // A zero height means layout is not finished yet. Returning without unregistering
                // lets the next layout pass retry.
                if (rv.getHeight() > 0) {
                    ((CartFragment) target).updateCartBottomBar();
                    rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                break;
            }
            case 1: {
                View v = (View) view;
                if (v.getHeight() > 0) {
                    ((CartFragment) target).updateCartBottomBar();
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                break;
            }
            case 2: {
                ConstraintLayout cl = (ConstraintLayout) view;
                if (cl.getHeight() > 0) {
                    ((CartFragment) target).updateCartBottomBar();
                    cl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                break;
            }
            case 3: {
                ItemCmsSearchResultBinding holder = (ItemCmsSearchResultBinding) view;
                // The description gets 2 lines while the title fits on one line, and 1 line once it
                // wraps to two or more.
                boolean isMoreThanTwoLines = holder.textViewCmsSearchTitle.getLineCount() >= 2;
                holder.textViewCmsSearchDescription.setMaxLines(!isMoreThanTwoLines ? 2 : 1);
                ((TextView) target).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
            }
            default: {
                MaterialTextView textView = (MaterialTextView) view;
                // Unregistering comes first, so the check runs at most once. If there is no layout
                // yet, the callback is never invoked.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (textView.getLayout() != null) {
                    int lines = textView.getLayout().getLineCount();
                    Layout layout = textView.getLayout();
                    // Only the last line is checked, because an ellipsis appears there when text
                    // is cut to a line limit. A layout with zero lines reports false.
                    boolean hasEllipsis = lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
                    ((Function1) target).invoke(hasEllipsis);
                }
                break;
            }
        }
    }
}
