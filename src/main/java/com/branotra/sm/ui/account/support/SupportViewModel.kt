/*
 * Builds the support screen's option lists once, at construction, and publishes them through
 * LiveData together with the help-and-support custom text. The primary list always starts with
 * FAQ. It adds phone support only for companies in the filter's list. The secondary list adds the
 * chatbot and WhatsApp based on remote-config flags. The custom text loads in viewModelScope, so
 * observers may receive it after the lists.
 */
package com.branotra.sm.ui.account.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import com.branotra.sm.util.ext.asBoolean
import com.branotra.sm.util.ext.orFalse
import app.company.RemoteConfig
import kotlinx.coroutines.launch
import app.resources.DrawableIds
import app.resources.StringResources
import app.support2.CompanyFilter
import app.support2.SupportChannel
import app.support2.SupportItem
import app.ui.misc.ScreenViewViewModel

class SupportViewModel(
    companyFilter: CompanyFilter,
    val customTextsRepository: CustomTextsRepository
) : ScreenViewViewModel() {

    /**
     * Set synchronously in init, so an observer attaching later already finds a value.
     */
    val supportOptions = MutableLiveData<List<SupportItem>>()
    /**
     * Holds the channel items that SupportAction kind 2 reads for the live-support header.
     */
    val secondaryOptions = MutableLiveData<List<SupportItem>>()
    val customText = MutableLiveData<CustomTextEntity>()
    /**
     * Refers to the same LiveData instance as customText under a second name.
     */
    val customTextData = customText

    init {
        viewModelScope.launch {
            // A null result leaves customText unset, so its observers receive nothing.
            customTextsRepository.getCustomText(CustomText.HelpAndSupportContactText)?.let {
                customText.value = it
            }
        }
        with(companyFilter.companyStore) {
            supportOptions.value = arrayListOf<SupportItem>().apply {
                add(
                    SupportItem(
                        SupportChannel.SSS,
                        DrawableIds.ic_regular_question_circle,
                        StringResources.faq_title_text,
                        when (this@with.company) {
                            CompanyStore.CompanyType.MACROCENTER -> StringResources.faq_sub_title_text_macro
                            else -> StringResources.faq_sub_title_text
                        }
                    )
                )
                // The phone option is added only when the current company appears in the filter's
                // companyTypes.
                if (companyFilter.companyTypes.contains(this@with.company)) {
                    add(
                        SupportItem(
                            SupportChannel.CUSTOMER_SUPPORT,
                            DrawableIds.ic_regular_phone_alt,
                            StringResources.customer_support_title,
                            when (this@with.company) {
                                CompanyStore.CompanyType.TAZEDIREKT -> StringResources.customer_support_sub_title_taze_direkt
                                else -> StringResources.customer_support_sub_title
                            },
                            supportPhoneNumber = when (this@with.company) {
                                CompanyStore.CompanyType.TAZEDIREKT -> StringResources.customer_service_phone_tazedirekt
                                else -> null
                            },
                            fromStatePack = true
                        )
                    )
                }
            }
            secondaryOptions.value = arrayListOf<SupportItem>().apply {
                // A missing key yields null, which orFalse turns into false, hiding the chatbot.
                if (RemoteConfig.configMap["showChatbot"]?.asBoolean().orFalse()) {
                    add(
                        SupportItem(
                            SupportChannel.MIGASSISTAN,
                            DrawableIds.ic_regular_comments_alt,
                            StringResources.mig_asistan_title,
                            when (this@with.company) {
                                CompanyStore.CompanyType.MACROCENTER -> StringResources.mig_asistan_subTitle_macro
                                else -> StringResources.mig_asistan_subTitle
                            }
                        ),
                    )
                }
                // WhatsApp needs both the flag and a logged-in user at construction time. Because
                // the list is built once, a later login does not add the item.
                if (RemoteConfig.configMap["whatsappEnabled"]?.asBoolean().orFalse().and(companyFilter.userRepository.isUserLoggedIn())) {
                    add(
                        SupportItem(
                            SupportChannel.WHATSAPP,
                            DrawableIds.ic_brand_whatsapp,
                            StringResources.whatsApp_support_title,
                            StringResources.customer_support_sub_title,
                            supportPhoneNumber = StringResources.migros_phone_number
                        )
                    )
                }
            }
        }
    }
}
