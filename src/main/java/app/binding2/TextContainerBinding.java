package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a label between two divider views. kind is stored, but getRoot returns rootLayout
 * for every value.
 */
public final class TextContainerBinding implements ViewBinding {

    public final int kind;
    public final ConstraintLayout rootLayout;
    public final View dividerTop;
    public final View dividerBottom;
    public final TextView label;
    /** The same views under the names BagPriceInfoFragment uses: the text and its container. */
    public final TextView textView;
    public final ConstraintLayout container;

    public TextContainerBinding(ConstraintLayout rootLayout, View dividerTop, View dividerBottom, TextView label, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.label = label;
        this.textView = label;
        this.container = rootLayout;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
