/*
 * Empty interface; Hilt_GalneToFragment casts its generated component to it before injection.
 */
package com.branotra.sm.ui.foodfilterrestaurants;

public interface GalneToComponent {

}
