package app.datadog.internal

import app.datadog.view.ViewProvider

// Accepts the provider and does nothing with it.
object ConfigConsumer : (ViewProvider) -> Unit {
    /**
     * Calling this has no effect and keeps no reference to the provider.
     */
    override fun invoke(provider: ViewProvider) {
    }
}
