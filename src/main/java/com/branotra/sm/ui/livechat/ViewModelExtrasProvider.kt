package com.branotra.sm.ui.livechat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Owner HasDefaultViewModelProviderFactory değilse boş CreationExtras döner
 */
class ViewModelExtrasProvider(
    /**
     * Owner'ı lazy olarak sağlayan delege
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Ek extras sağlayıcısı, her zaman null
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Çağrıldığında kullanılacak CreationExtras'ı döner
     */
    override fun invoke(): CreationExtras {
        // extrasProducer is always null, so this line never returns and the extras always come
        // from the owner or fall back to Empty.
        extrasProducer?.invoke()?.let { return it }
        // Owners without a default factory yield CreationExtras.Empty, never null.
        return ownerDelegate.value
            .takeIf { it is HasDefaultViewModelProviderFactory }
            ?.let { it as HasDefaultViewModelProviderFactory }
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
