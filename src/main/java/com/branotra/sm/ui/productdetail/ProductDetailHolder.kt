package com.branotra.sm.ui.productdetail

/**
 * The detail list's listener: holds the screen that opens the detail list when a row is clicked.
 */
class ProductDetailHolder(val fragment: ProductDetailFragment)
