package restaurant.detail.badge

/** Which badge layout a badge tap came from (RestaurantBadgeAdapter: special, text or priority image badge). */
enum class ClickBadgeMode {
    SPECIAL,
    TEXT,
    PRIORITY,
}
