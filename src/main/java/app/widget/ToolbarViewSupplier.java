/*
 * Supplies lists of CompanyToolbar binding views on demand. Mode 0 gives the two text views, extra
 * before label. Any other mode gives a one-item list holding the holder image view.
 */
package app.widget;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.collections.CollectionsKt;
import com.branotra.sm.view.CompanyToolbar;

public final class ToolbarViewSupplier implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final CompanyToolbar toolbar;

    public ToolbarViewSupplier(CompanyToolbar companyToolbar, int mode) {
        this.mode = mode;
        this.toolbar = companyToolbar;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new list from the binding as it is at that moment.
        switch (this.mode) {
            case 0: {
                return CollectionsKt.listOf(new TextView[]{(TextView)this.toolbar.binding.extra, (TextView)this.toolbar.binding.label});
            }
            default:
                return CollectionsKt.listOf((AppCompatImageView)this.toolbar.binding.holder);

        }

    }
}
