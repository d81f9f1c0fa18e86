package app.productlist2;

/**
 * Notified when a product is selected, with its id and name.
 */
public interface ProductClickListener {
    void onProductSelected(final Long productId, final String productName);

    /** The "suggest a product" row was tapped; listeners that offer the row override this. */
    default void onSuggestionClick() {
    }
}
