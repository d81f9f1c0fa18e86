/*
 * Copies server key/value settings onto a shared SearchFilterState. fillAppSettings walks the
 * pairs in order, matches each key against the companion constants and writes the converted value
 * into the matching field of that state object. Unknown keys are ignored. A key repeated in the
 * list is applied again, so for most keys the last occurrence wins.
 */
package com.branotra.sm.data.splash

import android.text.TextUtils
import app.company.UpdateType
import app.search.state.SearchFilterState
import com.branotra.sm.data.model.response.statepack.KeyValuePair
import com.branotra.sm.util.ext.isTrueString

class AppSettingsMapper(private val appSettings: SearchFilterState) {
    companion object {
        const val KEY_UPDATE = "update"
        const val KEY_MONEY_PRICE_ENABLED = "moneyPriceEnabled"
        const val KEY_NEW_COMPANY_AGREEMENT_PART_ONE = "newCompanyAgreementPart1"
        const val KEY_NEW_COMPANY_AGREEMENT_PART_TWO = "newCompanyAgreementPart2"
        const val KEY_NEW_COMPANY_AGREEMENT_PART_THREE = "newCompanyAgreementPart3"
        const val KEY_REDIRECT_TO_GOOGLE_PLAY_RATING = "redirectToGooglePlayRating"
        const val KEY_SERVICE_SELECTION_QR_ENABLED = "serviceSelectionQREnabled"
        const val KEY_SF_CLIENT_ID = "sfClientId"
        const val KEY_SF_CLIENT_SECRET = "sfClientSecret"
    }

    fun fillAppSettings(items: List<KeyValuePair>) {
        for (item in items) {
            when (item.key) {
                KEY_UPDATE -> {
                    // An empty value and any text other than "soft" or "force" both map to
                    // UpdateType.NONE. For example, "force" gives FORCE_UPDATE, while "Soft" gives
                    // NONE because the match is case-sensitive.
                    appSettings.sortType = if (!TextUtils.isEmpty(item.value)) {
                        when (item.value) {
                            "soft" -> {
                                UpdateType.MINOR_UPDATE
                            }
                            "force" -> {
                                UpdateType.FORCE_UPDATE
                            }
                            else -> {
                                UpdateType.NONE
                            }
                        }
                    } else {
                        UpdateType.NONE
                    }
                }

                KEY_MONEY_PRICE_ENABLED -> item.value.isTrueString()
                // The three agreement parts are stored raw, one field each on appSettings.config,
                // with no joining or trimming.
                KEY_NEW_COMPANY_AGREEMENT_PART_ONE -> appSettings.config.partOne =
                    item.value
                KEY_NEW_COMPANY_AGREEMENT_PART_TWO -> appSettings.config.partTwo =
                    item.value
                KEY_NEW_COMPANY_AGREEMENT_PART_THREE -> appSettings.config.partThree =
                    item.value
                // Once enabled, the flag stays set for the rest of the session
                KEY_REDIRECT_TO_GOOGLE_PLAY_RATING -> appSettings.hasMore =
                    appSettings.hasMore || item.value.isTrueString()
                // Unlike the redirect flag, this one is overwritten on each occurrence, so a later
                // false value turns it off again.
                KEY_SERVICE_SELECTION_QR_ENABLED -> appSettings.isQrEnabled =
                    item.value.isTrueString()
                // Both values are copied unchanged, with no empty check.
                KEY_SF_CLIENT_ID -> appSettings.query = item.value
                KEY_SF_CLIENT_SECRET -> appSettings.category = item.value
            }
        }
    }
}
