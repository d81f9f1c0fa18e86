/*
 * Keeps a linear layout root and its button together. getRoot returns the layout, which is the
 * view added to a parent, while callers wire up the button through its field.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialButton button;

    public ButtonBarBinding(LinearLayoutCompat root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
