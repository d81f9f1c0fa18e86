/*
 * Shows one tab of a shopping list, whose ShoppingListInfo comes from the fragment arguments under
 * the key "KeyArgs". onCreate moves those Args into the view model before any view exists.
 * onViewCreated then observes the view model's cart with the view lifecycle and passes each
 * CartInfo to renderShoppingList. The binding is built by hand from the inflated layout root and
 * its recycler view.
 */
package com.branotra.sm.ui.home.fragment.tabbedshoppinglist

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentShoppingListTabBinding
import factory.ProductListViewModelFactory
import javax.inject.Inject
import com.branotra.sm.R

@AndroidEntryPoint
class ShoppingListTabFragment :
    Hilt_ShoppingListTabFragment<FragmentShoppingListTabBinding>(R.layout.fragment_shopping_list_tab) {
    @Inject
    lateinit var viewModelFactory: ProductListViewModelFactory

    var visiblePositionListener: VisiblePositionEventListener? = null

    val viewModel: ShoppingListViewModel by viewModels()

    /**
     * Builds the binding from the layout root, which must be a ConstraintLayout, and the required
     * recycler view. A missing recycler view throws, naming the resource of its id.
     */
    override fun inflateBinding(view: View): ViewBinding {
        val recyclerViewShoppingList = R.id.recyclerViewShoppingList
        val recyclerView =
            ViewBindings.findChildViewById<VisiblePositionsRecyclerView>(view, recyclerViewShoppingList)
        if (recyclerView != null) {
            return FragmentShoppingListTabBinding(null, view as ConstraintLayout, recyclerView)
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(recyclerViewShoppingList)
        )
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast in onCreate if the arguments or the Args under "KeyArgs" are absent. Below
        // API 33 the branch uses the untyped lookup with a safe cast, so a value of another type
        // also ends in the failure.
        viewModel.args = requireNotNull(
            arguments?.let { bundle ->
                // Bundle.getParcelable(String, Class) is unreliable on API 33, so BundleCompat is used there.
                when {
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU ->
                        BundleCompat.getParcelable(bundle, "KeyArgs", Args::class.java)
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU ->
                        bundle.getParcelable("KeyArgs", Args::class.java)
                    else ->
                        bundle.getParcelable<Parcelable>("KeyArgs") as? Args
                }
            }
        ) { Args::class.java.simpleName + " cannot be null. Fragment requires it." }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a
        // destroyed view is not rendered into.
        viewModel.cart.observe(viewLifecycleOwner, Observer(this::renderShoppingList))
    }

    private fun renderShoppingList(it: CartInfo) {

    }

    @Suppress("PARCELABLE_PRIMARY_CONSTRUCTOR_IS_EMPTY")
    data class Args(val shoppingListInfo: ShoppingListInfo) : Parcelable {

        /**
         * ShoppingListInfo travels as one Serializable value, so writeToParcel and this
         * constructor must write and read that same single value.
         */
        constructor(parcel: Parcel) : this(parcel.readSerializable() as ShoppingListInfo) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(shoppingListInfo)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This CREATOR companion lets the platform rebuild Args from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                return Args(parcel)
            }

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }

        }
    }
}
