/*
 * Shows one card per delivery day in a RecyclerView, taking the days from an ordered map of date
 * to time slot intervals. updateSlots replaces the map and the highlighted position and rebuilds
 * the date list from the map's keys. Binding labels each card as today, tomorrow or its weekday,
 * prints the date, marks days without an active slot as full and colours a badge from the first
 * badged interval. Tapping a card highlights it and passes that day's intervals to the
 * TimeSelectionView.
 */
package com.branotra.sm.ui.checkout.timeselection;

import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import com.branotra.sm.data.common.model.Badge;
import com.branotra.sm.data.common.model.TimeSlotInterval;
import com.branotra.sm.ui.common.TimeSelectionView;

import inflation.LayoutInflaterHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotViewHolder> {
    /**
     * Full weekday name in Turkish; static, so one formatter is shared by every adapter instance.
     */
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("EEEE", new Locale("tr"));
    /**
     * Two-digit day plus full month name in Turkish; onBindViewHolder upper-cases the result with
     * the tr-TR locale, which turns i into a dotted capital I.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMMM", new Locale("tr"));
    /**
     * Holds the map's keys in insertion order, since slotsByDate is a LinkedHashMap, so position n
     * is the n-th key.
     */
    public final ArrayList<Date> dates = new ArrayList();
    public LinkedHashMap<Date, List<TimeSlotInterval>> slotsByDate = new LinkedHashMap();
    public TimeSelectionView timeSelectionView;
    /**
     * -1 matches no position, so no card is highlighted until updateSlots or a tap sets a real
     * position.
     */
    public int selectedPosition = -1;
    /**
     * Separates the highlighted card's initial look, false, from its look after a tap, true.
     */
    public boolean selected;
    public boolean showBadges;

    public TimeSlotAdapter() {
    }

    public final void updateSlots(LinkedHashMap<Date, List<TimeSlotInterval>> newSlots, TimeSelectionView selectedTimeSelectionView, int position, boolean showBadges) {
        this.dates.clear();
        // Stored by reference, not copied, so the adapter reads whatever the caller's map holds at
        // bind time.
        this.slotsByDate = newSlots;
        this.timeSelectionView = selectedTimeSelectionView;
        this.selectedPosition = position;
        this.showBadges = showBadges;
        // Reset so the card at the given position shows the initial background, not the tapped
        // one.
        this.selected = false;
        // Dates are cleared first and refilled from the new keys; without the clear, old days
        // would stay in the list.
        this.dates.addAll(newSlots.keySet());
        this.notifyDataSetChanged();
    }

    @Override
    public TimeSlotViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_checkout_time_slot, parent, false);
        // requireNonNull throws NullPointerException if inflation yields null.
        TimeSlotViewHolder holder = new TimeSlotViewHolder(Objects.requireNonNull(view));
        View child = view.findViewById(ViewIds.textViewDay);
        // A missing id leaves the field null, and a view of another type throws ClassCastException
        // at the cast.
        holder.dayText = (TextView) child;
        child = view.findViewById(ViewIds.textViewDate);
        holder.dateText = (TextView) child;
        child = view.findViewById(ViewIds.textViewSlotFull);
        holder.slotFullText = (TextView) child;
        child = view.findViewById(ViewIds.constraintLayoutDayCardView);
        holder.dayCardView = (ConstraintLayout) child;
        child = view.findViewById(ViewIds.imageViewDayBadge);
        holder.dayBadgeView = (ImageView) child;
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.dates.size();
    }

    @Override
    public void onBindViewHolder(final TimeSlotViewHolder holder, final int position) {
        ImageView dayBadgeView = holder.dayBadgeView;
        View dayCardView = holder.dayCardView;
        Date date = dates.get(position);
        // Three looks: any card other than selectedPosition is unselected; the card at
        // selectedPosition shows the selected look after a tap and the initial look otherwise.
        if (selectedPosition == position) {
            if (selected) {
                dayCardView.setBackgroundResource(DrawableIds.time_slot_day_selected_background);
            } else {
                dayCardView.setBackgroundResource(DrawableIds.time_slot_day_initial_background);
            }
        } else {
            dayCardView.setBackgroundResource(DrawableIds.time_slot_day_unselected_background);
        }

        List fixedIds = com.branotra.sm.util.AppUtils.fixedIds;
        String tmpDay;
        // The today check comes first, so a date that is today never reaches the tomorrow check.
        if (DateUtils.isToday(date.getTime())) {
            String monthName = holder.itemView.getContext().getString(StringResources.today_label);
            tmpDay = monthName;
        } else if (DateUtils.isToday(date.getTime() - 86400000L)) {
            // The date is tomorrow when one day earlier is today.
            String monthName = holder.itemView.getContext().getString(StringResources.tomorrow_label);
            tmpDay = monthName;
        } else {
            tmpDay = DAY_FORMAT.format(date);
        }

        holder.dayText.setText(tmpDay);
        // For example, the 5th of a month prints as 05 followed by the month name in capitals.
        holder.dateText.setText(DATE_FORMAT.format(date).toUpperCase(new Locale("tr", "TR")));
        // The listener captures the position it was bound with, so the tap acts on that index in
        // dates.
        holder.itemView.setOnClickListener(v -> {
            // The tapped day becomes the selected card, and its hours are shown below.
            this.selectedPosition = position;
            this.selected = true;
            // Every row is rebound, which gives the previously tapped card its unselected
            // background again.
            notifyDataSetChanged();
            Date day = dates.get(position);
            // With no TimeSelectionView set, the highlight still moves but no hours are shown.
            if (timeSelectionView != null) {
                timeSelectionView.showDay(day, slotsByDate.get(day), showBadges);
            }
        });

        boolean hasActiveSlot;
        List<TimeSlotInterval> intervals = slotsByDate.get(date);
        if (intervals != null) {
            hasActiveSlot = false;
            // The loop keeps going after an active interval is found; the result is just whether
            // any interval is active.
            for (TimeSlotInterval interval : intervals) {
                Boolean active = interval.getActive();
                if (active) {
                    hasActiveSlot = true;
                }
            }
        } else {
            hasActiveSlot = false;
        }

        // The day counts as full when it has no slots or none of them is active.
        List<TimeSlotInterval> slots = slotsByDate.get(date);
        boolean slotFull = !(slots != null && !slots.isEmpty() && hasActiveSlot);
        // For example, two inactive intervals leave hasActiveSlot false, so slotFull is true and
        // the full label is shown.
        holder.slotFullText.setVisibility(slotFull ? View.VISIBLE : View.GONE);

        List<TimeSlotInterval> badgeSlots = slotsByDate.get(date);
        Badge dateBadge = null;
        if (badgeSlots != null) {
            Iterator<TimeSlotInterval> iterator = badgeSlots.iterator();
            TimeSlotInterval badgedInterval;
            // Stops at the first interval carrying a badge, so later badges that day are ignored.
            while (true) {
                if (!iterator.hasNext()) {
                    badgedInterval = null;
                    break;
                }
                TimeSlotInterval next = iterator.next();
                if (next.getBadge() != null) {
                    badgedInterval = next;
                    break;
                }
            }

            if (badgedInterval != null) {
                dateBadge = badgedInterval.getBadge();
            }
        }

        if (dateBadge != null) {
            dayBadgeView.setVisibility(View.VISIBLE);
            String color = dateBadge.getColor();
            if (color != null) {
                // parseColor accepts forms like #RRGGBB and throws IllegalArgumentException for
                // text it cannot parse; with a null color the badge is shown and its background is
                // left as it was.
                dayBadgeView.setBackgroundColor(Color.parseColor(color));
            }
        } else {
            // Hidden explicitly because a recycled view may still show the badge from an earlier
            // day.
            dayBadgeView.setVisibility(View.GONE);
        }

    }
}
