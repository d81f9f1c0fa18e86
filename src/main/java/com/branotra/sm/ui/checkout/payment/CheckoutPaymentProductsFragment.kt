/*
 * Shows the cart items as a list in a bottom sheet. The caller must set products before the view
 * is created, because onViewCreated reads it once to build a BasketAdapter that also receives the
 * injected CompanyStore. An empty list dismisses the sheet instead of showing it.
 */
package com.branotra.sm.ui.checkout.payment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databinding.LayoutOrderSummaryProductsInCartBinding
import com.branotra.sm.data.CompanyStore
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.BottomSheetShowListener
import errors.ErrorReporter
import javax.inject.Inject
import app.ui.misc.TitleConfig
import com.branotra.sm.data.model.response.cart.CartItemInfo
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds

@AndroidEntryPoint
class CheckoutPaymentProductsFragment : Hilt_CheckoutPaymentProductsFragment<LayoutOrderSummaryProductsInCartBinding>(LayoutIds.layout_order_summary_products_in_cart) {

    /**
     * Read only in onViewCreated, so changes made after that point do not reach the adapter.
     */
    var products: List<CartItemInfo> = emptyList()

    @Inject
    lateinit var companyStore: CompanyStore

    override fun getHeaderStyle(): TitleConfig = TitleConfig(
        titleRes = StringResources.food_items_at_cart,
        titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
        titleColorRes = ColorResources.basic_color_900
    )

    override fun inflateBinding(view: View): ViewBinding? {
        // The inflated root must be a LinearLayout, or this cast throws before the lookup. The
        // same root is passed twice to the binding below.
        val layout = view as LinearLayout
        val id = ViewIds.recyclerViewCartItems
        val recyclerViewCartItems = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerViewCartItems != null) {
            return LayoutOrderSummaryProductsInCartBinding(null, layout, layout, recyclerViewCartItems)
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss is used here, so the dismissal goes ahead even if state has
        // already been saved.
        if (products.isEmpty()) {
            // If no products, do not show the bottom sheet
            dismissAllowingStateLoss()
        } else {
            with(binding.recyclerViewCartItems) {
                layoutManager = LinearLayoutManager(context)
                adapter = BasketAdapter(products, companyStore)
            }
        }
        // Runs in both branches, after the adapter is attached, and replaces any show listener set
        // earlier on the dialog.
        dialog?.setOnShowListener(BottomSheetShowListener(this, 1))
    }

}
