/*
 * Builds the activation screen's content list once, at construction, and holds the agreement
 * checkbox and two dialog flags as Compose mutable states that the view reads. The content JSON
 * comes from a remote localized string when a string provider is set, and from a built-in two-item
 * JSON otherwise. Remote JSON is parsed once to check it and again to build the list. Each click
 * handler sends an analytics view event before it opens its dialog.
 */
package com.welrorex.qrpaymentlib.presentation.feature.activateWallet

import androidx.compose.runtime.mutableStateOf

import kotlinx.serialization.json.Json

import localization.LocalizedValueProviders

import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel

class ActivateWalletViewModel: QRBaseViewModel() {

    val contentList: List<ActivateWalletContentModel>
    /**
     * Starts false, so the activate button starts disabled.
     */
    val isMoneyAgreementChecked = mutableStateOf(false)
    val showMoneyAgreementDialog = mutableStateOf(false)
    val showPrivacyNoticeDialog = mutableStateOf(false)

    init {
        // getRemoteString is called only when a string provider is set. Without one the value is
        // null and the built-in items are used.
        var jsonString = if (LocalizedValueProviders.stringProvider != null) {
            LocalizationManager.getRemoteString("activateWalletContents")
        } else {
            null
        }
        // Null, empty, unparsable or the literal DEFAULT_JSON all fall back to the two built-in items.
        if (jsonString.isNullOrEmpty()
            || jsonString == "DEFAULT_JSON"
            || !isValidContentsJson(jsonString))
        {
            // This fallback is parsed without the try in isValidContentsJson, so a parse error
            // here would be thrown out of the constructor.
            jsonString =
                "[\n" +
                "    {\n" +
                "        \"title\": \"Kasalarda Qr ile Ödeme\",\n" +
                "        \"description\": \"Örnek Market, Örnek Center, Örnek Mini kasalarıda Qr ile Money kazanırken kolayca ödersin.\",\n" +
                "        \"image\": \"https://cdn.wallet.example/m1qr%2Fonboard%2FwalletActivate%2Fqr.png?alt=media\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"title\": \"Tek tıkla hızlı ve güvenli ödeme\",\n" +
                "        \"description\": \"Hızlı alışveriş ayrıcalığını yaşarken ödeme bilgilerin güvende kalır\",\n" +
                "        \"image\": \"https://cdn.wallet.example/m1qr%2Fonboard%2FwalletActivate%2FsafePayment.png?alt=media\"\n" +
                "    }\n" +
                "]"
        }
        // A remote string reaches this line only if it already parsed once, so this second parse
        // of the same text gives the same list.
        contentList = parseActivateWalletContentsFromJson(jsonString)
    }

    private fun parseActivateWalletContentsFromJson(jsonString: String): List<ActivateWalletContentModel> {
        // Malformed JSON makes decodeFromString throw.
        return Json.decodeFromString<List<ActivateWalletContentModel>>(jsonString)
    }

    /**
     * Returns false for any Exception from parsing, such as broken syntax or missing fields, so
     * init falls back instead of crashing.
     */
    private fun isValidContentsJson(jsonString: String): Boolean {
        return try {
            parseActivateWalletContentsFromJson(jsonString)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun clickMoneyAgreement() {
        // A new EventUseCase is created for every click. The event is sent before the flag is set,
        // so a dialog opens only after its event call has returned.
        EventUseCase().sendViewEvent(eventKey = EventKey.ViewMoneyAgreementPopup)
        setMoneyAgreementDialogVisibility(true)
    }

    fun clickPrivacyNotice() {
        EventUseCase().sendViewEvent(eventKey = EventKey.ViewPrivacyNoticePopup)
        setPrivacyNoticeDialogVisibility(true)
    }

    /**
     * The view calls this with false from the sheet's onDismiss, and clickMoneyAgreement calls it
     * with true.
     */
    fun setMoneyAgreementDialogVisibility(isVisible: Boolean) {
        showMoneyAgreementDialog.value = isVisible
    }

    fun setPrivacyNoticeDialogVisibility(isVisible: Boolean) {
        showPrivacyNoticeDialog.value = isVisible
    }

    /**
     * Flips the current value, so two calls leave the checkbox where it started.
     */
    fun toggleAgreementChecked() {
        isMoneyAgreementChecked.value = !isMoneyAgreementChecked.value
    }
}
