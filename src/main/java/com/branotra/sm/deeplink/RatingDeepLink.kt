package com.branotra.sm.deeplink

/** A deep link to an order's rating; HomeDeepLinkHandler loads the order with id path (loadOrderDetail). */
class RatingDeepLink(val path: Long) : DeepLink()
