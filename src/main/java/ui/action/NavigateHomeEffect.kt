package ui.action

import orderlistcontract.OrderListUiEffect

/** Leaves the order list for the home screen. */
object NavigateHomeEffect : OrderListUiEffect
