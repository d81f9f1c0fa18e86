/*
 * Shows a dialog listing cart items that can't be bought, a line about the amount still left for
 * checkout, and an info text. inflateBinding builds the view binding by hand from the layout.
 * initViews reads the price, the item array and the origin from the arguments bundle, then sets up
 * the buttons, title, price line, origin-specific controls and the item list. The info text comes
 * in later through the view model's LiveData, and onStart sizes the dialog window. Callers set
 * isPriceHidden before initViews runs and tracer before the go-to-cart button is tapped.
 */
package com.branotra.sm.ui.common.unavailableitems

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.UnavailableItemsBinding as DialogUnavailableItemsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.cart.UnavailableLineItem
import app.checkout.slots.DividerItemDecoration3
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import text.StoreTextProvider
import javax.inject.Inject

class UnavailableItemsDialog :
    Hilt_UnavailableItemsDialog<DialogUnavailableItemsBinding>() {

    private val viewModel: UnavailableItemsViewModel by viewModels()

    /**
     * Null when the bundle has no item array, and then the list view is hidden.
     */
    private var unavailableItems: List<UnavailableLineItem>? = null
    /**
     * Stays 0 when the argument is missing, because getInt defaults to 0, and 0 hides the price
     * line.
     */
    private var priceLeftForCheckout: Int = 0
    /**
     * Runs after the dialog is dismissed from the go-to-cart button; when it is null the tap only
     * dismisses.
     */
    var tracer: (() -> Unit)? = null
    /**
     * When true, initViews never touches the price line's visibility, so it keeps whatever the
     * layout declares.
     */
    var isPriceHidden = false
    /**
     * Null when the argument is missing, and then no origin-specific changes are made.
     */
    private var sourceFragment: UnavailableOrigin? = null

    @Inject
    lateinit var companyStore: CompanyStore

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): DialogUnavailableItemsBinding {
        // The layout root is cast to CardView below, so a layout with a different root type throws
        // ClassCastException rather than the missing-view error.
        val view = layoutInflater.inflate(LayoutIds.dialog_unavailable_items, parent, false)
        // each required child is looked up in turn; the id of the first missing one is reported
        var id = ViewIds.buttonUnavailableItemDialogGoToCartFromCheckout
        val goToCartButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (goToCartButton != null) {
            val root = view as CardView
            id = ViewIds.imageViewUnavailableItemDialogCloseButton
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, id)
            if (closeButton != null) {
                id = ViewIds.recyclerViewUnavailableItemDialogItems
                val itemList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (itemList != null) {
                    id = ViewIds.textViewUnavailableItemDialogDescription
                    val description = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (description != null) {
                        id = ViewIds.textViewUnavailableItemDialogPriceLeftForCheckout
                        val priceLeft = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (priceLeft != null) {
                            id = ViewIds.textViewUnavailableItemDialogTitle
                            val title = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (title != null) {
                                return DialogUnavailableItemsBinding(
                                    root,
                                    goToCartButton,
                                    closeButton,
                                    itemList,
                                    description,
                                    priceLeft,
                                    title
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun initViews() {
        requireArguments().let { bundle ->
            priceLeftForCheckout = bundle.getInt("ARG_PRICE_LEFT_FOR_CHECKOUT")
            // On API 33 and above the typed getter is used; on older versions each element is
            // cast, so an element of another type throws ClassCastException.
            unavailableItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArray("ARG_UNAVAILABLE_ITEMS", UnavailableLineItem::class.java)
                    ?.toList()
            } else {
                bundle.getParcelableArray("ARG_UNAVAILABLE_ITEMS")?.map {
                    it as UnavailableLineItem
                }
            }

            // Before API 33 the safe cast turns a value of another type into null instead of
            // throwing.
            sourceFragment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ARG_SOURCE_FRAGMENT", UnavailableOrigin::class.java)
            } else {
                bundle.getSerializable("ARG_SOURCE_FRAGMENT") as? UnavailableOrigin
            }

        }
        binding.run {
            buttonUnavailableItemDialogGoToCartFromCheckout.setOnClickListener {
                // The opening screen's tracer takes the user to the cart (HomeActivity, checkout finished), so Back
                // from the cart can't return to checkout.
                dismissAllowingStateLoss()
                tracer?.invoke()
            }
            imageViewUnavailableItemDialogCloseButton.setOnClickListener {
                // Goes through the Dialog object, so nothing happens if the dialog is null.
                dialog?.dismiss()
            }
        }

        // The observer is registered before fetchInfoText is called below, and it is tied to the
        // view lifecycle so updates stop when the view is destroyed.
        viewModel.infoText.observe(viewLifecycleOwner) {
            binding.textViewUnavailableItemDialogDescription.text = it
        }

        binding.apply {
            // One company type gets its own title string, and all others share the generic one.
            textViewUnavailableItemDialogTitle.text = when (companyLanguageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.getString(StringResources.missing_product_title_macrocenter)
                else -> companyLanguageHelper.getString(StringResources.missing_product_title)
            }
            textViewUnavailableItemDialogPriceLeftForCheckout.text =
                companyLanguageHelper.getCartLimitInfo(priceLeftForCheckout)
            // With isPriceHidden false, an amount of 1500 shows the line and 0 hides it.
            if (!isPriceHidden) {
                textViewUnavailableItemDialogPriceLeftForCheckout.isVisible = priceLeftForCheckout > 0
            }
            when (sourceFragment) {
                UnavailableOrigin.CART -> {
                    binding.buttonUnavailableItemDialogGoToCartFromCheckout.isVisible = false
                }

                UnavailableOrigin.HOME -> {
                    binding.buttonUnavailableItemDialogGoToCartFromCheckout.isVisible = false
                }

                // From checkout the close icon is gone and isCancelable is false, so Back and
                // outside taps do nothing; the go-to-cart button is the only way out.
                UnavailableOrigin.CHECKOUT -> {
                    binding.buttonUnavailableItemDialogGoToCartFromCheckout.isVisible = true
                    binding.imageViewUnavailableItemDialogCloseButton.isGone = true
                    isCancelable = false
                }

                null -> {}
            }
            // Called only after the infoText observer is attached.
            viewModel.fetchInfoText()

        }
        unavailableItems.let {
            // A null or empty list hides the list view, so no adapter or divider is set.
            if (it.isNullOrEmpty()) {
                binding.recyclerViewUnavailableItemDialogItems.isVisible = false
            } else {
                binding.recyclerViewUnavailableItemDialogItems.run {
                    val dialogContext = requireContext()
                    // A new divider is added each time this branch runs on the same RecyclerView.
                    addItemDecoration(
                        DividerItemDecoration3().apply {
                            divider = ResourcesCompat.getDrawable(
                                dialogContext.resources,
                                DrawableIds.background_divider,
                                dialogContext.theme
                            )
                        }
                    )
                    adapter = UnavailableItemsAdapter(context, companyStore.company).apply {
                        submitList(unavailableItems)
                    }
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()

        // The spacing is converted to pixels and later applied as left and right padding on the
        // window's decor view.
        val padding = resources.getDimensionPixelSize(DimensionResources.spacing_normal)

        dialog?.run {

            window?.apply {
                // Replaces the window's own background with a transparent color.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val window = this
                val params = attributes
                // The window spans the full width and only as tall as its content, and the side
                // padding below keeps the content off the screen edges.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.decorView.setPadding(padding, 0, padding, 0)

                attributes = params
            }
        }
    }
}
