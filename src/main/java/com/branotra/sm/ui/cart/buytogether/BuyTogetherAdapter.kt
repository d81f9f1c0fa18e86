package com.branotra.sm.ui.cart.buytogether

import android.content.Context
import app.ui.productlist.ImageRequest2

/**
 * The "bought together" product row: a product carousel (ImageRequest2) started empty.
 * GUESS: the product list builds it with (context, 1); [columnCount] records that number (rows
 * shown side by side); the context is kept for callers that inflate around it.
 */
class BuyTogetherAdapter(val context: Context?, val columnCount: Int) : ImageRequest2(emptyList())
