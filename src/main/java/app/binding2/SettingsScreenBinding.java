/*
 * Holds a ScrollView root and five views inside it, all handed to the constructor by the caller.
 * There is no bind method, so nothing here finds or checks the views. getRoot returns the
 * ScrollView, not contentLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsScreenBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollRoot;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View dividerView;
    /**
     * As a SwitchMaterial, its checked state is read and set through the CompoundButton methods it
     * inherits, such as isChecked and setChecked.
     */
    @NonNull
    public final SwitchMaterial toggleSwitch;
    @NonNull
    public final MaterialTextView toggleLabel;

    /**
     * Stores the six arguments in order without checks. toggleSwitch and toggleLabel are separate
     * views, so changing one's text or state does not affect the other.
     */
    public SettingsScreenBinding(@NonNull final ScrollView scrollRoot,
                                 @NonNull final MaterialButton saveButton,
                                 @NonNull final ConstraintLayout contentLayout,
                                 @NonNull final View dividerView,
                                 @NonNull final SwitchMaterial toggleSwitch,
                                 @NonNull final MaterialTextView toggleLabel) {
        this.scrollRoot = scrollRoot;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.toggleSwitch = toggleSwitch;
        this.toggleLabel = toggleLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollRoot;
    }

}
