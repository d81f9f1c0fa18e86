/*
 * A screen shows the return code created by the bottom sheet, along with the carrier's logo and
 * the process and expiration texts from the remote config. It also offers to copy the code. The
 * ShipmentProviderInfo arrives in Args, which onCreate places on the fragment-scoped viewModel.
 * onViewCreated then builds every view from it. The return-code layout depends on the code's
 * length. The logo URL is chosen per shipment provider. Part of the expiration text is set in
 * bold. Leaving through the base back navigation posts an OrderRefreshEvent.
 */
package com.branotra.sm.ui.orderdetail.returnshipment

import android.graphics.Typeface
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.branotra.sm.R
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.OrderRefreshEvent
import com.branotra.sm.data.model.response.order.OrderLine.ShipmentProvider
import com.branotra.sm.data.model.response.order.ShipmentProviderInfo
import com.branotra.sm.ui.home.activity.ArgsBundleReader
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.ext.loadImage
import app.company.RemoteConfig
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentReturnShipmentBinding
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ReturnShipmentFragment : Hilt_ReturnShipmentFragment<FragmentReturnShipmentBinding>(R.layout.fragment_return_shipment
) {

    /**
     * Fragment-scoped, so it outlives a configuration change, but onCreate assigns args again on
     * every creation.
     */
    val viewModel: ReturnShipmentUiState by viewModels()
    val sharedViewModel by activityViewModels<HomeViewModel>()

    /**
     * Set at construction, so the flags are in place before any lifecycle callback of the base
     * class runs.
     */
    init {
        showToolbarActions = false
        showBottomNavigation = false
    }

    override fun inflateBinding(container: View) = FragmentReturnShipmentBinding.bind(container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 uses BundleCompat and newer APIs go through ArgsBundleReader. Older APIs read
        // untyped and keep the value only if it is Args. Null from any branch throws
        // IllegalStateException.
        viewModel.args = arguments?.let { args ->
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(args, "KeyArgs", Args::class.java)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                ArgsBundleReader.getReturnShipmentArgs(args) as Args?
            } else {
                val argsValue = args.getParcelable<Parcelable>("KeyArgs")
                if (argsValue is Args) argsValue else null
            }
        } ?: error(Args::class.java.simpleName + " cannot be null. Fragment requires it.")
    }

    override fun navigateBack() {
        super.navigateBack()

        // Posted after the base class has handled the back step, as a signal on the bus that order
        // data should be reloaded.
        AppEventBus.post(
            OrderRefreshEvent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.return_shipment_fragment_title)
        setupToolbar()
        with(binding) {
            val returnCode = viewModel.args.shipmentProviderInfo.returnCode
            returnCode?.let {
                // A code of more than 14 characters, e.g. 15, is shown as is, and both this view
                // and textViewReturnShipment drop to 12sp. A null code leaves returnCodeTextView
                // untouched.
                if (it.length > 14) {
                    returnCodeTextView.text = it
                    returnCodeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    textViewReturnShipment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                } else {
                    // Short codes are shown with a space between each character
                    returnCodeTextView.text = it
                        .chunked(1)
                        .joinToString(" ")
                }
            }
            // Both Yurtici variants share one logo, and both Hepsijet variants share another.
            // Surat's URL comes from the config map and becomes "" when the key is missing, which
            // still goes to loadImage. Any other provider, or a null provider, loads no image.
            viewModel.args
                .shipmentProviderInfo
                .shipmentProvider
                ?.let { provider ->
                    when (provider) {
                        ShipmentProvider.YURTICI -> RemoteConfig.getYurticiLogoUrl()
                        ShipmentProvider.YURTICI_SINGLE_BARCODE -> RemoteConfig.getYurticiLogoUrl()
                        ShipmentProvider.SURAT -> RemoteConfig.configMap["suratLogoUrl"] ?: ""
                        ShipmentProvider.HEPSI_JET -> RemoteConfig.getHepsijetLogoUrl()
                        ShipmentProvider.HEPSI_JET_XL -> RemoteConfig.getHepsijetLogoUrl()
                        else -> null
                    }
                }?.let { url ->
                    imageViewReturnShipment.loadImage(url)
                }
            // Both buttons leave the screen through navigateUp.
            buttonReturnShipment
                .setOnClickListener { findNavController().navigateUp() }
            buttonReturnShipment2
                .setOnClickListener { findNavController().navigateUp() }
            imageViewReturnShipment2
                .setOnClickListener {
                    // A null or empty code makes copy return without touching the clipboard.
                    copy(
                        viewModel.args.shipmentProviderInfo.returnCode,
                        Snackbar.LENGTH_LONG
                    )
                }

            returnShipmentProcessFollowUpInfoTextView.background.alpha = 20
            returnShipmentProcessFollowUpInfoTextView
                .text = RemoteConfig.configMap["returnShipmentProcessFollowUpInfo"] ?: ""
            val expirationInfo = RemoteConfig.configMap["returnShipmentExpirationInfo"] ?: ""
            val builder = SpannableStringBuilder(expirationInfo)
            // The part from "15" up to "içinde" is shown in bold
            val boldStart = builder.indexOf("15")
            val boldEnd = builder.indexOf("içinde")
            // Example: "Kodu 15 gün içinde" gives boldStart 5 and boldEnd 12, so "15 gün " is
            // bold. If either word is missing, or "içinde" comes first, the text is shown without
            // styling.
            if (boldStart >= 0 && boldEnd >= boldStart) {
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    boldStart,
                    boldEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            returnShipmentExpirationCodeTextView.text = builder
        }
    }

    // Copies the return code to the clipboard and confirms it with a snackbar of the given duration.
    private fun copy(text: String?, duration: Int) {
        if (text.isNullOrEmpty()) return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "returnCode" is only the clip's label. The copied content is the code itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("returnCode", text))
        // The snackbar text is the copied code, not a separate message.
        Snackbar.make(requireView(), text, duration).show()
    }

    /**
     * Read from the "KeyArgs" argument that the bottom sheet fills in.
     */
    @Parcelize
    data class Args(val shipmentProviderInfo: ShipmentProviderInfo) : Parcelable
}
