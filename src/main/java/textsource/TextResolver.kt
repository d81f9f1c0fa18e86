package textsource

import localization.LocalizedValueProviders

/** Looks a localized text up by key; null until the QR payment library registered its providers. */
val textResolver: ((String) -> Any?)?
    get() = LocalizedValueProviders.stringProvider
