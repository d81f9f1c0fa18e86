package tracking.event;

/**
 * The cart events sent to Adjust: adding to the cart and starting the checkout. Mask 0 keeps every
 * company's value from the table (petValue stays null), as for CompanyEvents.PURCHASE.
 */
public final class AdjustEventToken extends CompanyEvent {
    public static final AdjustEventToken ADD_TO_CART = new AdjustEventToken(0, "AddToCart");
    public static final AdjustEventToken BEGIN_CHECKOUT = new AdjustEventToken(0, "BeginCheckout");

    private final String name;

    @Override
    public final String toString() {
        return name;
    }

    public AdjustEventToken(int index, String name) {
        super(index);
        this.name = name;
    }
}
