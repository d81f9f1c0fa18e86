/*
 * Shows lottery results as a list that mixes date header rows and ticket rows, diffed by
 * LotteryResultDiffCallback. getItemViewType maps each item to a type number. onCreateViewHolder
 * inflates the matching layout, looks up each required child by id and wraps the children in a
 * binding and a holder. onBindViewHolder then fills that holder from the item at its position.
 * Ticket rows pass their draw info to the function given to the constructor when tapped.
 */
package com.branotra.sm.ui.lottery.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.foundation.text.modifiers.Outlines;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.data.lottery.model.ImageModel;
import com.branotra.sm.data.lottery.model.LotteryDrawInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.branotra.sm.util.ext.ImageViewExtKt;
import com.branotra.sm.view.HorizontalTicketsLayout;

import java.util.Date;
import java.util.List;
import java.util.Map;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import app.binding2.LotteryResultTicketBinding;

import dates.DateFormatter;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import app.binding2.LotteryResultDateBinding;


import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class LotteryResultAdapter extends ListAdapter {
    /**
     * Invoked with a row's draw info when that ticket row is tapped; the adapter only stores the
     * function and calls it.
     */
    public final Function1<? super LotteryDrawInfo, Unit> infiniteScrollHandler;

    public LotteryResultAdapter(Function1<? super LotteryDrawInfo, Unit> infiniteScrollHandler) {
        super(LotteryResultDiffCallback.INSTANCE);
        this.infiniteScrollHandler = infiniteScrollHandler;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 means a date header and 1 a ticket row; onCreateViewHolder depends on these same
        // numbers.
        LotteryResultItem item = (LotteryResultItem) getItem(position);
        if (item instanceof DateTitle) {
            return 0;
        } else if (item instanceof TicketItem) {
            return 1;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterHelper.from(parent);
        // Only 0 is tested, so every other type value, 1 included, falls through to the ticket
        // layout.
        if (viewType == 0) {
            View view = inflater.inflate(LayoutIds.item_lottery_result_date, parent, false);
            int id = ViewIds.textViewDrawDate;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                LotteryResultDateBinding binding = new LotteryResultDateBinding((ConstraintLayout) view, textView);
                return new DateViewHolder(binding);
            } else {
                // If the date text view is absent, the resource name of its id is reported and
                // null is returned instead of a holder.
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            }
        }
        View view = inflater.inflate(LayoutIds.item_lottery_result, parent, false);
        int id = ViewIds.horizontalTicketsLayout;
        HorizontalTicketsLayout horizontalTicketsLayout = (HorizontalTicketsLayout) ViewBindings.findChildViewById(view, id);
        if (horizontalTicketsLayout != null) {
            // Each lookup overwrites id before it runs, so when a child is missing, id still names
            // that child when the chain stops. For example, if the arrow image is absent, id holds
            // imageViewNavigationArrow at the report below.
            id = ViewIds.imageViewNavigationArrow;
            AppCompatImageView imageViewNavigationArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (imageViewNavigationArrow != null) {
                id = ViewIds.imageViewTicketImage;
                ImageView imageViewTicketImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageViewTicketImage != null) {
                    id = ViewIds.textViewTicketNoAndDateTitle;
                    TextView textViewTicketNoAndDateTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textViewTicketNoAndDateTitle != null) {
                        id = ViewIds.textViewTicketNoAndDateValue;
                        TextView textViewTicketNoAndDateValue = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textViewTicketNoAndDateValue != null) {
                            id = ViewIds.textViewTicketTitle;
                            TextView textViewTicketTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textViewTicketTitle != null) {
                                id = ViewIds.textViewWinningTickets;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    // All seven children must be present, but the binding is built
                                    // from the card root and four of them. The holder also gets
                                    // this adapter, so a tap can reach the handler.
                                    LotteryResultTicketBinding binding = new LotteryResultTicketBinding((MaterialCardView) view, horizontalTicketsLayout, imageViewTicketImage, textViewTicketNoAndDateValue, textViewTicketTitle);
                                    return new TicketViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup in the chain ends here; the id of the first missing child is
        // reported and null is returned.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item's class matches the holder's kind because both come from getItemViewType for
        // this position, and the casts below depend on that.
        LotteryResultItem item = (LotteryResultItem) getItem(position);
        if (holder instanceof DateViewHolder) {
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            DateTitle dateTitle = (DateTitle) item;
            String date = DateFormatter.format(dateTitle.getDate());
            LotteryResultDateBinding binding = dateViewHolder.binding;
            // The formatted date is the single format argument of the lottery_results_with_date
            // string.
            binding.textViewDrawDate.setText(binding.rootView.getContext().getString(StringResources.lottery_results_with_date, date));
        } else if (holder instanceof TicketViewHolder) {
            TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;
            TicketItem ticketItem = (TicketItem) item;
            LotteryResultTicketBinding binding = ticketViewHolder.binding;
            LotteryResultAdapter adapter = ticketViewHolder.adapter;
            TextView textView = binding.textViewTicketTitle;
            LotteryDrawInfo lotteryDrawInfo = ticketItem.getLotteryDrawInfo();
            textView.setText(lotteryDrawInfo.getTitleAbbreviated());
            String ticketNo = lotteryDrawInfo.getSku();
            Date drawDate = lotteryDrawInfo.getDrawDate();
            // A missing draw date becomes an empty string before it is joined with the SKU and " -
            // ", so the value text never contains null.
            String dateText = drawDate != null ? DateFormatter.format(drawDate) : null;
            if (dateText == null) {
                dateText = "";
            }
            String text = Outlines.concat(ticketNo, " - ", dateText);
            binding.textViewTicketNoAndDateValue.setText(text);
            binding.horizontalTicketsLayout.setTickets(lotteryDrawInfo.getGeneralWinnerTickets());

            ImageView imageView = binding.imageViewTicketImage;
            List images = lotteryDrawInfo.getImages();
            // Only the first image is used. With no images, or no PRODUCT_LIST entry in its url
            // map, url is null and loadImage is still called with it.
            ImageModel firstImage = (ImageModel) CollectionsKt.firstOrNull(images);
            Map urls = firstImage != null ? firstImage.getUrls() : null;
            String url = (String) (urls != null ? urls.get("PRODUCT_LIST") : null);
            ImageViewExtKt.loadImage(imageView, url, null, 6);
            // A tap hands the row's draw to the screen's handler.
            binding.rootView.setOnClickListener(v -> adapter.infiniteScrollHandler.invoke(ticketItem.getLotteryDrawInfo()));
        }
    }
}
