package com.branotra.sm.ui.lottery.cart.identityverification.agreement

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebViewClient
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import eg.FragmentAgreementTextBinding
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class AgreementTextFragment :
    Hilt_AgreementTextFragment<FragmentAgreementTextBinding>(R.layout.fragment_agreement_text) {

    /**
     * Set in the initializer, so the flags are already in place before any lifecycle callback
     * runs.
     */
    init {
        isToolbarVisible = false
        showBottomNavigation = false
    }

    private val viewModel: AgreementViewModel by viewModels()
    /**
     * Assigned in onCreate and read in onViewCreated, which the fragment lifecycle always calls
     * later.
     */
    private lateinit var agreementArguments: Arg

    override fun inflateBinding(view: View): ViewBinding = FragmentAgreementTextBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 it uses BundleCompat, above 33 the typed getParcelable, and below 33 the
        // untyped call with a safe cast, so a value of another type yields null.
        val parcelable: Arg? = arguments?.let { bundle ->
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt == 33) {
                BundleCompat.getParcelable(bundle, "ARG", Arg::class.java)
            } else if (sdkInt > 33) {
                bundle.getParcelable("ARG", Arg::class.java)
            } else {
                bundle.getParcelable<Parcelable>("ARG") as? Arg
            }
        }
        // A missing bundle, a missing "ARG" key or a wrong type all throw IllegalArgumentException
        // here, before the view exists.
        agreementArguments = requireNotNull(parcelable) {
            Arg::class.java.simpleName + " cannot be null. Fragment requires it."
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Agreement shows the clarification text and AbroadAgreement shows the explicit consent
        // text until the fetched data arrives.
        when (agreementArguments.agreement) {
            BaseAgreement.Agreement -> loadAgreementText(R.string.lottery_identity_verification_clarification_text)
            BaseAgreement.AbroadAgreement -> loadAgreementText(R.string.lottery_identity_verification_explicit_consent_text)
        }
        setupWebView()
        viewModel._agreementData.observe(viewLifecycleOwner) { agreementText ->
            (agreementText as? String)?.let {
                loadAgreementUrl(it.convertToHtmlData())
                it.agreementUrl()?.let { url ->
                    loadAgreementUrl(null)
                    binding.webView.loadUrl(url)
                }
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                setLoadingDialog(true)
            } else {
                setLoadingDialog(false)
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            showError(
                error
            )
        }
        binding.materialButtonInformativeTurnBack.setOnClickListener {
            navigateBack()
        }
        // Sent on each onViewCreated, so it is sent again whenever the view is recreated.
        analyticsWorker.sendScreenView(ScreenViewEvent.Lottery.Authentication.Agreement)

        // Started after the observers are registered, and in the view model's scope rather than
        // the view's, so the request is not tied to this view.
        when (agreementArguments.agreement) {
            is BaseAgreement.Agreement -> viewModel.launchInScopeWithDefaults {
                viewModel.fetchAgreement()
            }

            is BaseAgreement.AbroadAgreement -> viewModel.launchInScopeWithDefaults {
                viewModel.fetchAbroadTransferAgreement()
            }
        }
    }

    /** Shows a bundled agreement string as placeholder content. */
    private fun loadAgreementText(textRes: Int) {
        loadAgreementUrl(getString(textRes).convertToHtmlData())
    }

    /** Loads the given HTML document into the web view; null clears it. */
    private fun loadAgreementUrl(htmlData: String?) {
        // No base URL is given, and a null argument becomes an empty document, which clears the
        // view.
        binding.webView.loadDataWithBaseURL(null, htmlData.orEmpty(), "text/html", "UTF-8", null)
    }

    /** Keeps pages opened from the agreement inside the web view. */
    private fun setupWebView() {
        binding.webView.webViewClient = WebViewClient()
    }

    /** Wraps agreement text (HTML fragments) in a UTF-8 document. */
    private fun String.convertToHtmlData(): String =
        "<html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>$this</body></html>"

    /** GUESS: the fetched data is a single string; a web address in it is opened as a page. */
    private fun String.agreementUrl(): String? =
        trim().takeIf { it.startsWith("https://") || it.startsWith("http://") }

    /**
     * Passed in the bundle under "ARG"; the fragment cannot start without it.
     */
    @Parcelize
    internal data class Arg(
        val agreement: BaseAgreement
    ) : Parcelable

    /**
     * A sealed class with two objects, so both when blocks in onViewCreated are exhaustive. A new
     * subclass must be handled in both of them.
     */
    @Parcelize
    sealed class BaseAgreement : Parcelable {
        @Parcelize
        object Agreement : BaseAgreement()

        @Parcelize
        object AbroadAgreement : BaseAgreement()
    }
}
