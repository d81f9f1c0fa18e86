package com.branotra.sm.util.ext

import com.branotra.sm.data.CompanyStore.CompanyType

// The Kotlin call forms (extensions, some also as properties) of the company checks CompanyTypes holds.

val CompanyType.isYemek: Boolean get() = CompanyTypes.isYemek(this)
@JvmName("isYemekOf") fun CompanyType.isYemek(): Boolean = CompanyTypes.isYemek(this)
val CompanyType.isLottery: Boolean get() = CompanyTypes.isLottery(this)
@JvmName("isLotteryOf") fun CompanyType.isLottery(): Boolean = CompanyTypes.isLottery(this)
val CompanyType.isMacroCenter: Boolean get() = CompanyTypes.isMacroCenter(this)
@JvmName("isMacroCenterOf") fun CompanyType.isMacroCenter(): Boolean = CompanyTypes.isMacroCenter(this)
val CompanyType.isHemen: Boolean get() = CompanyTypes.isHemen(this)
@JvmName("isHemenOf") fun CompanyType.isHemen(): Boolean = CompanyTypes.isHemen(this)
val CompanyType.isElektronik: Boolean get() = CompanyTypes.isElektronik(this)
@JvmName("isElektronikOf") fun CompanyType.isElektronik(): Boolean = CompanyTypes.isElektronik(this)
val CompanyType.isKurban: Boolean get() = CompanyTypes.isKurban(this)
@JvmName("isKurbanOf") fun CompanyType.isKurban(): Boolean = CompanyTypes.isKurban(this)
val CompanyType.isTazeDirekt: Boolean get() = CompanyTypes.isTazeDirekt(this)
@JvmName("isTazeDirektOf") fun CompanyType.isTazeDirekt(): Boolean = CompanyTypes.isTazeDirekt(this)
val CompanyType.isDeliveryMode: Boolean get() = CompanyTypes.isDeliveryMode(this)
@JvmName("isDeliveryModeOf") fun CompanyType.isDeliveryMode(): Boolean = CompanyTypes.isDeliveryMode(this)
val CompanyType.isSanalMarket: Boolean get() = CompanyTypes.isSanalMarket(this)
@JvmName("isSanalMarketOf") fun CompanyType.isSanalMarket(): Boolean = CompanyTypes.isSanalMarket(this)
val CompanyType.isMion: Boolean get() = CompanyTypes.isMion(this)
@JvmName("isMionOf") fun CompanyType.isMion(): Boolean = CompanyTypes.isMion(this)
val CompanyType.isPet: Boolean get() = CompanyTypes.isPet(this)
val CompanyType.shouldShowNewSupportViews: Boolean get() = CompanyTypes.shouldShowNewSupportViews(this)
@JvmName("shouldShowNewSupportViewsOf") fun CompanyType.shouldShowNewSupportViews(): Boolean = CompanyTypes.shouldShowNewSupportViews(this)
val CompanyType.isStandardDelivery: Boolean get() = CompanyTypes.isStandardDelivery(this)
fun CompanyType.isAnyOf(vararg types: CompanyType): Boolean = CompanyTypes.isAnyOf(this, *types)

// The same checks under the other names callers use.
val CompanyType.hemen: Boolean get() = CompanyTypes.isHemen(this)
fun CompanyType.isElectronic(): Boolean = CompanyTypes.isElektronik(this)
fun CompanyType.isMigros(): Boolean = CompanyTypes.isSanalMarket(this)
fun CompanyType.isFoodCompany(): Boolean = CompanyTypes.isFoodCompany(this)
val CompanyType.isMarket: Boolean get() = CompanyTypes.isMarket(this)
fun isCekilis(type: CompanyType): Boolean = CompanyTypes.isCekilis(type)
fun CompanyType.isOneOf(vararg types: CompanyType): Boolean = CompanyTypes.isAnyOf(this, *types)

/** HEMEN is the instant (quick-commerce) delivery with an ETA. */
fun CompanyType.isEtaCompany(): Boolean = CompanyTypes.isHemen(this)
fun CompanyType.isInstantDelivery(): Boolean = CompanyTypes.isHemen(this)
val CompanyType.isQuickCommerce: Boolean get() = CompanyTypes.isHemen(this)

/**
 * The company whose home needs a chosen address before it loads (location dialog first, no delivery-model
 * check): HEMEN, the instant delivery that works from the selected address.
 */
fun CompanyType.isAddressBasedCompany(): Boolean = CompanyTypes.isHemen(this)

/** The home slider is asked for with the ads filter (isGoogleAdsEnabled) for the company ads are shown for. */
fun CompanyType.usesSliderFilter(): Boolean = CompanyTypes.isSanalMarket(this)

/**
 * Whether the home asks for the tall slider ("home-screen-slider-tall") instead of the standard one.
 * No company in the tree is shown to use it (no tall slider layout, dimen or config key): none does.
 */
fun CompanyType.usesTallSlider(): Boolean = false

/**
 * Companies whose checkout has no delivery fee row (CheckoutPaymentFragment hides the fee and its title): LOTTERY
 * (tickets) and KURBAN (sacrifice), which deliver nothing. GUESS from the two companies without a delivery.
 */
fun CompanyType.isDeliveryFeeHidden(): Boolean = CompanyTypes.isLottery(this) || CompanyTypes.isKurban(this)

/**
 * Companies whose checkout never shows the bag info card even with bag choice on: LOTTERY and KURBAN, which hand
 * over no goods in bags. GUESS, same reasoning as isDeliveryFeeHidden.
 */
fun CompanyType.isBagInfoHidden(): Boolean = CompanyTypes.isLottery(this) || CompanyTypes.isKurban(this)
