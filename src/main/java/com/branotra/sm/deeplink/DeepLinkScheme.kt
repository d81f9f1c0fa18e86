package com.branotra.sm.deeplink

/**
 * The app's own URI schemes (links of the form `<scheme>://<host>/<path>`), one entry per scheme.
 * DeepLinkResolver reads the company a link belongs to from the entry's position (HEMEN first,
 * then the two SANALMARKET schemes, ...); the last two belong to no company. SHOP is the pick-up store's scheme
 * (PickUpStoreRoute and PickUpStoreLauncherRoute read it; the strings table names it deeplink_scheme_migrosonline).
 */
enum class DeepLinkScheme(val kind: String) {
    HEMEN("hemen"),
    SANALMARKET("sanalmarket"),
    SANALMARKET_OLD("sanalmarketapp"),
    HEMEN_OLD("hemenapp"),
    EKSTRA("ekstra"),
    ELEKTRONIK("elektronik"),
    KURBAN("kurban"),
    YEMEK("yemek"),
    TAZEDIREKT("tazedirekt"),
    MACROCENTER("macrocenter"),
    MACROCENTER_OLD("macroonline"),
    MION("mion"),
    PET("petimo"),
    LOTTERY("lottery"),
    APP("branotra"),
    SHOP("migrosonline");

    fun scheme(): String = kind

    companion object {
        val schemes: List<DeepLinkScheme> get() = entries
    }
}
