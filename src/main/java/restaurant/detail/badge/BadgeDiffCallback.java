/*
 * Tells DiffUtil how to compare two RestaurantBadges during a list update.
 */
package restaurant.detail.badge;

import androidx.recyclerview.widget.DiffUtil;

import com.branotra.sm.data.model.response.food.RestaurantBadges;

public final class BadgeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object p1, Object p2) {
        RestaurantBadges item1 = (RestaurantBadges) p1;
        RestaurantBadges item2 = (RestaurantBadges) p2;
        item1.getClass();
        item2.getClass();
        // Same item means equals returns true, so the result follows RestaurantBadges.equals.
        return item1.equals(item2);
    }

    @Override
    public final boolean areContentsTheSame(Object p1, Object p2) {
        RestaurantBadges item1 = (RestaurantBadges) p1;
        RestaurantBadges item2 = (RestaurantBadges) p2;
        item1.getClass();
        item2.getClass();
        // Contents count as unchanged when the two ids compare equal with ==.
        return item1.getId() == item2.getId();
    }
}
