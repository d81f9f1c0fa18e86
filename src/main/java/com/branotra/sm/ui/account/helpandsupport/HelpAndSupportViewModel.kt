/*
 * Builds the help and support menu once, when the view model is created, and publishes it with a
 * page title and info text through three LiveData fields. One coroutine loads the custom text and
 * hands it to the shared itemBuilder. It then chooses entries from sign-in state and company:
 * signed-in delivery-mode companies get order, info and request-status entries, companies listed
 * in itemBuilder.companyTypes get a call entry, and other signed-in users get the builder's live
 * chat entry. Every path ends with the SSS entry.
 */
package com.branotra.sm.ui.account.helpandsupport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.helpsupport.HelpAndSupportItem
import app.helpsupport.SupportItemType
import app.helpsupport.SupportItemsBuilder
import app.resources.DrawableIds
import app.resources.StringResources
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.helpandsupport.HelpAndSupportItemFactoryCustomTextUseCase
import com.branotra.sm.data.helpandsupport.invoke
import com.branotra.sm.util.ext.CompanyTypes
import kotlinx.coroutines.launch

class HelpAndSupportViewModel(
    private val itemBuilder: SupportItemsBuilder,
    private val customTextUseCase: HelpAndSupportItemFactoryCustomTextUseCase,
) : ScreenViewViewModel() {
    /**
     * Set only once, at the end of the init coroutine, so observers see no list until all entries
     * are built.
     */
    val itemsLiveData = MutableLiveData<List<HelpAndSupportItem>>()
    val pageTitleLiveData = MutableLiveData<String>()
    val supportInfoLiveData = MutableLiveData<String>()

    init {

        // viewModelScope runs on the main dispatcher, which setting LiveData.value needs. It is
        // cancelled when the view model is cleared, so a late result is dropped.
        viewModelScope.launch {

            val text = customTextUseCase()
            // Title and info text are published at once, before the list is built.
            pageTitleLiveData.value = text.supportPageTitle
            supportInfoLiveData.value = text.supportLiveSupportInfo

            val items = arrayListOf<HelpAndSupportItem>()

            val isSignedIn = userCacheHelper.isLoggedIn()
            val companyStore = itemBuilder.companyStore

            // Set before any item is made, because each item reads its custom text back through
            // itemBuilder.helpText.
            itemBuilder.helpText = text

            // Branches are tried in order and only one runs: a signed-in delivery-mode company
            // takes the first even if it is also in companyTypes, and a signed-out user outside
            // companyTypes gets no entry here.
            if (isSignedIn && CompanyTypes.isDeliveryMode(companyStore.company)) {
                val aboutOrderTitle = StringResources.about_my_orders_title_text
                // Macro-center companies get their own subtitle; the same choice repeats for the
                // info, status and SSS entries.
                val aboutOrderSubtitle =
                    if (CompanyTypes.isMacroCenter(companyStore.company)) StringResources.about_my_orders_sub_title_text_macro
                    else StringResources.about_my_orders_sub_title_text
                // Each of these three entries shows the new badge only for standard-delivery
                // companies.
                items.add(
                    HelpAndSupportItem(
                        SupportItemType.ABOUT_MY_ORDER,
                        DrawableIds.ic_cart_primary_comp_color,
                        aboutOrderTitle,
                        aboutOrderSubtitle,
                        null,
                        titleCustomText = itemBuilder.helpText?.supportAboutOrder,
                        subTitleCustomText = itemBuilder.helpText?.supportAboutOrderDesc,
                        showNewBadge = CompanyTypes.isStandardDelivery(companyStore.company)
                    )
                )

                val infoTitle = StringResources.info_title_text
                val infoSubtittle =
                    if (CompanyTypes.isMacroCenter(companyStore.company)) StringResources.info_sub_title_text_macro
                    else StringResources.info_sub_title_text
                items.add(
                    HelpAndSupportItem(
                        SupportItemType.GET_INFO,
                        DrawableIds.ic_info_primary_comp_color,
                        infoTitle,
                        infoSubtittle,
                        null,
                        titleCustomText = itemBuilder.helpText?.supportLiveSupport,
                        subTitleCustomText = itemBuilder.helpText?.supportLiveSupportDesc,
                        showNewBadge = CompanyTypes.isStandardDelivery(companyStore.company)
                    )
                )

                val supportRequestTitle = StringResources.support_status_title_text
                val supportRequestSubtittle =
                    if (CompanyTypes.isMacroCenter(companyStore.company)) StringResources.support_status_sub_title_text_macro
                    else StringResources.support_status_sub_title_text
                items.add(
                    HelpAndSupportItem(
                        SupportItemType.SUPPORT_REQUEST_STATUS,
                        DrawableIds.ic_file_search_primary_color,
                        supportRequestTitle,
                        supportRequestSubtittle,
                        null,
                        titleCustomText = itemBuilder.helpText?.supportRequest,
                        subTitleCustomText = itemBuilder.helpText?.supportRequestDesc,
                        showNewBadge = CompanyTypes.isStandardDelivery(companyStore.company)
                    )
                )
            } else if (itemBuilder.companyTypes.contains(companyStore.company)) {
                val callCustomerTitle = StringResources.customer_support_title
                val callCustomersubtittle = StringResources.customer_support_sub_title
                // Unlike the other entries, this one puts -1 where they pass their subtitle, puts
                // its subtitle where they pass null, and carries only a second-subtitle custom
                // text.
                items.add(
                    HelpAndSupportItem(
                        SupportItemType.CALL_CUSTOMER_SERVICE,
                        DrawableIds.ic_phone_solid_primary_comp_color,
                        callCustomerTitle,
                        -1,
                        callCustomersubtittle,
                        secondSubTitleCustomText = itemBuilder.helpText?.orderDetailSupportLiveSupportTime
                    )
                )
            } else if (isSignedIn) {
                // addLiveChatItem appends to the same list, so any entry it adds comes before SSS.
                itemBuilder.addLiveChatItem(items)
            }

            val sssTitle = StringResources.faq_title_text
            val sssSubtitle =
                if (CompanyTypes.isMacroCenter(companyStore.company)) StringResources.faq_sub_title_text_macro
                else StringResources.faq_sub_title_text
            // Added on every path, so the list is never empty and SSS is always last.
            items.add(
                HelpAndSupportItem(
                    SupportItemType.SSS,
                    DrawableIds.ic_circle_question_primary_comp_color,
                    sssTitle,
                    sssSubtitle,
                    null,
                    titleCustomText = itemBuilder.helpText?.supportSSS,
                    subTitleCustomText = itemBuilder.helpText?.supportSSSDesc
                )
            )

            // toList copies into a read-only list, so the local ArrayList stays out of observers'
            // hands.
            itemsLiveData.value = items.toList()
        }
    }
}
