/*
 * Shows one row per date from a map of dates to time-slot intervals. Each row has a formatted date
 * header, a nested grid of that day's slots, an "all full" label and a bottom separator. The
 * constructor keeps the map and builds a date list from its keys. getItemCount and
 * onBindViewHolder index into that list, and each bind looks the date back up in the map.
 * onCreateViewHolder inflates the row and checks for each required child view before wrapping them
 * in a DayViewHolder. Binding then hands the day's intervals to a new TimeSlotAdapter.
 */
package com.branotra.sm.ui.ordercapacity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.common.model.TimeSlotInterval;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import errors.ErrorReporter;
import app.parsing2.LanguageManager;
import inflation.LayoutInflaterHelper;
import text.StringReplacer;
import text.StringSplitter;
import ui.views.BindingHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.collections.v;
import kotlin.collections.CollectionsKt;

public final class DayAdapter extends RecyclerView.Adapter {

    /**
     * Holds each date's intervals. Binds read it by key, so a date with no entry is bound as an
     * empty, fully booked day.
     */
    public final LinkedHashMap timeSlotsByDate;

    /**
     * Built from the map's keys and indexed by adapter position; its size is the item count.
     */
    public final List<Date> dates;

    public final SimpleDateFormat dateFormat;

    public DayAdapter(LinkedHashMap<Date, List<TimeSlotInterval>> timeSlotsByDate) {
        this.timeSlotsByDate = timeSlotsByDate;
        this.dates = v.L0(timeSlotsByDate.keySet());
        // The pattern gives the full weekday name, a dash, a two-digit day and the full month
        // name, in a locale built from the current language code. The first space-separated token
        // is therefore the weekday name that bind may replace.
        this.dateFormat = new SimpleDateFormat("EEEE - dd MMMM", new Locale(LanguageManager.currentLanguage()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.dates.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DayViewHolder dayViewHolder = (DayViewHolder) holder;
        final Date dateTimeSlot = this.dates.get(position);
        // A missing entry falls back to an empty list, so the row shows the "all full" label and
        // no grid.
        List timeSlotList = (List) this.timeSlotsByDate.get(dateTimeSlot);
        if (timeSlotList == null) {
            timeSlotList = EmptyList.INSTANCE;
        }
        // Only the last row hides its separator; with three dates, position 2 hides it and
        // positions 0 and 1 show it.
        boolean showSeparator = position != this.dates.size() - 1;
        BindingHolder binding = dayViewHolder.binding;
        DayAdapter adapter = dayViewHolder.adapter;
        View container = (View) binding.container;
        RecyclerView timeSlotsRecyclerView = (RecyclerView) binding.holder;
        AppCompatTextView allFullTextView = (AppCompatTextView) binding.label;
        container.setVisibility(showSeparator ? View.VISIBLE : View.GONE);
        List list = timeSlotList;
        // Stays true unless some interval reports active as true; a null active counts as false,
        // and an empty list leaves it true.
        boolean allFull = true;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Boolean active = ((TimeSlotInterval) iterator.next()).getActive();
                    if (active == null) {
                        active = Boolean.FALSE;
                    }
                    if (active.booleanValue()) {
                        allFull = false;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        allFullTextView.setVisibility(allFull ? View.VISIBLE : View.GONE);
        SimpleDateFormat simpleDateFormat = adapter.dateFormat;
        String strFormat = simpleDateFormat.format(dateTimeSlot).toString();
        // Takes the first space-separated token of the formatted text, which is the weekday name
        // under this pattern.
        String str = (String) CollectionsKt.first(StringSplitter.split(strFormat, new String[]{" "}, 0, 6));
        Context context = ((FrameLayout) binding.root).getContext();
        // When the label for this date differs from the weekday name, the weekday is swapped for
        // it in the header; otherwise the header is left unchanged.
        String strFormatDayLabel = CommonViewExtensionsKt.formatDayLabel(dateTimeSlot, context);
        // Replace the weekday name with the day label when they differ
        if (!strFormatDayLabel.equals(str)) {
            strFormat = StringReplacer.replace(strFormat, str, strFormatDayLabel, true);
        }
        ((MaterialTextView) binding.text).setText(strFormat);
        // Scans again for the first active interval. If one is found the grid is shown; if none is
        // found the grid is hidden and the label forced visible, matching the first scan.
        if (!list.isEmpty()) {
            Iterator activeIterator = list.iterator();
            while (true) {
                if (activeIterator.hasNext()) {
                    Boolean active2 = ((TimeSlotInterval) activeIterator.next()).getActive();
                    if (active2 == null) {
                        active2 = Boolean.FALSE;
                    }
                    if (active2.booleanValue()) {
                        // Screen width in dp is widthPixels divided by density. Below 400 dp gives
                        // 3 columns, otherwise 4. For example, 1080 px at density 3.0 is 360 dp
                        // and gives 3 columns; 1600 px at 2.0 is 800 dp and gives 4.
                        int columns = ((float) timeSlotsRecyclerView.getResources().getDisplayMetrics().widthPixels) / timeSlotsRecyclerView.getResources().getDisplayMetrics().density < 400.0f ? 3 : 4;
                        timeSlotsRecyclerView.setLayoutManager(new GridLayoutManager(timeSlotsRecyclerView.getContext(), columns));
                        timeSlotsRecyclerView.setVisibility(View.VISIBLE);
                        if (timeSlotsRecyclerView.getVisibility() == View.VISIBLE) {
                            // The grid gets the whole list, inactive intervals included;
                            // TimeSlotAdapter greys those out.
                            timeSlotsRecyclerView.setAdapter(new TimeSlotAdapter(list));
                            return;
                        }
                        return;
                    }
                } else {
                    timeSlotsRecyclerView.setVisibility(View.GONE);
                    allFullTextView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            // An empty day has no grid.
            timeSlotsRecyclerView.setVisibility(View.GONE);
            allFullTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without attaching, because RecyclerView attaches item views itself.
        View viewInflateItemView = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_order_capacity_day, parent, false);
        // viewId always holds the id being checked, so the error report names the first required
        // view that is missing.
        int viewId = ViewIds.constraintLayoutItemOrderCapacityDay;
        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflateItemView, viewId)) != null) {
            viewId = ViewIds.recyclerViewItemOrderCapacityDayTimeSlots;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflateItemView, viewId);
            if (recyclerView != null) {
                viewId = ViewIds.separatorItemOrderCapacityDayBottom;
                View viewFindChildViewById = ViewBindings.findChildViewById(viewInflateItemView, viewId);
                if (viewFindChildViewById != null) {
                    viewId = ViewIds.textViewItemOrderCapacityDayAllTimeSlotsFull;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflateItemView, viewId);
                    if (appCompatTextView != null) {
                        viewId = ViewIds.textViewItemOrderCapacityDaySimplifiedDate;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflateItemView, viewId);
                        if (materialTextView != null) {
                            // The grid becomes holder, the separator container, the "all full"
                            // view label and the date view text; bind reads these same fields
                            // back.
                            BindingHolder bindingHolder = new BindingHolder((FrameLayout) viewInflateItemView, recyclerView, viewFindChildViewById, appCompatTextView, materialTextView, 12);
                            return new DayViewHolder(this, bindingHolder);
                        }
                    }
                }
            }
        }
        // Reports the resource name of the missing view's id and returns no holder.
        ErrorReporter.report("Missing required view with ID: ".concat(viewInflateItemView.getResources().getResourceName(viewId)));
        return null;
    }
}
