/*
 * Holds the two views of a button bar, a LinearLayout root and its MaterialButton, and getRoot
 * hands back that LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding2 implements ViewBinding {

    public final LinearLayout rootLayout;
    public final MaterialButton button;

    public ButtonBarBinding2(LinearLayout rootLayout, MaterialButton button) {
        this.rootLayout = rootLayout;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
