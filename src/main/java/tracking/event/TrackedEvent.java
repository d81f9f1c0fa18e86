package tracking.event;

/**
 * The tracked event of AnalyticsEventTask index 0: mask 0 keeps every company's value from the
 * table (petValue stays null).
 */
public final class TrackedEvent extends CompanyEvent {
    public static final TrackedEvent TRACKED = new TrackedEvent(0);

    @Override
    public final String toString() {
        return "Tracked";
    }

    public TrackedEvent(int index) {
        super(index);
    }
}
