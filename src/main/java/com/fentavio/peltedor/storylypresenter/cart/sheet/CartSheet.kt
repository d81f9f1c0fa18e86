package com.fentavio.peltedor.storylypresenter.cart.sheet

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.fentavio.peltedor.R
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.storylypresenter.cart.list.CartListView
import com.google.android.material.bottomsheet.BottomSheetDialog

/** What the cart sheet reports when it closes: emptied cart (Default) or the checkout button. */
internal enum class CartSheetEvent {
    Default,
    WithGoToCheckout
}

/** Loading while a quantity change is on its way to the host app. */
internal enum class CartSheetState {
    Default,
    Loading
}

/**
 * Bottom sheet listing the cart of the story's shop: the items with their quantities (changes go
 * to [onUpdateCart], answered by [CartSuccessHandler] / [CartErrorHandler2]), an error line for a
 * failed change, and a checkout button ([CheckoutAction]). [onEvent] receives the closing event.
 */
internal class CartSheet(
    context: Context,
    config: STRConfig,
    cart: STRCart?,
    private val checkoutText: String?,
) : BottomSheetDialog(context, R.style.PeltedorSuccessSheetTheme) {

    var onUpdateCart: ((STRCartItem?, Int, (STRCart?) -> Unit, (STRCartEventResult) -> Unit) -> Unit)? = null

    var onEvent: ((CartSheetEvent) -> Unit)? = null

    val cartList = CartListView(context, config)

    /** The item rows are the cart list's own rows. */
    val itemsView: CartListView get() = cartList

    val scrollView = ScrollView(context)

    val messageText = AppCompatTextView(context).apply {
        maxLines = 3
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    val errorView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.parseColor("#D32F2F"))
        visibility = View.GONE
        addView(messageText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private val checkoutButton = AppCompatButton(context).apply {
        isAllCaps = false
        text = checkoutText ?: "Checkout"
        setOnClickListener { CheckoutAction(this@CartSheet).invoke() }
    }

    private val rootLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    init {
        cartList.onQuantityChange = CartItemUpdater(this, cartList)
        scrollView.addView(cartList, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        rootLayout.addView(errorView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        rootLayout.addView(scrollView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        rootLayout.addView(checkoutButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(rootLayout)
        cartList.setCart(cart)
    }

    /** Runs [action] on the sheet's UI thread (at once when already on it). */
    fun runOnSheet(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else rootLayout.post { action() }
    }

    /** Reports [event] and closes the sheet. */
    fun sendEvent(event: CartSheetEvent) {
        onEvent?.invoke(event)
        dismiss()
    }
}
