/*
 * Shows one shopping-list tab: onCreate unpacks Args from the fragment arguments under "KeyArgs"
 * into the fragment-scoped view model, and onViewCreated then feeds the view model's cart LiveData
 * to renderShoppingList.
 */
package com.branotra.sm.ui.home.homefragment.tabbedshoppinglist

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.branotra.sm.R
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import dagger.hilt.android.AndroidEntryPoint
import databinding.ShoppingListTabBinding
import javax.inject.Inject
import viewmodel.ViewModelFactory

@AndroidEntryPoint
class ShoppingListTabFragment :
    Hilt_ShoppingListTabFragment<ShoppingListTabBinding>(R.layout.fragment_shopping_list_tab,) {

    @Inject
    lateinit var uiHelper: ShoppingListUiHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set at construction, before any lifecycle callback runs.
     */
    init {
        showToolbar = false
    }

    private val viewModel by viewModels<ShoppingListTabViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        // On API 33 this goes through BundleCompat, above 33 through the typed platform call, and
        // below 33 through the deprecated call with a safe cast, so a parcelable of another type
        // yields null.
        val args = if (bundle == null) {
            null
        } else if (Build.VERSION.SDK_INT == 33) {
            BundleCompat.getParcelable(bundle, "KeyArgs", Args::class.java)
        } else if (Build.VERSION.SDK_INT > 33) {
            bundle.getParcelable("KeyArgs", Args::class.java)
        } else {
            @Suppress("DEPRECATION")
            val parcelable = bundle.getParcelable<Parcelable>("KeyArgs")
            parcelable as? Args
        }
        // Missing or mistyped arguments throw IllegalArgumentException here, so fragment creation
        // fails.
        viewModel.args = requireNotNull(args) {
            "${Args::class.java.simpleName} cannot be null. Fragment requires it."
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so a recreated view does not stack a second observer.
        viewModel.cartLiveData.observe(viewLifecycleOwner, ::renderShoppingList)
    }

    private fun renderShoppingList(cartInfo: CartInfo) {
    }

    /**
     * Parcelled by hand with writeSerializable, then readSerializable plus a cast, so
     * ShoppingListInfo must be Serializable and both sides must stay in step.
     */
    data class Args(val shoppingListInfo: ShoppingListInfo) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel): Args =
                    Args(source.readSerializable() as ShoppingListInfo)

                override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(shoppingListInfo)
        }
    }
}
