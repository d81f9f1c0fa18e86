/*
 * Shows a list of lottery ticket draws as coupon-style cards and reports taps on a card to a
 * handler. onCreateViewHolder inflates the item layout, checks each required child view and wraps
 * them in a binding held by a TicketViewHolder. onBindViewHolder then derives every visual from
 * the draw's status: colours, image opacity, status icon, status text and whether the drawn-info
 * line shows. The list diffing comes from TicketDrawDiffCallback, and each card's click passes its
 * draw to the shared listener.
 */
package com.branotra.sm.ui.lottery.ticket;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.lottery.model.DrawStatus;
import com.branotra.sm.data.lottery.model.TicketDraw;
import com.branotra.sm.ui.lottery.cart.CartCallback;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ImageViewExtKt;
import com.branotra.sm.view.CouponLayout;

import java.util.Date;

import bindings.AddressItemBinding;
import dates.DateFormatter;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.StringResources2;
import app.resources.ViewIds;
import views.ViewGroupExtKt;
import kotlin.text.StringsKt;

public final class TicketAdapter extends ListAdapter<TicketDraw, TicketViewHolder> {
    /**
     * Receives the bound draw when a card is tapped; the view holder reaches it through its
     * adapter reference.
     */
    public final TicketActionHandler listener;

    public TicketAdapter(TicketActionHandler listener) {
        // Items are compared by full equality through the shared singleton callback.
        super(TicketDrawDiffCallback.INSTANCE);
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        final TicketDraw draw = getItem(position);
        final AddressItemBinding binding = holder.binding;
        // The holder's adapter is used in the click lambda below to reach the listener.
        final TicketAdapter adapter = holder.adapter;

        // Background and left-bar tints both come from colour resources carried by the draw
        // status, so each status has its own colour pair.
        final ColorStateList backgroundColorStateList = ((FrameLayout) binding.root).getContext()
                .getColorStateList(draw.getDrawStatus().getBackgroundColorRes());
        final ColorStateList leftBarColorStateList = ((FrameLayout) binding.root).getContext()
                .getColorStateList(draw.getDrawStatus().getLeftBarColorRes());

        ((MaterialTextView) binding.textViewTicketTitle).setText(draw.getDrawName());
        ((LinearLayout) binding.linearLayoutTicketDrawDate).setBackgroundTintList(backgroundColorStateList);
        binding.viewLeftBar.setBackgroundTintList(leftBarColorStateList);

        // Image
        final ImageView imageView = (ImageView) binding.imageViewRafflePrize;
        // The image URL is looked up in the draw's size map under the "PRODUCT_LIST" key.
        ImageViewExtKt.loadImage(imageView, draw.getDimensionImageUrlMap().get("PRODUCT_LIST"),
                new CartCallback(2), 2);
        // Lost draws show a faded image at half opacity; won and in-progress draws stay fully
        // opaque.
        float imageAlpha = draw.getDrawStatus() == DrawStatus.LOSE ? 0.5F : 1.0F;
        imageView.setAlpha(imageAlpha);

        // Text view price
        final TextView textViewPrice = (TextView) binding.textViewTicketPrice;
        String price = AppUtils.formatPriceWithLabel(draw.getPrice(), "TL");
        int ticketCount = draw.getTicketInfos().size();
        // The count suffix uses the plural resource, so three tickets yields "(3 " plus the plural
        // form for 3 plus ")"; with no tickets the suffix is empty.
        String ticketCountText = ticketCount > 0 ? "(" + ticketCount + " " + textViewPrice.getResources().getQuantityString(StringResources2.lottery_ticket, ticketCount) + ")" : "";
        String text = textViewPrice.getResources().getString(StringResources.lottery_ticket_price,
                price, ticketCountText);

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Bolding runs from the first occurrence of the price to the end of the text, so it also
        // covers the ticket-count suffix; for example, a price starting at index 7 of a
        // 25-character text bolds characters 7 to 24.
        int indexToStartBold = StringsKt.indexOf(text, price, 0, false);
        CommonViewExtensionsKt.setBold(builder, indexToStartBold, text.length());

        textViewPrice.setText(builder);

        // Text view draw info
        final TextView textViewDrawnInfo = (TextView) binding.textViewDrawnInfo;
        String drawDateText = DateFormatter.format(draw.getDrawDate());
        // The drawn-info line is shown only for lost draws; a recycled view from a lost draw is
        // hidden again for any other status.
        if (DrawStatus.LOSE == draw.getDrawStatus()) {
            textViewDrawnInfo.setText(textViewDrawnInfo.getResources().getString(StringResources.lottery_ticket_drawn_info, drawDateText));
            textViewDrawnInfo.setVisibility(View.VISIBLE);
        } else {
            textViewDrawnInfo.setVisibility(View.GONE);
        }


        // Image view icon
        final ImageView imageViewIcon = (ImageView) binding.imageViewStatusIcon;
        // Won draws leave the drawable null, which hides the icon below.
        Integer drawable = null;
        switch (draw.getDrawStatus()) {
            case LOSE:
                drawable = DrawableIds.ic_frown;
                break;
            case IN_PROGRESS:
                drawable = DrawableIds.ic_hourglass_half;
                break;
            case WON:
                break;
            default:
                // Reached only for a status outside these three values.
                throw new kotlin.NoWhenBranchMatchedException();
        }

        if (drawable == null) {
            imageViewIcon.setVisibility(View.GONE);
        } else {
            imageViewIcon.setImageResource(drawable);
            imageViewIcon.setVisibility(View.VISIBLE);
        }

        // Text view status
        final TextView textViewStatus = (TextView) binding.textViewStatus;
        // An in-progress draw with no date leaves this null, and setText(null) clears any text
        // left on a recycled view.
        String statusText = null;
        switch (draw.getDrawStatus()) {
            case WON:
                statusText = textViewStatus.getContext().getString(StringResources.lottery_ticket_won);
                break;
            case LOSE:
                statusText = textViewStatus.getContext().getString(StringResources.lottery_ticket_lose);
                break;
            case IN_PROGRESS:
                Date drawDate = draw.getDrawDate();
                if (drawDate != null) {
                    statusText = textViewStatus.getResources().getString(StringResources.lottery_ticket_date,
                            DateFormatter.format(drawDate));
                }
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        textViewStatus.setText(statusText);

        Context context = textViewStatus.getContext();
        // Text colour is also taken from the status, so it is reset on every bind rather than kept
        // from a previous item.
        textViewStatus.setTextColor(ContextCompat.getColor(context,
                draw.getDrawStatus().getTextColorRes()));

        ((CouponLayout) binding.couponLayout).setOnClickListener(v -> adapter.listener.invoke(draw));
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = ViewGroupExtKt.getLayoutInflater(parent).inflate(LayoutIds.item_lottery_ticket, parent, false);
        // Looks up every required child view; the first missing one is reported by its id.
        int id = ViewIds.constraintLayoutTicketInfo;
        // The info layout, guideline and navigation arrow are only checked for presence; they are
        // not passed into the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.couponLayout;
            CouponLayout couponLayout = (CouponLayout) ViewBindings.findChildViewById(view, id);
            if (couponLayout != null) {
                id = ViewIds.guidelineCut;
                if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.imageViewNavigationArrow;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.imageViewRafflePrize;
                        ImageView imageViewRafflePrize = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageViewRafflePrize != null) {
                            id = ViewIds.imageViewStatusIcon;
                            ImageView imageViewStatusIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageViewStatusIcon != null) {
                                id = ViewIds.linearLayoutTicketDrawDate;
                                LinearLayout linearLayoutTicketDrawDate = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayoutTicketDrawDate != null) {
                                    id = ViewIds.textViewDrawnInfo;
                                    TextView textViewDrawnInfo = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textViewDrawnInfo != null) {
                                        id = ViewIds.textViewStatus;
                                        TextView textViewStatus = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textViewStatus != null) {
                                            id = ViewIds.textViewTicketPrice;
                                            TextView textViewTicketPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textViewTicketPrice != null) {
                                                id = ViewIds.textViewTicketTitle;
                                                MaterialTextView textViewTicketTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (textViewTicketTitle != null) {
                                                    id = ViewIds.viewLeftBar;
                                                    View viewLeftBar = ViewBindings.findChildViewById(view, id);
                                                    if (viewLeftBar != null) {
                                                        final AddressItemBinding binding = new AddressItemBinding((FrameLayout) view,
                                                                couponLayout, imageViewRafflePrize, imageViewStatusIcon,
                                                                linearLayoutTicketDrawDate, textViewDrawnInfo, textViewStatus,
                                                                textViewTicketPrice, textViewTicketTitle, viewLeftBar, 4);
                                                        return new TicketViewHolder(this, binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Here id still holds the id of the lookup that returned null, so the message names that
        // view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
