/*
 * Binds a settings content layout: a constraint root, six nested constraint layouts, a text view
 * and an included money wallet preference binding. The constructor stores every view the caller
 * passes and then looks up one more view, the progress view, under the root itself.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class MainContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final IncludeMoneyWalletPreferenceBinding moneyWalletPreference;
    public final ConstraintLayout layout4;
    public final MaterialTextView textView;
    public final ConstraintLayout layout5;
    public final ConstraintLayout layout6;
    /** The progress view of the settings screen, looked up under the root. */
    public final View progressCircular;

    public MainContentBinding(ConstraintLayout root, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, IncludeMoneyWalletPreferenceBinding moneyWalletPreference, ConstraintLayout layout4, MaterialTextView textView, ConstraintLayout layout5, ConstraintLayout layout6) {
        this.root = root;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.moneyWalletPreference = moneyWalletPreference;
        this.layout4 = layout4;
        this.textView = textView;
        this.layout5 = layout5;
        this.layout6 = layout6;
        // findViewById searches the root and its descendants and returns null when no view has
        // that ID. progressCircular can therefore be null even though every other field is
        // supplied by the caller.
        this.progressCircular = root.findViewById(com.branotra.sm.R.id.progress_circular);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
