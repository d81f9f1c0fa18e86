package com.branotra.sm.manager

/**
 * A singleton of the graph (index 74); its one reader, Hilt_HomeFragment, fetches it and calls nothing on it.
 */
class ToastMessageHelper
