/*
 * Supplies the QR intro screen with tutorial steps and FAQ entries, and handles the exit action.
 * Each list reads a remote localized string only when a string provider is set. That string is
 * kept only if it is non-empty, is not "DEFAULT_JSON" and decodes inside runCatching, and it is
 * then decoded a second time to produce the value. Exiting sends an analytics event and then
 * navigates to the QR view.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.intro

import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import com.welrorex.qrpaymentlib.presentation.navigation.constants.Routes

import localization.LocalizedValueProviders

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Both lists are decoded once, while the view model is built. A malformed localized JSON string
 * falls back to the bundled defaults.
 */
class QRIntroViewModel : QRBaseViewModel() {
    // Localized JSON lists; the bundled defaults are used when no value is set, it is left at "DEFAULT_JSON" or it does not decode
    val tutorialList: List<TutorialModel> =
        parseTutorialListFromJson((if (LocalizedValueProviders.stringProvider != null) LocalizationManager.getRemoteString("qrOnboardViewTutorialList") else null)?.takeIf { it.isNotEmpty() && it != "DEFAULT_JSON" && runCatching { parseTutorialListFromJson(it) }.isSuccess } ?: """
[
    {
        "title": "1. Kasada QR ile Ödeme seçilir.",
        "description": "Qr ile ödeme yapabilmek yalnızca Acme Cüzdan sahiplerine özeldir.",
        "image": "https://cdn.globex.example/m1qr%2Fqr%2FqrSteps%2FselectQR.png?alt=media"
    },
    {
        "title": "2. Ekrandaki QR kodu okutulur.",
        "description": "Pos cihazında beliren QR kodu çerçeveye ortalanarak okutulur.",
        "image": "https://cdn.globex.example/m1qr%2Fqr%2FqrSteps%2FreadQR.png?alt=media"
    },
    {
        "title": "3. Ödemen tamam!",
        "description": "Tüm hareketlerini Acme Cüzdanından takip edebilir, tüm ayrıcalık ve fırsatların tadını çıkarabilirsin.",
        "image": "https://cdn.globex.example/m1qr%2Fqr%2FqrSteps%2FpaymentSuccess.png?alt=media"
    }
]
        """.trimIndent())
    /**
     * The FAQ list uses the same path as tutorialList, with the key "qrOnboardViewFaqList". The
     * bundled text is decoded outside runCatching, so it must stay valid JSON matching FAQModel,
     * or building the view model throws.
     */
    val faqList: List<FAQModel> = parseFaqListFromJson((if (LocalizedValueProviders.stringProvider != null) LocalizationManager.getRemoteString("qrOnboardViewFaqList") else null)?.takeIf { it.isNotEmpty() && it != "DEFAULT_JSON" && runCatching { parseFaqListFromJson(it) }.isSuccess } ?: """
[
    {
        "question": "QR ile Ödeme Nasıl Yapılır?",
        "answer": "Kasada POS cihazında oluşturulan QR kodu mobil uygulamamızdan taratarak hızlıca ödemenizi yapabilirsiniz."
    },
    {
        "question": "Masterpass Nedir?",
        "answer": "Masterpass, kart bilgilerinizi güvenli bir şekilde saklayan ve alışverişlerinizi hızlıca tamamlamanızı sağlayan bir dijital ödeme altyapısıdır. Kart bilgilerinizi bir kez kaydedin, her seferinde tekrar girmeden kolayca ödeme yapın."
    },
    {
        "question": "İade Nasıl Yapılır?",
        "answer": "Kasada iade işlemi başlatıldığında, POS cihazında oluşturulan QR kodu uygulamadan okutarak iade tutarını cüzdanınıza alabilirsiniz. İade tutarı, Acme Cüzdan'ınıza otomatik olarak yüklenir."
    },
     {
        "question": "Hata Alınırsa Ne Yapılır?",
        "answer": "QR kodu okuturken hata alırsan, destek için Globex Müşteri Hizmetleri’ni 0850 000 00 00 numaralı telefondan arayabilirsin."
    }
]
        """.trimIndent())

    /**
     * Uses the default Json configuration, which rejects unknown keys and, with no defaults on the
     * model, missing ones. A remote entry with an extra or absent field therefore fails the check,
     * and the whole list falls back to the bundled defaults.
     */
    private fun parseFaqListFromJson(jsonString: String): List<FAQModel> {
        return Json.decodeFromString(ListSerializer(FAQModel.serializer()), jsonString)
    }

    /**
     * Decoding follows the same strict rules as the FAQ parser. The bundled tutorial JSON uses the
     * keys title, description and image, and remote JSON must match TutorialModel in the same way.
     */
    private fun parseTutorialListFromJson(jsonString: String): List<TutorialModel> {
        return Json.decodeFromString(ListSerializer(TutorialModel.serializer()), jsonString)
    }

    /**
     * The event is sent before navigating, so a click is recorded even if navigation then fails. A
     * new EventUseCase is created on each call.
     */
    fun exitQRIntroClick(navigation: Navigation) {
        EventUseCase().sendActionEvent(
            eventKey = EventKey.QRIntroExitButtonClicked
        )
        navigation.navigateToWithClear(Routes.QR_VIEW)
    }
}
