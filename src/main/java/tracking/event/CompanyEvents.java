package tracking.event;

/**
 * The purchase event: mask 0 keeps every company's value from the table (petValue stays null).
 */
public final class CompanyEvents extends CompanyEvent {
    public static final CompanyEvents PURCHASE = new CompanyEvents(0);

    @Override
    public final String toString() {
        return "Purchase";
    }

    public CompanyEvents(int index) {
        super(index);
    }
}
