package orderlistcontract

/** A one-off effect the order list view model sends to its screen (navigation, scrolling). */
interface OrderListUiEffect
