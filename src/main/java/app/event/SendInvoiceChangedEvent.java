/*
 * Immutable event that carries a single order id. Equality, the hash code and the text form all
 * use only that id, so two events for the same order compare equal.
 */
package app.event;

public final class SendInvoiceChangedEvent extends AppEvent {

    public final long orderId;

    public SendInvoiceChangedEvent(long orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SendInvoiceChangedEvent)) return false;

        SendInvoiceChangedEvent that = (SendInvoiceChangedEvent) o;

        return orderId == that.orderId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(orderId);
    }

    @Override
    public String toString() {
        return "SendInvoiceChangedEvent(orderId=" + orderId + ")";
    }
}
