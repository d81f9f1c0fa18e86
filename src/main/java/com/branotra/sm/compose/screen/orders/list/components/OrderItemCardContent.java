/*
 * Holds every argument of one OrderInformation call, along with two changed-flag words, so the
 * runtime can rerun that call on recomposition. invoke casts the composer, dereferences the passed
 * changed Integer without using its value, and calls OrderInformation again with the stored
 * arguments and refreshed flags.
 */
package com.branotra.sm.compose.screen.orders.list.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.branotra.sm.data.model.OrderType;
import com.branotra.sm.data.model.ServiceArea;
import com.branotra.sm.data.order.model.DeliveryStatusType;

import java.util.Date;

import kotlin.Unit;

/** Restart lambda that recomposes {@link OrderListItemKt#OrderInformation}. */
public final class OrderItemCardContent implements kotlin.jvm.functions.Function2 {
    public final String orderNumber;
    public final DeliveryStatusType deliveryStatus;
    public final boolean showStatus;
    public final Date date;
    public final ServiceArea serviceArea;
    public final String title;
    public final String subtitle;
    public final Long amount;
    public final OrderType orderType;
    public final kotlin.jvm.functions.Function2 content;
    public final Modifier modifier;
    /**
     * OrderInformation takes two flag words: changed covers its first parameters and changed1 the
     * rest. Each word must be passed back in the same position.
     */
    public final int changed;
    public final int changed1;

    public OrderItemCardContent(String orderNumber, DeliveryStatusType deliveryStatus, boolean showStatus, Date date,
            ServiceArea serviceArea, String title, String subtitle, Long amount, OrderType orderType, kotlin.jvm.functions.Function2 content,
            Modifier modifier, int changed, int changed1) {
        this.orderNumber = orderNumber;
        this.deliveryStatus = deliveryStatus;
        this.showStatus = showStatus;
        this.date = date;
        this.serviceArea = serviceArea;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.orderType = orderType;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word gets the low force bit ORed in; changed1 is refreshed without it.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        OrderListItemKt.OrderInformation(this.orderNumber, this.deliveryStatus, this.showStatus, this.date,
                this.serviceArea, this.title, this.subtitle, this.amount, this.orderType, this.content, this.modifier,
                composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
