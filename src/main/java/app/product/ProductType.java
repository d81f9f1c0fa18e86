/*
 * Four product kinds, each holding a distinct negative int code.
 */
package app.product;

public enum ProductType {
    MONEY_POINT(-1),
    PERSONAL_BOND(-2),
    DIGITAL_SHOPPING_CODE(-3),
    MONEY_PRO_CARD(-4);

    private final int value;

    ProductType(int value) {
        this.value = value;
    }
}
