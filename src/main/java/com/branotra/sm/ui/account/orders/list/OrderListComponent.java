/*
 * Declares no members; Hilt_OrderListFragment casts its component to this type.
 */
package com.branotra.sm.ui.account.orders.list;

public interface OrderListComponent {
}
