/*
 * Keeps the views of the language selection bottom sheet: the apply and cancel buttons and two
 * language radio buttons, all under a LinearLayout root. Every view is passed in already found,
 * and none is looked up here.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding of layout/fragment_bottom_sheet_language_selection.xml as
 * LanguageSelectionBottomSheetDialogFragment binds it: the apply and cancel buttons and one radio
 * button per language.
 */
public final class LanguageSelectionBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialButton btnApply;
    @NonNull
    public final MaterialButton btnCancel;
    /**
     * Only two language options exist as fields, so adding a language means adding a field and a
     * constructor parameter.
     */
    @NonNull
    public final MaterialRadioButton radioButtonEn;
    @NonNull
    public final MaterialRadioButton radioButtonTr;

    /**
     * Stores the views as given. Which radio button is checked is not set here and is left to the
     * code using the binding.
     */
    public LanguageSelectionBottomSheetBinding(@NonNull final LinearLayout rootView,
                                               @NonNull final MaterialButton btnApply,
                                               @NonNull final MaterialButton btnCancel,
                                               @NonNull final MaterialRadioButton radioButtonEn,
                                               @NonNull final MaterialRadioButton radioButtonTr) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.radioButtonEn = radioButtonEn;
        this.radioButtonTr = radioButtonTr;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
