/*
 * View helpers for touch area, debounced clicks, visibility, enabled state, background color and
 * margins. Margin changes all end in setMargins2, which acts only when the layout params are
 * MarginLayoutParams and then requests a layout; other views are left untouched. The wrapper
 * variants fill unspecified sides from the current margins, or 0 when there are none.
 */
package com.branotra.sm.util.ext;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import com.branotra.sm.util.DebouncedClickListener;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public abstract class ViewExtKt {
    public static final void postOnParent(View view, int value) {
        ViewParent parent = view.getParent();
        View parentView;
        if (parent instanceof View) {
            parentView = (View) parent;
        } else {
            parentView = null;
        }
        // A view without a View parent, such as a detached view, gets no touch delegate.
        if (parentView == null) {
            return;
        }
        View parentOfView = parentView;
        // Posting runs getHitRect later on the UI thread, typically after layout has given the
        // view its bounds.
        parentView.post(() -> {
            // The hit area of the view grows by value on each side.
            Rect hitRect = new Rect();
            view.getHitRect(hitRect);
            // A negative inset grows the rect, so value 10 turns (0,0,100,50) into
            // (-10,-10,110,60).
            hitRect.inset(-value, -value);
            // A parent holds only one TouchDelegate, so this replaces any delegate set earlier for
            // another child.
            parentOfView.setTouchDelegate(new android.view.TouchDelegate(hitRect, view));
        });
    }

    public static final void setClickAction(View view, Function1 function1) {
        view.getClass();
        // This replaces any existing click listener, and the function runs through
        // DebouncedClickListener instead of being called directly.
        view.setOnClickListener(new DebouncedClickListener(function1));
    }

    public static final void hide(View view) {
        view.getClass();
        // GONE, so the view also gives up its layout space.
        view.setVisibility(View.GONE);
    }

    public static final void show(View view) {
        view.getClass();
        view.setVisibility(View.VISIBLE);
    }

    public static final void setVisible(View view, boolean visible) {
        view.getClass();
        // false means GONE, not INVISIBLE, so layout space is released.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final boolean isMostlyVisible(View view, float fraction) {
        // Hidden views, views with zero height and a non-positive fraction all count as not
        // visible.
        if (!view.isShown() || view.getHeight() == 0 || fraction <= 0.0f) {
            return false;
        }
        Rect rect = new Rect();
        // Only height is checked: the visible height over the full height is compared with the
        // fraction, capped at 1.0. For example, 30 of 100 px shown with fraction 0.5 gives 0.3,
        // which is below 0.5, so the result is false. getLocalVisibleRect returns false when no
        // part of the view is on screen.
        if (!view.getLocalVisibleRect(rect) || (float) rect.height() / view.getHeight() < (fraction > 1.0f ? 1.0f : fraction)) {
            return false;
        }
        return true;
    }

    public static final void setEnabledRecursive(View view, boolean enabled) {
        view.getClass();
        view.setEnabled(enabled);
        // Recurses depth-first through every ViewGroup, so nested descendants all get the same
        // enabled state.
        if (view instanceof ViewGroup) {
            Iterator iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
            while (iterator.hasNext()) {
                setEnabledRecursive((View) iterator.next(), enabled);
            }
        }
    }

    public static final void setBackgroundColorRes(View view, int colorRes) {
        view.getClass();
        // colorRes is a resource id, not a color value; it is resolved through the view's context.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static final void setHorizontalMargins(View view, int margin) {
        int top;
        int bottom;
        Object layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Top and bottom are read from the current params, so only left and right change. With
            // other params both default to 0, but setMargins2 then leaves the view unchanged
            // anyway.
            top = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
        } else {
            top = 0;
        }
        Object layoutParams2 = view.getLayoutParams();
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            bottom = ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
        } else {
            bottom = 0;
        }
        setMargins2(view, margin, top, margin, bottom);
    }

    public static final void setMargins2(View view, int left, int top, int right, int bottom) {
        view.getClass();
        // Views without MarginLayoutParams are left as they are, with no error.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.getClass();
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(left, top, right, bottom);
            // requestLayout is needed because changing the params object alone does not trigger a
            // new layout pass.
            view.requestLayout();
        }
    }

    public static void setMarginsWithDefaults(View view, int left, int top, int right, int bottom, int mask) {
        int newLeft;
        int newTop;
        int newRight;
        int newBottom;
        // Each mask bit keeps a current margin instead of the argument: 1 for left, 2 for top, 4
        // for right and 8 for bottom. For example, mask 10 keeps top and bottom and sets left and
        // right, as setHorizontalMargins does.
        if ((mask & 1) != 0) {
            Object layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                newLeft = ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
            } else {
                newLeft = 0;
            }
        } else {
            newLeft = left;
        }
        if ((mask & 2) != 0) {
            Object layoutParams2 = view.getLayoutParams();
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                newTop = ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin;
            } else {
                newTop = 0;
            }
        } else {
            newTop = top;
        }
        if ((mask & 4) != 0) {
            Object layoutParams3 = view.getLayoutParams();
            if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
                newRight = ((ViewGroup.MarginLayoutParams) layoutParams3).rightMargin;
            } else {
                newRight = 0;
            }
        } else {
            newRight = right;
        }
        if ((mask & 8) != 0) {
            Object layoutParams4 = view.getLayoutParams();
            if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
                newBottom = ((ViewGroup.MarginLayoutParams) layoutParams4).bottomMargin;
            } else {
                newBottom = 0;
            }
        } else {
            newBottom = bottom;
        }
        setMargins2(view, newLeft, newTop, newRight, newBottom);
    }
}
