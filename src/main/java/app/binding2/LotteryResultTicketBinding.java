/*
 * Holds the views of one lottery result card, with the card itself as the root. The constructor
 * only stores the views handed in. There is no inflate or bind, so the caller must find all four
 * children in the same card.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.view.HorizontalTicketsLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/item_lottery_result.xml as LotteryResultAdapter builds it: the card, the winner tickets,
 * the draw image, the "ticket no - date" value and the title.
 */
public final class LotteryResultTicketBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    /**
     * Holds the winner tickets; this binding only exposes the layout and adds no children to it.
     */
    @NonNull
    public final HorizontalTicketsLayout horizontalTicketsLayout;
    @NonNull
    public final ImageView imageViewTicketImage;
    @NonNull
    public final TextView textViewTicketNoAndDateValue;
    @NonNull
    public final TextView textViewTicketTitle;

    public LotteryResultTicketBinding(@NonNull MaterialCardView rootView,
            @NonNull HorizontalTicketsLayout horizontalTicketsLayout, @NonNull ImageView imageViewTicketImage,
            @NonNull TextView textViewTicketNoAndDateValue, @NonNull TextView textViewTicketTitle) {
        this.rootView = rootView;
        this.horizontalTicketsLayout = horizontalTicketsLayout;
        this.imageViewTicketImage = imageViewTicketImage;
        this.textViewTicketNoAndDateValue = textViewTicketNoAndDateValue;
        this.textViewTicketTitle = textViewTicketTitle;
    }

    /**
     * Returns the card typed as MaterialCardView, so callers can set card properties without a
     * cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
