/*
 * Keeps the views of the language and app settings screen: the flag icon, the language row and the
 * text that shows the chosen language, all under a ConstraintLayout root. The caller passes every
 * view already found, so no lookup or check happens here.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_language_and_app_settings.xml as LanguageAndAppSettingsFragment
 * binds it: the flag icon, the clickable language row and the selected-language text.
 */
public final class LanguageAndAppSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageViewLanguageSettingsIcon;
    /**
     * The row is a ConstraintLayout of its own, separate from the root, so a click listener can be
     * set on the row alone.
     */
    @NonNull
    public final ConstraintLayout layoutLanguage;
    @NonNull
    public final MaterialTextView textViewSelectedLanguageText;

    /**
     * Copies the four arguments into final fields. Annotations are not checked at runtime, so the
     * caller must pass non-null views.
     */
    public LanguageAndAppSettingsBinding(@NonNull final ConstraintLayout rootView,
                                         @NonNull final ImageView imageViewLanguageSettingsIcon,
                                         @NonNull final ConstraintLayout layoutLanguage,
                                         @NonNull final MaterialTextView textViewSelectedLanguageText) {
        this.rootView = rootView;
        this.imageViewLanguageSettingsIcon = imageViewLanguageSettingsIcon;
        this.layoutLanguage = layoutLanguage;
        this.textViewSelectedLanguageText = textViewSelectedLanguageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
