package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of item_order_capacity_day (the merged ui.views.BindingHolder's layout kind 12,
 * typed), with the same field names DayAdapter reads: holder is the time-slot list, container the
 * bottom separator, label the "all time slots full" text and text the simplified date.
 */
public final class OrderCapacityDayBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView holder;
    public final View container;
    public final AppCompatTextView label;
    public final MaterialTextView text;

    public OrderCapacityDayBinding(FrameLayout root, RecyclerView holder, View container, AppCompatTextView label, MaterialTextView text) {
        this.root = root;
        this.holder = holder;
        this.container = container;
        this.label = label;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
