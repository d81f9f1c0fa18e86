/*
 * Shows the money wallet profile as HTML in a web view. On view creation it records a screen view,
 * styles the toolbar and status bar, wires the toolbar image to the survey action, then observes
 * the view model's profile and error LiveData before starting the use case. The use case result is
 * written into the profile LiveData, whose observer renders it. onDestroyView puts the status bar
 * back to the theme's primary color.
 */
package com.branotra.sm.ui.account.moneywallet

import androidx.viewbinding.ViewBindings
import android.widget.LinearLayout
import android.webkit.WebView
import android.os.Bundle
import android.view.View
import androidx.appcompat.R
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.isLightStatusBar
import com.branotra.sm.util.ext.launchInViewModelScope
import com.branotra.sm.util.ext.setStatusBarColor
import com.branotra.sm.util.ext.setStatusBarColorRes
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.WebViewBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources

@AndroidEntryPoint
class MoneyWalletProfileFragment :
    Hilt_MoneyWalletProfileFragment<WebViewBinding>(LayoutIds.fragment_money_wallet_profile) {

    val viewModel by viewModels<MoneyWalletProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsWorker.trackScreenView(ScreenViewEvent.MoneyWallet)

        setToolbarTitle(StringResources.my_migros_wallet)
        setToolbarTitleColor(ColorResources.basic_color_black)
        setToolbarBackgroundColor(ColorResources.basic_color_white)
        setNavigationIcon(null)

        toolbar.setNavigationIconTint(ContextCompat.getColor(requireContext(), ColorResources.basic_color_black))
        requireActivity().setStatusBarColorRes()

        if (context != null) {
            actionBarBinding.toolbarBinding.vanImage.visibility = View.VISIBLE
        }

        // Kept as a lambda so the survey action runs only when the toolbar image is tapped; no
        // category code is passed.
        val onSurveyClick = {
            handleSurveycaActionUpdatePermission(
                action = this@MoneyWalletProfileFragment,
                categoryCode = null
            )
        }
        if (context != null) {
            actionBarBinding.toolbarBinding.vanImage.setOnClickListener { onSurveyClick() }
        }

        // Both observers are registered before the load starts, so the use case result lands in an
        // observed LiveData; tying them to viewLifecycleOwner drops them when the view is
        // destroyed.
        viewModel.walletProfileLiveData.observe(viewLifecycleOwner) {
            // With a null base URL, relative links in the HTML have nothing to resolve against.
            binding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showError(it)
        }

        // Each onViewCreated starts a new fetch, including when the view is recreated from the
        // back stack.
        viewModel.launchInViewModelScope {
            viewModel.walletProfileLiveData.value = viewModel.walletProfileUseCase.execute()
        }
    }

    // Binds the layout's single web view; fails with its id when it is missing.
    override fun inflateBinding(view: View): WebViewBinding {
        val id = com.branotra.sm.R.id.webViewMoneyWalletProfile
        val webView = ViewBindings.findChildViewById<WebView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The cast requires the layout root to be a LinearLayout; any other root throws
        // ClassCastException.
        return WebViewBinding(view as LinearLayout, webView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes setStatusBarColorRes from onViewCreated, taking the light or dark status bar
        // style from the current context.
        requireActivity().setStatusBarColor(getThemeAttrValue(R.attr.colorPrimary, requireContext()), requireContext().isLightStatusBar())
    }
}
