package textlookup

import localization.Localization

/** This key's localized text (see localization.Localization), or [default] when there is none. */
fun String.localized(default: String): String = Localization.getString(this, default)
