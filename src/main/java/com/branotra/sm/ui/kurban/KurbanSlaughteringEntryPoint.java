/*
 * Empty type that the slaughtering-conditions dialog base casts its component to.
 */
package com.branotra.sm.ui.kurban;

public interface KurbanSlaughteringEntryPoint {
}
