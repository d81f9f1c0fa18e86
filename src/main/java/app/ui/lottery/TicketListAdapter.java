/*
 * Shows a user's lottery tickets in a RecyclerView, one card per TicketInfo in tickets, with the
 * ticket number and a status line. onCreateViewHolder inflates the card, checks that its needed
 * child views exist and wraps them in a TicketViewHolder. onBindViewHolder fills in the number and
 * the status text, color and visibility, then sets the copy-code tap handler. A tap copies the
 * ticket number to the clipboard, shows a toast and passes the row's position to alerter, which is
 * read at tap time.
 */
package app.ui.lottery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.OrderTrackBinding;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.lottery.model.TicketInfo;
import com.branotra.sm.ui.lottery.myticketdetail.MyTicketDetailBottomSheetFragment;
import com.branotra.sm.util.AppUtils;

import errors.ErrorReporter;

import logging.Logging;

import inflation.LayoutInflaterHelper;

import java.util.List;

public final class TicketListAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before the adapter is asked for its count, since getItemCount and
     * onBindViewHolder index it directly.
     */
    public List tickets;
    /** Set by MyTicketDetailBottomSheetFragment; receives the position of a tapped row. */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> alerter;

    @Override
    public final int getItemCount() {
        return this.tickets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        viewHolder.getClass();
        TicketInfo ticketInfo = (TicketInfo) this.tickets.get(i);
        // Only TicketViewHolder rows are bound; any other holder is left unchanged.
        if (viewHolder instanceof TicketViewHolder) {
            TicketViewHolder ticketViewHolder = (TicketViewHolder) viewHolder;
            ticketInfo.getClass();
            OrderTrackBinding orderTrackBinding = ticketViewHolder.binding;
            ((MaterialTextView) orderTrackBinding.foodOrderTrackView).setText(ticketInfo.getTicketNumber());
            MaterialTextView materialTextView = (MaterialTextView) orderTrackBinding.hemenOrderTrackView;
            TicketListAdapter ticketListAdapter = ticketViewHolder.adapter;
            String string;
            // The status picks the label: WON and LOSE read their strings from the status view's
            // context.
            switch (ticketInfo.getStatus()) {
                case WON:
                    string = materialTextView.getContext().getString(StringResources.lottery_my_ticket_won);
                    break;
                case LOSE:
                    string = materialTextView.getContext().getString(StringResources.lottery_my_ticket_lose);
                    break;
                case IN_PROGRESS:
                    // An empty string hides the status view below.
                    string = "";
                    break;
                default:
                    // An unknown status stops binding here. The ticket number is already set, but
                    // the status text, color and tap handler are not set on this pass.
                    Logging.unexpectedCase();
                    return;
            }
            string.getClass();
            materialTextView.setText(string);
            // For example, IN_PROGRESS gives length 0, so the view is GONE, while WON gives a
            // non-empty label and VISIBLE.
            materialTextView.setVisibility(string.length() == 0 ? View.GONE : View.VISIBLE);
            Context context3 = materialTextView.getContext();
            context3.getClass();
            // The color comes from the status itself and is applied even when the view is hidden.
            materialTextView.setTextColor(ContextCompat.getColor(context3, ticketInfo.getStatus().getStatusTextColorRes()));
            ((FrameLayout) orderTrackBinding.touchBar).setOnClickListener(v -> {
                // alerter is read from the adapter at tap time, so a listener set after binding is
                // still used; with none set, a tap does nothing at all.
                kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener = ticketListAdapter.alerter;
                if (listener != null) {
                    // Hub bypassed: the row's own context stands in for the hosting fragment.
                    String ticketNumber = ticketInfo.getTicketNumber();
                    Context context = v.getContext();
                    String label = context.getString(StringResources.lottery_ticket_code_wo_colon);
                    AppUtils.copyToClipboard(context, label, ticketNumber);
                    Toast.makeText(context, context.getResources().getString(StringResources.ticket_code_copied_message), Toast.LENGTH_SHORT).show();
                    // The position is read when tapped, not taken from the bound index, so it
                    // follows moves. It can be RecyclerView.NO_POSITION (-1) if the row has been
                    // removed.
                    listener.invoke(ticketViewHolder.getBindingAdapterPosition());
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflaterHelper.from(viewGroup).inflate(LayoutIds.item_my_lottery_ticket, viewGroup, false);
        MaterialCardView materialCardView = (MaterialCardView) inflate;
        // i2 always holds the id being checked, so the error below names the first view that is
        // missing.
        int i2 = ViewIds.frameLayoutCopyTicketCode;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i2);
        if (frameLayout != null) {
            // The linear layout is only checked for presence and is not passed into the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, ViewIds.linearLayoutMyLotteryTicket)) != null) {
                i2 = ViewIds.textViewMyLotteryTicketCode;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, i2);
                if (materialTextView != null) {
                    i2 = ViewIds.textViewMyLotteryTicketStatus;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, i2);
                    if (materialTextView2 != null) {
                        return new TicketViewHolder(this, new OrderTrackBinding(materialCardView, frameLayout, materialTextView, materialTextView2, 15));
                    }
                }
            } else {
                i2 = ViewIds.linearLayoutMyLotteryTicket;
            }
        }
        // A missing view is reported with its resource name, and null is returned instead of a
        // holder.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }
}
