/*
 * Builds a toolbar whose children come from a fixed layout. It looks each required child up once
 * and throws if any of them is missing. setActionItems rebuilds the right-hand action row from a
 * list of items and wires each child to its item's onClick. setAddress hides the logo, shows the
 * two address views and fills them in. Clicks on either address view go to a dispatcher that reads
 * addressClickListener only when a click happens, so setOnAddressClicked may be called before or
 * after setAddress.
 */
package com.branotra.sm.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.hide
import com.branotra.sm.util.ext.setTextOrHide
import com.branotra.sm.util.ext.show
import app.widget.ActionIconItem
import app.widget.LayoutBase
import app.widget.LayoutClickHolder

class CompanyToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val companyLogo: AppCompatImageView
    private val actionItemsLayout: LinearLayout
    private val addressText: TextView
    private val addressTitle: TextView

    init {
        // The layout is inflated with this view as the attached root, so its children become this
        // view's own children and the lookups below can find them.
        inflater.inflate(R.layout.layout_company_toolbar, this)

        // A missing id throws at construction with the resource name in the message, so a layout
        // mismatch surfaces here rather than on first use.
        companyLogo = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.imageViewCompanyLogo)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageViewCompanyLogo)
            )
        actionItemsLayout = ViewBindings.findChildViewById<LinearLayout>(this, R.id.linearLayoutActionItems)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.linearLayoutActionItems)
            )
        addressText = ViewBindings.findChildViewById<TextView>(this, R.id.textViewToolbarAddressText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.textViewToolbarAddressText)
            )
        addressTitle = ViewBindings.findChildViewById<TextView>(this, R.id.textViewToolbarAddressTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.textViewToolbarAddressTitle)
            )

        setBackgroundColor(getThemeAttrValue(R.attr.colorActionBar, context))
        val pdNormal = context.resources.getDimensionPixelSize(R.dimen.spacing_normal)
        val pdSmallest = context.resources.getDimensionPixelSize(R.dimen.spacing_smallest)
        setPadding(pdNormal, pdSmallest, 0, pdSmallest)
    }

    fun setActionItems(items: List<LayoutBase>) {
        // The background is taken from the same theme attribute as in init and is reapplied on
        // every call.
        val themeColor = getThemeAttrValue(R.attr.colorActionBar, context)
        setBackgroundColor(themeColor)

        // Existing children are cleared first, so each call replaces the whole row instead of
        // appending to it; an empty list leaves the row empty.
        actionItemsLayout.removeAllViews()
        items.forEach { item ->
            val view = when (item) {
                is ActionIconItem -> {
                    // The icon layout is inflated against the toolbar but not attached; it is
                    // added to actionItemsLayout at the end of the loop.
                    val rootView =
                        inflater.inflate(R.layout.item_company_toolbar_action_icon, this, false)

                    val imageViewIcon = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.imageViewIcon)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + rootView.resources.getResourceName(R.id.imageViewIcon)
                        )

                    // The count bubble is only checked for presence and the result is discarded.
                    // Its absence throws, but this method never sets it.
                    ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewCountBubble)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + rootView.resources.getResourceName(R.id.textViewCountBubble)
                        )

                    // This cast requires the icon layout's root to be a ConstraintLayout; any
                    // other root type throws ClassCastException.
                    val itemRootView = rootView as ConstraintLayout
                    itemRootView.setOnClickListener { item.onClick() }

                    with(imageViewIcon) {
                        // ColorStateList.valueOf gives every state the same colorOnActionBar tint.
                        imageTintList =
                            ColorStateList.valueOf(
                                getThemeAttrValue(
                                    R.attr.colorOnActionBar,
                                    context
                                )
                            )
                        // A null descriptionRes leaves the contentDescription as inflated.
                        item.descriptionRes?.let { stringRes -> contentDescription = resources.getString(stringRes)}
                        setImageResource(item.iconRes)
                    }

                    itemRootView
                }
                is LayoutClickHolder -> item.layout.also { itemRootView ->
                    itemRootView.setOnClickListener { item.onClick() }
                }
                else -> return@forEach
            }

            // Items that are neither ActionIconItem nor LayoutClickHolder exit through
            // return@forEach and never get here. A LayoutClickHolder's layout is added as-is, and
            // addView throws if that view still belongs to another parent.
            actionItemsLayout.addView(view)
        }
    }

    fun setAddress(selectedAddress: Address?) {
        // On every call the logo is hidden and both address views are shown, even when
        // selectedAddress is null.
        for (hiddenView in hiddenViews.value) {
            hiddenView.hide()
        }

        for (visibleView in visibleViews.value) {
            visibleView.show()
        }

        // A fresh dispatcher is created on each call; it holds no state of its own and only
        // forwards to addressClickListener.
        val callbackDispatcher = CallbackDispatcher()

        val title: TextView = addressTitle
        val label: TextView = addressText

        // A null address, or an address with a null name, shows the select_address string as the
        // title.
        title.text = selectedAddress?.name ?: title.context.getString(R.string.select_address)
        title.setOnClickListener(callbackDispatcher)
        label.setOnClickListener(callbackDispatcher)
        // A null address or a null fullAddress reaches setTextOrHide as an empty string.
        label.setTextOrHide(selectedAddress?.fullAddress.orEmpty())
    }

    fun setOnAddressClicked(callback: () -> Unit) {
        addressClickListener = callback
    }

    /**
     * The default is a no-op, so clicks before setOnAddressClicked do nothing.
     */
    private var addressClickListener: () -> Unit = {}

    private inner class CallbackDispatcher : View.OnClickListener {
        override fun onClick(view: View?) {
            addressClickListener.invoke()
        }
    }

    private val visibleViews = lazy {
        listOf(
            addressTitle,
            addressText
        )
    }

    private val hiddenViews = lazy {
        listOf(
            companyLogo
        )
    }
}
