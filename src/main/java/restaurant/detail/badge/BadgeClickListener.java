/*
 * Forwards a click to onBadgeClick with the badge captured at construction, ignoring the clicked
 * view. kind selects one of four cases, and each case makes the same call, so every kind behaves
 * identically.
 */
package restaurant.detail.badge;

import android.view.View;

import com.branotra.sm.data.model.response.food.RestaurantBadges;

import kotlin.jvm.functions.Function1;

public final class BadgeClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 onBadgeClick;
    public final RestaurantBadges badge;

    public BadgeClickListener(Function1 onBadgeClick, RestaurantBadges badge, int kind) {
        this.kind = kind;
        this.onBadgeClick = onBadgeClick;
        this.badge = badge;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Whatever onBadgeClick returns is dropped.
                onBadgeClick.invoke(badge);
                break;
            case 1:
                onBadgeClick.invoke(badge);
                break;
            case 2:
                onBadgeClick.invoke(badge);
                break;
            default:
                onBadgeClick.invoke(badge);
        }
    }
}
