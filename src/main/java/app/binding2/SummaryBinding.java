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
    /** The same views under the names the money points sheet uses: title (textView1), balance (textView2) and the
     *  money points form (the included layout's root, else the root). */
    public final TextView titleText;
    public final TextView tvBalance;
    public final View header;

    public SummaryBinding(LinearLayout root, UseMoneyPointsContentBinding includedBinding, TextView textView1, TextView textView2) {
        this.root = root;
        this.includedBinding = includedBinding;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.titleText = textView1;
        this.tvBalance = textView2;
        this.header = includedBinding != null ? includedBinding.getRoot() : root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
