/*
 * Empty interface; the fragment's inject() casts its generated component to this type first.
 */
package com.branotra.sm.ui.account.favoritedynamicpages;

public interface FavoriteDynamicPageEntryPoint {
}
