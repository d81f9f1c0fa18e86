/*
 * Shared event that uses the inherited per-company lookup. Mask 264 nulls only the fourth slot, so
 * the other seven of the first eight slots keep their strings. Any two instances are equal.
 */
package tracking.event;

public final class CartCreatedEvent extends CompanyEvent {
    public static final CartCreatedEvent CART_CREATED = new CartCreatedEvent(264);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartCreatedEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1521974121;
    }

    @Override
    public final String toString() {
        return "CartCreated";
    }

    public CartCreatedEvent(int index) {
        super(index);
    }
}
