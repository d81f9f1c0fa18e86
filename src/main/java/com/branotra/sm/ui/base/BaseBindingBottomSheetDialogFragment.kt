/*
 * Hosts a subclass's layout inside a shared bottom-sheet frame that has a title, back and close
 * buttons and a content stub. The subclass layout is inflated into the stub, and the subclass's
 * binding is built from it. Every instance registers itself in the injected BottomSheetManager
 * while it lives. While a StarDiscountBottomSheetFragment is open, other sheets are queued and
 * dismissed, and the last queued one is handed to dismissListener once none is open. Call order
 * matters: onCreateDialog sets bottomSheetDialog and onCreateView sets baseBinding and binding
 * before anything that uses them runs.
 */
package com.branotra.sm.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.HomeBannerAutoSlideStateEvent
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.ui.campaigns.detail.CampaignDetailFragment
import com.branotra.sm.ui.food.stardiscount.StarDiscountBottomSheetFragment
import com.branotra.sm.ui.home.fragment.ui.HomeFragment
import com.branotra.sm.ui.productdetail.FunctionObserverAdapter
import com.branotra.sm.util.BottomSheetManager
import com.branotra.sm.util.ext.setMarginsWithDefaults
import com.branotra.sm.util.ext.tintImage
import com.tapadoo.alerter.R
import binding.SheetBaseBinding
import fragmentnav.FragmentNavigator2
import errors.ErrorReporter
import javax.inject.Inject
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StyleIds
import app.resources.ViewIds
import app.mapper.prepareAlert
import app.ui.misc.TitleConfig

