package app.invoice.form;

/**
 * Injection entry point, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface InvoiceFormEntryPoint {
}
