/*
 * Empty interface; the fragment's inject() casts its generated component to this type.
 */
package com.branotra.sm.ui.account.enlightenment;

public interface EnlightenmentInfoEntryPoint {
}
