/*
 * Lists the entries of an account menu, each constant built with a fixed integer passed to the
 * private constructor.
 */
package app.checkout.slots;

public enum AccountMenuItem {
    DELIVERY_ADDRESS(2),
    INVOICE_ADDRESS(5),
    ADDRESSES(3),
    ORDERS(3),
    FAVORITES(3),
    FAVOURITE_DYNAMIC_PAGES(3),
    FAVORITE_FOODS(4),
    RECEIPT_ADDRESS(3),
    CARDS(3),
    CREDITS(3),
    POINTS(3),
    HEALTHY_LIFE_JOURNEY(3),
    ENLIGHTENMENT(3),
    REACH_US(3),
    LOGIN(1),
    ANONYMOUS_ORDERS(1);

    /**
     * Assigned once per constant; the field is private and no getter is declared here.
     */
    private final int value;

    AccountMenuItem(int value) {
        this.value = value;
    }
}
