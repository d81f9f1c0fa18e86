/*
 * Declares OrderListMarker, an interface with no members.
 */
package app.dynamicpage.ui;

public interface OrderListMarker {}
