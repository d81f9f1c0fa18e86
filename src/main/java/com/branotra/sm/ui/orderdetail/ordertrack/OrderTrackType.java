/*
 * Two order track kinds: ORDER_DETAIL is ordinal 0, FOOD ordinal 1.
 */
package com.branotra.sm.ui.orderdetail.ordertrack;

public enum OrderTrackType {
  ORDER_DETAIL,
  FOOD
}
