/*
 * Four badge styles, each carrying an int code from 0 to 3 in declaration order.
 */
package restaurant.detail.badge;

public enum BadgeStyle {
    SPECIAL(0), TEXT(1), IMAGE(2), OTHER(3);

    private final int badgeType;

    private BadgeStyle(int type) {
        this.badgeType = type;
    }

    public final int getBadgeType() {
        return this.badgeType;
    }
}
