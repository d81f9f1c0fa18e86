/*
 * Kinds of rows a product list can hold.
 */
package app.productlist;

public enum ListItemType {
    HEADER,
    PRODUCT,
    EDSA,
    RECOMMENDATION,
    HERO_PRODUCT
}
