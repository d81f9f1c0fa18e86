/*
 * Handles three kinds of cart screen events for a CartFragment: expansion changes of the delivery
 * address view flip its arrow icon, fragment results with insurance details add an insurance line
 * to the cart or change its amount through the view model's ChangeCartUseCase, and toolbar menu
 * clicks drive deletion mode or open a favourites product list. It holds no state of its own. It
 * reads and writes the fragment's binding, selectionMode, cartAdapter and cart info LiveData
 * directly. The binding casts assume the fragment's binding is a CheckoutFormBinding.
 */
package com.branotra.sm.ui.cart.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import app.binding2.CheckoutFormBinding
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.ViewIds
import cart.CartMode
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.cart.model.CartsSourceParam
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.InsuranceProductDetails
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.util.DialogUtils
import expandable.ExpansionStateListener

class CartEventListener(
    private val fragment: CartFragment
) : ExpansionStateListener, Toolbar.OnMenuItemClickListener, FragmentResultListener {

    /**
     * Only states 0 (arrow up) and 3 (arrow down) change the icon; any other state leaves it as it
     * is.
     */
    override fun onStateChanged(expansionState: Int) {
        when (expansionState) {
            0 -> (fragment.binding as CheckoutFormBinding).deliveryAddressView.arrowIndicator.setImageResource(
                DrawableIds.ic_expand_arrow_up)

            3 -> (fragment.binding as CheckoutFormBinding).deliveryAddressView.arrowIndicator.setImageResource(
                DrawableIds.ic_expand_arrow_down)
        }
    }

    /**
     * A result without insurance details is dropped with no effect; a missing parentProductId
     * reads as 0 from the Bundle.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val changeCartUseCase = fragment.cartViewModel.changeCartUseCase
        val parentProductId = bundle.getLong("parentProductId")
        val insuranceProductDetail = BundleCompat.getParcelable(
            bundle, "insuranceDetails",
            InsuranceProductDetails::class.java
        ) ?: return

        val cartInfoEntityLiveData = fragment.cartViewModel.cartInfoLiveData
        // Edit mode sets the insurance amount to newQuantity, while the other branch adds a single
        // insurance unit.
        if (bundle.getBoolean("isEditMode")) {
            val newQuantity = bundle.getInt("newQuantity")

            // If cart info has not loaded yet, the result is ignored.
            val itemInfos = cartInfoEntityLiveData.value?.itemInfos ?: return

            val parentCartItemInfo = itemInfos.firstOrNull {
                it.item.productId == parentProductId
            } ?: return

            // Amount of the insurance line already attached to the parent product
            val oldQuantity = itemInfos.firstOrNull {
                // A line matches if it is linked to the parent through parentProductId, or if it
                // is an insurance item whose productId is among the parent's insuranceProductIds.
                // The first match wins, and with no match oldQuantity is 0.
                it.item.parentProductId == parentProductId ||
                        (it.item.isInsuranceItem == true &&
                                parentCartItemInfo.product.insuranceProductIds?.contains(it.item.productId) == true)
            }?.item?.amount ?: 0

            // Worked example: old 1 and new 1 returns here with no call; old 1 and new 2 sends
            // amount 2 with oldAmount 1.
            if (newQuantity == oldQuantity) return

            // The item takes the parent product's id, not the insurance's, and the insurance
            // itself travels in insuranceProductDetails.
            val newProduct = ProductModel.from().apply {
                id = parentProductId
                name = insuranceProductDetail.name
                storeId = insuranceProductDetail.storeId
                cartUnit = "PIECE"
            }.copy(insuranceProductDetails = listOf(insuranceProductDetail))

            changeCartUseCase.execute(
                ChangeCartUseCase.Params(
                    item = newProduct,
                    amount = newQuantity,
                    oldAmount = oldQuantity,
                    index = 0,
                    listName = "sepetim",
                    listCategory = "cart",
                    applyDiscounts = true,
                    cartsSourceParam = CartsSourceParam.CART_SCREEN,
                    isInsuranceItem = true
                )
            )
        } else {
            // Adding requires cart info and the parent product still being in the cart; otherwise
            // nothing happens.
            cartInfoEntityLiveData.value?.itemInfos?.let { itemInfos ->
                if (itemInfos.none { it.item.productId == parentProductId }) return
            } ?: return

            val newProduct = ProductModel.from().apply {
                id = parentProductId
                name = insuranceProductDetail.name
                storeId = insuranceProductDetail.storeId
                cartUnit = "PIECE"
            }.copy(insuranceProductDetails = listOf(insuranceProductDetail))

            // This always adds one unit, going from 0 to 1.
            changeCartUseCase.execute(
                ChangeCartUseCase.Params(
                    item = newProduct,
                    amount = 1,
                    oldAmount = 0,
                    index = 0,
                    listName = "sepetim",
                    listCategory = "cart",
                    applyDiscounts = true,
                    cartsSourceParam = CartsSourceParam.CART_SCREEN,
                    isInsuranceItem = true
                )
            )
        }
    }

    /**
     * Every handled and unhandled path returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.cartDeleteAction -> {
                val selectedProducts = fragment.cartAdapter?.selectedProducts.orEmpty()
                val isSelectionEmpty = selectedProducts.isEmpty()
                // From STANDARD or SELECTION, the first delete click only switches the fragment
                // and adapter to DELETION and clears select-all. In any other mode, the click
                // opens a confirmation dialog with the selected count, and confirming calls
                // deleteSelectedProducts; an empty selection does nothing.
                when (fragment.selectionMode) {
                    CartMode.STANDARD, CartMode.SELECTION -> {
                        fragment.selectionMode = CartMode.DELETION
                        fragment.cartAdapter?.setMode(CartMode.DELETION)
                        fragment.updateDeleteMenuVisibility()
                        fragment.setSelectAllChecked(false)
                    }

                    else -> {
                        if (!isSelectionEmpty) {
                            DialogUtils.showDeleteCartDialog(
                                fragment.requireContext(),
                                fragment::deleteSelectedProducts,
                                selectedProducts.size,
                                fragment.companyStore.company
                            )
                        }
                    }
                }
                (fragment.binding as CheckoutFormBinding).browseButton.visibility = View.GONE
                // The browse button is hidden on both branches before returning.
                return false
            }

            // Opens a ProductListFragment with favourite-products criteria and the favourite and
            // from-cart flags set, pushed through the fragment's back stack manager.
            ViewIds.cartFavoriteAction -> {
                val title = fragment.getString(StringResources.my_favorite_products)
                val favoriteProductsCriteria = ProductListCriteria.createFavoriteProductsListCriteria(title)
                val productListFragment: Fragment = ProductListFragment()
                val args = Bundle().apply {
                    putSerializable("criteria", favoriteProductsCriteria)
                    putBoolean("ARG_IS_FAVOURITE", true)
                    putBoolean("ARG_IS_FROM_CART", true)
                }
                productListFragment.arguments = args
                fragment.fragmentBackStackManager.addFragment(
                    productListFragment, true
                )
            }
        }
        return false
    }
}
