package tracking.event;

/**
 * The cart events sent to Adjust: adding to the cart and starting the checkout. Mask 0 keeps every
 * company's value from the table (petValue stays null), as for CompanyEvents.PURCHASE.
 */
public final class AdjustEventToken extends CompanyEvent {
    public static final AdjustEventToken ADD_TO_CART = new AdjustEventToken(0, "AddToCart");
    public static final AdjustEventToken BEGIN_CHECKOUT = new AdjustEventToken(0, "BeginCheckout");
    /** A product detail view; it takes the same company table as the other cart events. */
    public static final AdjustEventToken PRODUCT_VIEW = new AdjustEventToken(0, "ProductView");
    /** A company chosen on the company selection screen, then entered. */
    public static final AdjustEventToken COMPANY_SELECTED = new AdjustEventToken(0, "CompanySelected");
    public static final AdjustEventToken COMPANY_ENTERED = new AdjustEventToken(0, "CompanyEntered");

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
