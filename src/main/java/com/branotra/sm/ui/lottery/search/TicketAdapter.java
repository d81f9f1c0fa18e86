/*
 * Shows anonymous lottery ticket draws as cards in a RecyclerView. onCreateViewHolder inflates one
 * card, finds its seven child views by id and wraps them in an ItemBinding held by a
 * TicketViewHolder. onBindViewHolder reads the model at a position and fills the ticket number,
 * draw name, purchase and draw dates, and a status label. It also tints the status background,
 * sets the label colour and shows or hides a status icon. List diffing is delegated to the
 * ItemCallback given to the constructor.
 */
package com.branotra.sm.ui.lottery.search;

import app.location.bridge.ItemBinding;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import logging.Logging;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.lottery.draw.AnonymousTicketDrawModel;

import dates.DateFormatter;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TicketAdapter extends ListAdapter<AnonymousTicketDrawModel, TicketViewHolder> {

    public TicketAdapter(DiffUtil.ItemCallback<AnonymousTicketDrawModel> ticketDrawDiffCallback) {
        super(ticketDrawDiffCallback);
    }

    @NonNull
    @Override
    public final TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_anonymous_lottery_ticket, parent, false);
        // i always holds the id of the view looked up last. If a lookup fails, that id is the one
        // named in the report.
        int i = ViewIds.imageViewStatusIcon;
        ImageView statusIcon = ViewBindings.findChildViewById(view, i);
        if (statusIcon != null) {
            i = ViewIds.linearLayoutAnonymousTicketDrawDate;
            LinearLayout statusLayout = ViewBindings.findChildViewById(view, i);
            if (statusLayout != null) {
                i = ViewIds.textViewAnonymousDrawDate;
                MaterialTextView drawDateText = ViewBindings.findChildViewById(view, i);
                if (drawDateText != null) {
                    i = ViewIds.textViewAnonymousDrawName;
                    MaterialTextView drawNameText = ViewBindings.findChildViewById(view, i);
                    if (drawNameText != null) {
                        i = ViewIds.textViewAnonymousDrawTicketCode;
                        MaterialTextView ticketNumberText = ViewBindings.findChildViewById(view, i);
                        if (ticketNumberText != null) {
                            i = ViewIds.textViewAnonymousTicketPurchaseDate;
                            MaterialTextView ticketDateText = ViewBindings.findChildViewById(view, i);
                            if (ticketDateText != null) {
                                i = ViewIds.textViewAnonymousTicketStatus;
                                MaterialTextView statusText = ViewBindings.findChildViewById(view, i);
                                if (statusText != null) {
                                    // Only reached when all seven views exist. The root is cast to
                                    // MaterialCardView, so the layout's root must be one.
                                    ItemBinding binding = new ItemBinding((MaterialCardView) view, statusIcon, statusLayout, drawDateText, drawNameText, ticketNumberText, ticketDateText, statusText, 4);
                                    return new TicketViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        int i1 = i;
        // For example, if textViewAnonymousDrawName is absent, i still holds that id and its
        // resource name ends up in the message.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i1)));
        // After the report, null is returned in place of a holder.
        return null;
    }

    @Override
    public final void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
        // getClass calls here serve as null checks: each one throws NullPointerException if the
        // value is null.
        holder.getClass();
        AnonymousTicketDrawModel ticket = this.getItem(position);
        ticket.getClass();
        Context context = ((MaterialCardView) holder.binding.root).getContext();
        context.getClass();
        // The background tint is resolved from the status before any text is set, and is applied
        // to statusLayout further down.
        ColorStateList backgroundTint = context.getColorStateList(ticket.getTicketStatus().getBackgroundColorRes());
        backgroundTint.getClass();

        ((MaterialTextView) holder.binding.ticketNumberText).setText(ticket.getTicketNumber());
        ((MaterialTextView) holder.binding.drawNameText).setText(ticket.getDrawName());

        MaterialTextView ticketDateText = (MaterialTextView) holder.binding.ticketDateText;
        Date ticketDate = ticket.getTicketDate();
        ticketDate.getClass();
        // A new formatter is created on every bind. It prints two-digit day and month, a
        // four-digit year, then a 24-hour time, separated as dots and a colon, in the device
        // locale.
        String ticketDateForDisplay = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(ticketDate);
        ticketDateForDisplay.getClass();
        ticketDateText.setText(ticketDateForDisplay);

        ((MaterialTextView) holder.binding.drawDateText).setText(DateFormatter.format(ticket.getDrawDate()));
        ((LinearLayout) holder.binding.statusLayout).setBackgroundTintList(backgroundTint);

        MaterialTextView statusText = (MaterialTextView) holder.binding.statusText;
        String string;
        // Only WON, LOSE and IN_PROGRESS get a label. Any other status logs through
        // Logging.unexpectedBranch and ends the bind here, before the label, its colour and the
        // icon are set.
        switch (ticket.getTicketStatus()) {
            case WON:
                string = statusText.getContext().getString(StringResources.lottery_ticket_won);
                break;
            case LOSE:
                string = statusText.getContext().getString(StringResources.lottery_ticket_lose);
                break;
            case IN_PROGRESS:
                string = statusText.getContext().getString(StringResources.lottery_ticket_draw_date_awaited);
                break;
            default:
                Logging.unexpectedBranch();
                return;
        }
        string.getClass();
        statusText.setText(string);

        Context context2 = statusText.getContext();
        context2.getClass();
        // The text colour is resolved from the status's own colour resource, alongside the
        // background tint chosen above.
        statusText.setTextColor(ContextCompat.getColor(context2, ticket.getTicketStatus().getTextColorRes()));

        ImageView statusIcon = (ImageView) holder.binding.statusIcon;
        Integer resourceId;
        // WON maps to no drawable. LOSE and IN_PROGRESS each map to their own icon. Any other
        // status ends the bind, as above.
        switch (ticket.getTicketStatus()) {
            case WON:
                resourceId = null;
                break;
            case LOSE:
                resourceId = DrawableIds.ic_frown;
                break;
            case IN_PROGRESS:
                resourceId = DrawableIds.ic_hourglass_half;
                break;
            default:
                Logging.unexpectedBranch();
                return;
        }
        // A null id hides the icon with GONE. Otherwise the image is set and the icon is made
        // visible again, since a recycled holder may have hidden it.
        if (resourceId == null) {
            statusIcon.setVisibility(View.GONE);
        } else {
            statusIcon.setImageResource(resourceId);
            statusIcon.setVisibility(View.VISIBLE);
        }
    }
}
