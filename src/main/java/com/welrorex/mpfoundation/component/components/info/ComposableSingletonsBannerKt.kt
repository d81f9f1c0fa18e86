/*
 * Holds a fixed Banner sample as a composable lambda, with an image in the trailing slot and short
 * title and description texts.
 */
package com.welrorex.mpfoundation.component.components.info

import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.components.image.PrimaryImage

/**
 * Typed as a composable lambda value, so it has to be invoked inside composition.
 */
internal val bannerSample: @Composable () -> Unit = {
    Banner(
        trailingChild = {
            PrimaryImage(
                imageUrl = "https://www.placemonkeys.com/500/350?random"
            )
        },
        description = "Kimlik doğrulamayı tamamla, Marketora mağazalarında ve uygulamasında geçerli",
        title = "2.000 Nexa Puan Kazan!"
    )
}
