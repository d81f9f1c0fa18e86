package com.branotra.sm.util.ext

/** True for a deep link URL that opens the takeaway (pick-up) flow. */
fun String?.isTakeawayDeepLink(): Boolean = this != null && contains("takeaway", ignoreCase = true)

/** True for a deep link URL that opens the hotel reservation flow. */
fun String?.isHotelReservationDeepLink(): Boolean = this != null && contains("hotel", ignoreCase = true)
