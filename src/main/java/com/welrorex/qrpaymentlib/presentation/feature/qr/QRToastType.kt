/*
 * Maps three toast kinds to a ToastMessageModel that carries a description and an image URL, with
 * a title for SUCCESS and FAILURE. The model is rebuilt on every read of the property, so it
 * reflects whatever the string sources return at that moment. INFO reads from LocalizationManager
 * only when a localization provider is set. SUCCESS and FAILURE go through StringResources with
 * built-in defaults.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr

import localization.LocalizedValueProviders
import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessageModel
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import app.parsing2.StringResources

enum class QRToastType {
    INFO,
    SUCCESS,
    FAILURE;

    /**
     * There is no backing field: each access runs the when block again and returns a new model.
     */
    val model: ToastMessageModel
        get() {
            return when (this) {
                INFO -> {
                    // With no provider, the value becomes null and the hardcoded text is used. A
                    // remote value that is empty or equals DEFAULT_VALUE is also replaced by that
                    // text.
                    val description = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty(
                        "qrViewInfoToastDescription"
                    ) else null).takeUnless { it.isNullOrEmpty() || it == "DEFAULT_VALUE" }
                        ?: "Pos cihazındaki Qr kod çerçeveye ortalayarak okutulmalı"

                    // Applies the same fallback rule as the description, but to the icon URL.
                    val icon = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("qrViewInfoToastIcon") else null).takeUnless { it.isNullOrEmpty() || it == "DEFAULT_VALUE" }
                        ?: "https://cdn.paymentapp.example/m1qr%2FtoastMessage%2FqrIcon.png?alt=media"

                    ToastMessageModel(
                        description = description,
                        imageUrl = icon,
                    )
                }
                SUCCESS -> {
                    // INFO passes no title, while this model and the FAILURE one set all three
                    // fields.
                    ToastMessageModel(
                        title = StringResources.getStringOrDefault("qrViewSuccessToastTitle","Qr Kod Başarıyla Okundu"),
                        description = StringResources.getStringOrDefault("qrViewSuccessToastDescription","Ödeme ekranına yönlendiriliyorsun."),
                        imageUrl = StringResources.getStringOrDefault("toastSuccessIcon","https://cdn.paymentapp.example/m1qr%2FtoastMessage%2FsuccessIcon.png?alt=media")
                    )
                }
                FAILURE -> {
                    ToastMessageModel(
                        title = StringResources.getStringOrDefault("qrViewFailToastTitle", "Qr Kod Uygun Değil"),
                        description = StringResources.getStringOrDefault("qrViewFailToastDescription","Qr kod uygun değil. Sadece Örnekmarket, Gurmemarket ve Güzelmarket mağazalarında kullanılabilir"),
                        imageUrl = StringResources.getStringOrDefault("toastFailIcon","https://cdn.paymentapp.example/m1qr%2FtoastMessage%2FfaiIcon.png?alt=media")
                    )
                }
            }
        }
}
