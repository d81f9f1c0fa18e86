/*
 * Defines the surveys as parcelable singleton objects, each with a fixed string identifier and,
 * optionally, a string resource for its title. The three chat surveys share one title through
 * their common parent. fromCompanyType turns a company type into its chat survey and returns null
 * for any other company type. The service selection survey keeps the default null title.
 */
package com.branotra.sm.data.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.branotra.sm.data.CompanyStore
import kotlinx.parcelize.Parcelize
import app.resources.StringResources

sealed class SurveyType(
    val identifier: String,
    @StringRes val title: Int? = null,
) : Parcelable {

    /**
     * Passes the shared title up to the base class, so each subclass supplies only an identifier.
     */
    sealed class SalesForceChatSurvey(
        identifier: String,
    ) : SurveyType(
        identifier = identifier,
        title = StringResources.migasistan,
    ) {
        @Parcelize
        data object Sanalmarket : SalesForceChatSurvey(
            identifier = SALESFORCE_SM_CHAT_SURVEY_IDENTIFIER,
        )

        @Parcelize
        data object Yemek : SalesForceChatSurvey(
            identifier = SALESFORCE_YEMEK_CHAT_SURVEY_IDENTIFIER,
        )

        @Parcelize
        data object Hemen : SalesForceChatSurvey(
            identifier = SALESFORCE_HEMEN_CHAT_SURVEY_IDENTIFIER,
        )

        companion object {
            fun fromCompanyType(
                companyType: CompanyStore.CompanyType,
            ): SalesForceChatSurvey? = when (companyType) {
                CompanyStore.CompanyType.SANALMARKET -> Sanalmarket
                CompanyStore.CompanyType.YEMEK -> Yemek
                CompanyStore.CompanyType.HEMEN -> Hemen
                else -> null
            }
        }
    }

    @Parcelize
    data object ServiceSelectionSurvey : SurveyType(
        identifier = SERVICE_SELECTION_SURVEY_IDENTIFIER,
    )

    /**
     * These are private, so code outside this class reads the identifier strings only through each
     * object's identifier property.
     */
    companion object {
        private const val SALESFORCE_SM_CHAT_SURVEY_IDENTIFIER = "SALESFORCE_CHAT_ID_SM_ANDROID"
        private const val SALESFORCE_YEMEK_CHAT_SURVEY_IDENTIFIER = "SALESFORCE_CHAT_ID_YEMEK_ANDROID"
        private const val SALESFORCE_HEMEN_CHAT_SURVEY_IDENTIFIER = "SALESFORCE_CHAT_ID_HEMEN_ANDROID"
        private const val SERVICE_SELECTION_SURVEY_IDENTIFIER = "NEW_SERVICE_SELECTION_ANDROID"
    }
}
