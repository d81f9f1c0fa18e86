/*
 * Exposes a root layout, title and description text views and an image view, so callers can handle
 * differently arranged layouts the same way.
 */
package com.branotra.sm.ui.cms;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public interface BindingViews {
    ConstraintLayout getRootLayout();

    TextView getTitleView();

    TextView getDescriptionView();

    AppCompatImageView getImageView();
}
