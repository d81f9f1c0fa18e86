/*
 * Empty marker type that the address form fragment's inject step casts its generated component to.
 */
package com.branotra.sm.ui.addlocationform;

public interface AddressFormComponent {

}
