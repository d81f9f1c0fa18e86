/*
 * Three places an unavailable-items notice can come from: home, cart and checkout.
 */
package com.branotra.sm.ui.common.unavailableitems;

public enum UnavailableOrigin {   HOME,   CART,   CHECKOUT;    private UnavailableOrigin() {   } }
