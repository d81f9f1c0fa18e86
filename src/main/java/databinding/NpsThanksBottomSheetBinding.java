/*
 * Holds the views of a thank-you bottom sheet: its root, a close image and a text view. The caller
 * finds the views and passes them in; nothing here looks them up or checks them. getRoot returns
 * the stored root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_nps_thanks_bottom_sheet_dialog.xml as NpsSurveyThanksBottomSheetDialogFragment.inflateBinding builds it.
 */
public final class NpsThanksBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageViewNpsThanksClose;
    @NonNull
    public final MaterialTextView textViewNpsThanks;

    /**
     * Arguments are stored by position and must be the sheet's own root, close image and text.
     */
    public NpsThanksBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewNpsThanksClose, @NonNull MaterialTextView textViewNpsThanks) {
        this.rootView = rootView;
        this.imageViewNpsThanksClose = imageViewNpsThanksClose;
        this.textViewNpsThanks = textViewNpsThanks;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
