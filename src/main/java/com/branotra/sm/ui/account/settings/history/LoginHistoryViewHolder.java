/*
 * Holds one login history row's binding, its context and two Turkish-locale date formats that the
 * adapter reads while binding.
 */
package com.branotra.sm.ui.account.settings.history;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LoginHistoryViewHolder extends RecyclerView.ViewHolder {

    public final OrderTrackBinding binding;
    public final Context context;
    /**
     * The full format keeps seconds for the elapsed-time calculation; the short one, to minutes,
     * is what the row displays. Each holder has its own pair.
     */
    public final SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", new Locale("tr"));
    public final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd MMMM yyyy - HH:mm", new Locale("tr"));

    public LoginHistoryViewHolder(OrderTrackBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        Context context = ((ConstraintLayout) binding.root).getContext();
        this.context = context;
    }

    /**
     * formatCountWithUnit(5, unit) returns "5 " followed by the unit.
     */
    public static final String formatCountWithUnit(long value, String unit) {
        return value + " " + unit;
    }
}