abstract class BaseBindingBottomSheetDialogFragment<VB : ViewBinding>
constructor(
    @LayoutRes val layoutResId: Int,
) : BottomSheetDialogFragment() {

    /**
     * Assigned inside the stub's inflate listener during onCreateView, so reading it earlier, or
     * after onCreateView returned null, throws UninitializedPropertyAccessException.
     */
    lateinit var binding:VB
    lateinit var baseBinding: SheetBaseBinding

    @Inject
    lateinit var fragmentBackStackManager: FragmentNavigator2

    @Inject lateinit var bottomSheetHolder: BottomSheetManager

    @Inject lateinit var analyticsWorker: AnalyticsTracker

    var skipCollapsed: Boolean = true
    /**
     * Read by the dialog's back handler: when false, back presses leave the sheet open.
     */
    open var dismissible: Boolean = true


    open fun onSheetReady() {}

    /**
     * Receives the inflated subclass layout; the result is cast unchecked to VB, so it must be an
     * instance of VB.
     */
    abstract fun inflateBinding(view: View): ViewBinding?


 @StyleRes
    override fun getTheme() = StyleIds.BottomSheetTheme

    /**
     * Set in onCreateDialog; dismissSheet and the back-button click depend on it.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    open fun getHeaderStyle(): TitleConfig? = null

    /** Called when the close button is tapped, just before the sheet is dismissed. */
    open fun onClose() {}


    fun hideToolbar(){
        baseBinding.toolbar.isVisible = false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the check below so that the snapshot includes this sheet; onDestroy
        // removes it again.
        bottomSheetHolder.openSheets.add(this)

            val openSheets = bottomSheetHolder.openSheets.toList()

            // While the star discount sheet is open, other sheets are queued and closed
            if (openSheets.isNotEmpty() && openSheets.any { it.javaClass == StarDiscountBottomSheetFragment::class.java }) {
                val current = this
                // The check uses `is`, so a subclass of StarDiscountBottomSheetFragment is never
                // queued, while the list match above needs the exact class.
                if (current !is StarDiscountBottomSheetFragment) {
                    bottomSheetHolder.pendingSheets.add(this)
                    this.dismiss()
                }
            }


        // Posts true here and false in onDestroy, so the home screen receives a matching pair for
        // each sheet opened over it.
        if (targetFragment is HomeFragment) {
            AppEventBus.post(
                HomeBannerAutoSlideStateEvent(
                    true
                )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back press is swallowed when dismissible is false; otherwise it goes through
        // dismissSheet rather than the default cancel.
        bottomSheetDialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (this@BaseBindingBottomSheetDialogFragment.dismissible) dismissSheet()
            }
        }

        if (isCampaignDetail()) {
            // Inside with(behavior) the nearer receiver wins, so skipCollapsed here is the
            // behavior's property, not the fragment's field.
            with(bottomSheetDialog.behavior) {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }



    open fun isCampaignDetail(): Boolean {
        return this is CampaignDetailFragment
    }

    /**
     * Requires onCreateDialog to have run first, because it dismisses the dialog through the
     * lateinit field.
     */
    fun dismissSheet() {
        bottomSheetDialog.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(LayoutIds.fragment_bottom_sheet_base, container, false)
        val backButton = ViewBindings.findChildViewById<ImageButton>(root, ViewIds.backButton)
        val closeButton = ViewBindings.findChildViewById<ImageButton>(root, ViewIds.closeButton)
        val contentStub = ViewBindings.findChildViewById<ViewStub>(root, ViewIds.contentView)
        val titleTextView = ViewBindings.findChildViewById<MaterialTextView>(root, ViewIds.titleTextView)
        val toolbarContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.toolbar)
        val topHandler = ViewBindings.findChildViewById<ImageView>(root, ViewIds.topHandler)

        // If any required view is missing, the error names the first missing one in the order
        // below and no view is returned. Example: with backButton present and closeButton absent,
        // closeButton's resource name is reported. In that case onViewCreated does not run and
        // baseBinding stays unset.
        if (backButton == null || closeButton == null || contentStub == null ||
            titleTextView == null || toolbarContainer == null || topHandler == null
        ) {
            // Report the first view that could not be found
            val missingId = when {
                backButton == null -> ViewIds.backButton
                closeButton == null -> ViewIds.closeButton
                contentStub == null -> ViewIds.contentView
                titleTextView == null -> ViewIds.titleTextView
                toolbarContainer == null -> ViewIds.toolbar
                else -> ViewIds.topHandler
            }
            ErrorReporter.report("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
            return null
        }

        baseBinding = SheetBaseBinding(
            root as ConstraintLayout,
            backButton,
            closeButton,
            contentStub,
            titleTextView,
            toolbarContainer
        )

        // The listener is attached before inflate(), and ViewStub calls it synchronously, so
        // binding is set by the time the root is returned.
        contentStub.layoutResource = layoutResId
        @Suppress("UNCHECKED_CAST")
        contentStub.setOnInflateListener { _, inflated -> binding = inflateBinding(inflated) as VB }

        contentStub.inflate()

        return baseBinding.root
    }



    /**
     * Example: with pending holding [A, B] and no star discount sheet left open, B is removed and
     * passed to dismissListener while A stays queued. With an empty queue, null is passed.
     */
    override fun onDestroy() {
        bottomSheetHolder.openSheets.remove(this)

        val pending = bottomSheetHolder.pendingSheets
        val openSheets = bottomSheetHolder.openSheets.toList()

        // Once no star discount sheet is open, hand over the last queued sheet
        if(openSheets.none { it.javaClass == StarDiscountBottomSheetFragment::class.java }) {
            val next = pending.lastOrNull()
            pending.remove(next)
            bottomSheetHolder.dismissListener.invoke(next)
        }




        if(targetFragment is HomeFragment) {
            AppEventBus.post(HomeBannerAutoSlideStateEvent(false))
        }

        super.onDestroy()
    }



    companion object {
        /**
         * start becomes the top margin and end becomes the bottom margin, while the left and right
         * margins are kept (0 when the params carry no margins). end may be null;
         * setMarginsWithDefaults decides what that means.
         */
        fun BaseBindingBottomSheetDialogFragment<*>.applyTitleMargins(start: Int, end: Int?) {
            baseBinding.label.setMarginsWithDefaults(
                left = (baseBinding.label.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                right = (baseBinding.label.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                top = start,
                bottom = end
            )
        }

        /**
         * The title's left and right margins become startEndPadding and its bottom margin
         * bottomPadding; the top margin is kept (0 if the params carry no margins).
         */
        fun BaseBindingBottomSheetDialogFragment<*>.applyTitleMargins(startEndPadding: Int, bottomPadding: Int) {
            baseBinding.label.setMarginsWithDefaults(
                left = startEndPadding,
                right = startEndPadding,
                top = (baseBinding.label.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                bottom = bottomPadding
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs onClose before dismissing, so a subclass can react while the sheet is still
        // showing.
        baseBinding.container.setOnClickListener {
            onClose()
            dismissSheet()
        }
        // Routed through the dialog's back handler, so this click also respects dismissible.
        baseBinding.holder.setOnClickListener { bottomSheetDialog.onBackPressed() }
        // INVISIBLE keeps the title's space in the layout; getHeaderStyle or setTitle makes it
        // visible.
        baseBinding.label.visibility = View.INVISIBLE

        getHeaderStyle()?.let { config ->
            baseBinding.label.isVisible = true
            with(baseBinding.label) {
                setText(config.titleRes)
                setTextAppearance(config.titleAppearanceRes)
                // titleColorRes is a color resource, resolved here against the current context.
                setTextColor(ContextCompat.getColor(requireContext(), config.titleColorRes))
            }

            // The tint is optional; without it, both buttons keep their default colors.
            config.buttonsTintColor?.let { colorRes ->
                baseBinding.container.tintImage(colorRes)
                baseBinding.holder.tintImage(colorRes)
            }
        }
    }

    fun setTitle(title: String) {
        baseBinding.label.isVisible = true
        baseBinding.label.text = title
    }

    fun setCloseButtonVisible(show:Boolean){
        baseBinding.container.isVisible = show
    }

    fun showBackButton(){
        baseBinding.holder.isVisible = true
    }

    /**
     * Observes with viewLifecycleOwner, so call it only while the view exists; the observer is
     * removed when the view is destroyed.
     */
    fun <T> observe(
        data: LiveData<T>,
        action: (T) -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        data.observe(viewLifecycleOwner, FunctionObserverAdapter(action as (Any?) -> Unit, 17))
    }

    fun expandSheet() {
        // The behavior belongs to the sheet's parent container. BottomSheetBehavior.from throws
        // IllegalArgumentException if that parent carries no BottomSheetBehavior, so call this
        // only after the view is attached to the dialog.
        val parentView = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parentView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    /**
     * Builds the alert from the alerter default layout, applies the white subtitle appearance and
     * the message, passes the transparent black color to x and then calls z.
     */
    fun showAlert(message: String) {
        val alert = requireActivity().prepareAlert(R.layout.alerter_alert_default_layout)
        alert.b?.d = false
        alert.b?.setTextAppearance(StyleIds.TextAppearance_SanalMarket_Subtitle1_White)
        alert.b?.setText(message)
        alert.x(ColorResources.basic_color_black_transparent)
        alert.z()
    }

}
