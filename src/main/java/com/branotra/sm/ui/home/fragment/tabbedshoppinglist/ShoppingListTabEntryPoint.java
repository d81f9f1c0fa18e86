/*
 * Marker interface with no methods; inject casts the generated component to it.
 */
package com.branotra.sm.ui.home.fragment.tabbedshoppinglist;

public interface ShoppingListTabEntryPoint {}
