/*
 * Wraps a TwoTextImageBinding so it can be read through the BindingViews getters, which
 * CmsImageWithTextAdapter uses for view type 1 rows. The description getter reads firstText and
 * the title getter reads secondText, so swapping those fields changes which text appears where.
 * Equality and hash code depend only on the wrapped binding.
 */
package com.branotra.sm.ui.cms;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.TwoTextImageBinding;

public final class BottomImageWithTextBinding implements BindingViews {
    public final TwoTextImageBinding binding;

    public BottomImageWithTextBinding(TwoTextImageBinding binding) {
        this.binding = binding;
    }

    @Override
    public TextView getDescriptionView() {
        return binding.firstText;
    }

    @Override
    public AppCompatImageView getImageView() {
        return binding.imageView;
    }

    @Override
    public ConstraintLayout getRootLayout() {
        return binding.root;
    }

    @Override
    public TextView getTitleView() {
        return binding.secondText;
    }

    /**
     * Two wrappers are equal only when both are this exact class and hold equal bindings; a
     * LeftImageWithTextBinding around the same binding is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BottomImageWithTextBinding)) return false;
        final BottomImageWithTextBinding other = (BottomImageWithTextBinding) o;
        if (!this.binding.equals(other.binding)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.binding.hashCode();
    }

    @Override
    public String toString() {
        return "Bottom(binding=" + this.binding + ")";
    }
}
