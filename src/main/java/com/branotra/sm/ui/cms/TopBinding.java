/*
 * Wraps a TwoTextImageBinding as BindingViews, with the first text as the title and the second as
 * the description, next to its image view and root. It mirrors RightBinding member for member
 * except for the class tested in equals and the label in toString. As a result, a TopBinding and a
 * RightBinding around one binding are never equal, even though their hash codes match.
 */
package com.branotra.sm.ui.cms;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.TwoTextImageBinding;

public final class TopBinding implements BindingViews {
    public final TwoTextImageBinding binding;

    public TopBinding(TwoTextImageBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TopBinding) || !binding.equals(((TopBinding) other).binding))
                return false;
        }
        return true;
    }

    @Override
    public final TextView getDescriptionView() {
        return binding.secondText;
    }

    @Override
    public final AppCompatImageView getImageView() {
        return binding.imageView;
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        return binding.root;
    }

    @Override
    public final TextView getTitleView() {
        return binding.firstText;
    }

    @Override
    public final int hashCode() {
        return binding.hashCode();
    }

    @Override
    public final String toString() {
        return "Top(binding=" + binding + ")";
    }
}
