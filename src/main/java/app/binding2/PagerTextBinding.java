/*
 * Binds a constraint root holding a text view and a ViewPager2. The constructor stores the views
 * with the caller's variant number, and getRoot returns the root, which is the view to attach
 * while the pager and text are reached through their fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerTextBinding implements ViewBinding {
    // Layout variant this binding was created for; every variant shares the same root.
    public final int variant;
    public final ConstraintLayout root;
    public final TextView textView;
    public final ViewPager2 viewPager;

    public PagerTextBinding(ConstraintLayout root, TextView textView, ViewPager2 viewPager, int variant) {
        this.variant = variant;
        this.root = root;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
