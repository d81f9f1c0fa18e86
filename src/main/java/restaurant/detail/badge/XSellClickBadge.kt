package restaurant.detail.badge

/** A tapped XSELL badge: only its deep link and title are passed on (RestaurantBadgeAdapter). */
data class XSellClickBadge(
    val deeplinkUrl: String?,
    val title: String?,
)
