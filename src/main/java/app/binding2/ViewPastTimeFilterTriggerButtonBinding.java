package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ViewIds;

/**
 * View binding of layout/layout_past_time_period.xml as PastTimePeriodView uses it: the trigger button (root, which
 * opens the period choice) and its label with the chosen period.
 */
public final class ViewPastTimeFilterTriggerButtonBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView textViewTimePeriod;

    public ViewPastTimeFilterTriggerButtonBinding(@NonNull View root, @NonNull TextView textViewTimePeriod) {
        this.root = root;
        this.textViewTimePeriod = textViewTimePeriod;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Fails with the resource name when the label is missing. */
    @NonNull
    public static ViewPastTimeFilterTriggerButtonBinding bind(@NonNull View root) {
        TextView textViewTimePeriod = ViewBindings.findChildViewById(root, ViewIds.textViewTimePeriod);
        if (textViewTimePeriod == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(ViewIds.textViewTimePeriod)));
        }
        return new ViewPastTimeFilterTriggerButtonBinding(root, textViewTimePeriod);
    }
}
