/*
 * Base screen fragment that wraps a subclass's layout in a shared frame and offers common helpers.
 * It inflates the shared BaseBinding, fills its stub with layoutResId, and builds the subclass's
 * binding from the inflated view. Navigation, loading dialog, alert, message dialog and analytics
 * helpers act on the host activity or on injected services. Flags set in init describe the screen
 * to the hosting shell, and the property pairs read and write the same storage.
 */
package com.branotra.sm.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.ui.productdetail.FunctionObserverAdapter
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.hideKeyboard
import com.tapadoo.alerter.R
import fragmentnav.FragmentNavigator2
import viewbinding.BaseBinding
import javax.inject.Inject
import app.resources.ColorResources
import app.resources.StringResources
import app.resources.StyleIds
import app.mapper.prepareAlert
import x10.LogProvider

abstract class BaseBindingFragment<VB : ViewBinding>(
    @LayoutRes val layoutResId: Int,
) : HiltFragment() {

    /**
     * Set from the stub's inflate listener inside onCreateView; not available before that call.
     */
    lateinit var binding: VB
    /** Screens set these in init; the home shell shows its bottom navigation / toolbar actions by them. */
    var showBottomNavigation: Boolean = true
    var showToolbarActions: Boolean = true
    var isToolbarVisible: Boolean = true
    var showToolbarShadow: Boolean = true
    /** Older names of the flags above (screens set them in init). */
    var isBottomNavigationVisible: Boolean
        get() = showBottomNavigation
        set(value) { showBottomNavigation = value }
    /** GUESS: the basket button is one of the toolbar actions. */
    var isBasketButtonVisible: Boolean
        get() = showToolbarActions
        set(value) { showToolbarActions = value }

    /** Shows [title] as the screen's title (the activity title the shell's toolbar displays). */
    fun showTitle(title: String?) {
        activity?.title = title.orEmpty()
    }
    /** Screens that show no loading dialog / error dialog of their own turn these off in init. */
    var observeLoadingState: Boolean = true
    var observeErrorState: Boolean = true

    lateinit var baseBinding: BaseBinding

    open fun hideKeyboard() {
        // context may be null once detached; it is passed as-is to the hideKeyboard extension.
        context.hideKeyboard(null)
    }

    @Inject
    lateinit var companyStore: CompanyStore

    @Inject
    lateinit var fragmentBackStackManager: FragmentNavigator2

    @Inject
    lateinit var analyticsWorker: AnalyticsTracker

    /**
     * Must return an instance of VB, since the result is cast unchecked.
     */
    abstract fun inflateBinding(view: View): ViewBinding?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        baseBinding = BaseBinding.inflate(inflater, container)
        with(baseBinding.stub) {
            layoutResource = layoutResId
            // The listener is attached before inflate(), and ViewStub calls it synchronously, so
            // binding is ready when onCreateView returns.
            @Suppress("UNCHECKED_CAST")
            setOnInflateListener { _, inflated -> binding = inflateBinding(inflated) as VB }
            inflate()
        }
        // An empty click listener makes the overlay consume taps, so they do not reach the views
        // beneath it.
        baseBinding.overlay.setOnClickListener { }
        return baseBinding.root
    }

    open fun navigateBack() {
        // Back is dispatched only while the fragment is added; otherwise the call is only logged.
        if (isAdded) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        } else {
            LogProvider.logger.log()
        }
    }

    /**
     * Does nothing unless the host is a BaseActivity. Checking isShowing first avoids showing the
     * dialog twice or dismissing one that is not shown.
     */
    fun setProgressVisible(visible: Boolean) {
        (activity as? BaseActivity)?.run {
            if (visible && loadingDialog.isShowing.not()) {
                loadingDialog.show()
            } else if (!visible && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    /** The screens' loading observer (the lottery screens): shows or hides the activity's loading dialog. */
    fun setLoadingDialog(isLoading: Boolean?) = setProgressVisible(isLoading == true)

    fun showAlert(message: String?) {
        // A null message shows nothing, so showError with a null throwable is a no-op.
        message ?: return
        requireActivity().prepareAlert(R.layout.alerter_alert_default_layout).apply {
            b?.d = false
            b?.setTextAppearance(StyleIds.TextAppearance_SanalMarket_Subtitle1_White)
            b?.setText(message)
            x(ColorResources.basic_color_black_transparent)
            z()
        }
    }

    /** A screen view under a plain screen name, for screens without a ScreenViewEvent (EndpointSelectionFragment). */
    fun trackScreenView(screenName: String) = AnalyticsTracker.trackScreenView(analyticsWorker, screenName)

    fun showError(e: Throwable?) {
        val message = e?.let { getErrorMessage(requireContext(), it) }
        this.showAlert(message)
    }

    /**
     * Shows a message dialog through DialogUtils, not a toast, and skips it while detached because
     * requireContext would throw.
     */
    open fun showToast(message: String) {
        if (activity != null && isAdded) {
            DialogUtils.showMessageDialog(requireContext(), message)
        }
    }

    fun showToastError(e: Throwable) {
        showToast(getErrorMessage(requireContext(), e))
    }

    open fun showGeneralError() {
        if (activity != null && isAdded) {
            DialogUtils
                .showMessageDialog(requireContext(), getString(StringResources.error_message_general))
        }
    }

    /**
     * True only if this fragment is the last visible one in the navigator's list. Example: with [A
     * visible, B hidden], A is top. With no visible fragment, lastOrNull gives null and the result
     * is false.
     */
    val isTopFragmentVisible: Boolean
        get() {
            return fragmentBackStackManager.getFragments().lastOrNull { it.isVisible } == this
        }

    fun <T> observe(
        data: LiveData<T>,
        action: (T) -> Unit
    ): Unit = @Suppress("UNCHECKED_CAST") data.observe(viewLifecycleOwner, FunctionObserverAdapter(action as (Any?) -> Unit, 18))
}
