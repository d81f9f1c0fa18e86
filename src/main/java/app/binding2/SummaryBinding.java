package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import databindings.UseMoneyPointsContentBinding;

/**
 * A LinearLayout root with two text views and a nested binding for an included layout. The
 * included layout's views are reached through includedBinding.
 */
public final class SummaryBinding implements ViewBinding {
    public final LinearLayout root;
    public final UseMoneyPointsContentBinding includedBinding;
    public final TextView textView1;
    public final TextView textView2;

    public SummaryBinding(LinearLayout root, UseMoneyPointsContentBinding includedBinding, TextView textView1, TextView textView2) {
        this.root = root;
        this.includedBinding = includedBinding;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
