/*
 * Holds two TextViews with no separate container: firstText also serves as the root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    /**
     * Supplied by the caller; it has no effect on which view is returned.
     */
    public final int layoutType;
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding(TextView textView, TextView textView2, int i) {
        this.layoutType = i;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Both case 0 and default return firstText, so secondText is never the root.
        switch (this.layoutType) {
            case 0:
                return this.firstText;
            default:
                return this.firstText;
        }
    }
}
