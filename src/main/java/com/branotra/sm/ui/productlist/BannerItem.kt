package com.branotra.sm.ui.productlist

/**
 * A singleton of the graph (index 79); nothing reads it.
 */
class BannerItem
