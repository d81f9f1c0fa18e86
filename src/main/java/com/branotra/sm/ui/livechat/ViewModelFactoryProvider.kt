package com.branotra.sm.ui.livechat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner HasDefaultViewModelProviderFactory değilse fragment'ın varsayılan factory'sini döner
 */
class ViewModelFactoryProvider(
    /**
     * Varsayılan factory'si yedek olarak kullanılan fragment
     */
    private val thisViewModels: LiveChatFragment,
    /**
     * Owner'ı lazy olarak sağlayan delege
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Çağrıldığında kullanılacak ViewModelProvider Factory'sini döner
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first call. Owners without a default factory
        // fall back to the fragment's own default factory, so a factory is always returned.
        return ownerDelegate.value
            .takeIf { it is HasDefaultViewModelProviderFactory }
            ?.let { it as HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
