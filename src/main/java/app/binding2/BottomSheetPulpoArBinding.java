/*
 * Holds the bottom sheet's root LinearLayout, its single button and its description text, all
 * stored by the constructor; getRoot returns the root as a View.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/fragment_bottom_sheet_pulpo_ar.xml as PulpoARBottomSheetFragment.inflateBinding builds it.
 */
public final class BottomSheetPulpoArBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView description;

    public BottomSheetPulpoArBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull TextView description) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
