package app.event;

/**
 * A one-off event a screen's view model sends to its fragment (for example the invoice address
 * screen's SendInvoiceChangedEvent).
 */
public abstract class AppEvent {
}
