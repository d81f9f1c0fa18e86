/*
 * Gives the smallest PrimaryInfo sample: a composable lambda that passes only the info text and
 * leaves any other parameters at their defaults.
 */
package com.welrorex.mpfoundation.component.components.info

import androidx.compose.runtime.Composable

internal val primaryInfoSample: @Composable () -> Unit = {
    PrimaryInfo(
        infoText = "Hesap cüzdanın dijital olarak oluşturulacak. Tercihini Profil & Ayarlar menüsünden değiştirebilirsin."
    )
}
