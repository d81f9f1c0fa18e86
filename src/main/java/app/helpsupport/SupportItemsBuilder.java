/*
 * Assembles the help-and-support entries shown for an order. Which entries appear depends on the
 * store's current company, the order's delivery status and two flags. Optional server texts are
 * kept in helpText during a build and copied into each item as title, description and time
 * overrides, with null when absent. Delivery-mode companies get a support-request entry (delivered
 * orders only), a live-chat entry and a request-status entry. For other companies, a refund-code
 * entry is added only when isMion holds.
 */
package app.helpsupport;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.helpandsupport.HelpAndSupportCustomTextModel;
import com.branotra.sm.data.order.model.DeliveryStatus;
import com.branotra.sm.util.ext.CompanyTypes;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import app.resources.DrawableIds;
import app.resources.StringResources;
import kotlin.collections.CollectionsKt;

public final class SupportItemsBuilder {
    public final CompanyStore companyStore;
    public final List companyTypes;
    /**
     * Set by buildItems before any item is added. addLiveChatItem reads this field, so calling it
     * alone uses whatever text the last build stored, or null.
     */
    public HelpAndSupportCustomTextModel helpText;

    public SupportItemsBuilder(CompanyStore companyStore) {
        this.companyStore = companyStore;
        this.companyTypes = CollectionsKt.listOf(new CompanyStore.CompanyType[]{CompanyStore.CompanyType.MION, CompanyStore.CompanyType.PET, CompanyStore.CompanyType.KURBAN});
    }

    /**
     * Appends the live-chat entry. Its last flag is true only for standard-delivery companies for
     * which isYemek is false.
     */
    public final void addLiveChatItem(AbstractList abstractList) {
        int i = DrawableIds.ic_info_primary_comp_color;
        int i1 = StringResources.info_title_text;
        int i2 = StringResources.live_chat_sub_title_text;
        Integer valueOf2 = Integer.valueOf(StringResources.live_chat_second_sub_title_text);
        HelpAndSupportCustomTextModel helpAndSupportCustomTextModel = this.helpText;
        String orderDetailLiveSupport = helpAndSupportCustomTextModel != null ? helpAndSupportCustomTextModel.getOrderDetailLiveSupport() : null;
        HelpAndSupportCustomTextModel helpAndSupportCustomTextModel2 = this.helpText;
        String orderDetailLiveSupportDesc = helpAndSupportCustomTextModel2 != null ? helpAndSupportCustomTextModel2.getOrderDetailLiveSupportDesc() : null;
        HelpAndSupportCustomTextModel helpAndSupportCustomTextModel3 = this.helpText;
        abstractList.add(new HelpAndSupportItem(SupportItemType.LIVE_CHAT, i, i1, i2, valueOf2, orderDetailLiveSupport, orderDetailLiveSupportDesc, helpAndSupportCustomTextModel3 != null ? helpAndSupportCustomTextModel3.getOrderDetailSupportLiveSupportTime() : null, CompanyTypes.isStandardDelivery(this.companyStore.getCompany()) && !CompanyTypes.isYemek(this.companyStore.getCompany())));
    }

    /**
     * Returns a new list on each call. deliveryStatus is read only in delivery mode. z selects the
     * create-refund-code entry, and z2 is checked only when z is false.
     */
    public final ArrayList buildItems(HelpAndSupportCustomTextModel helpAndSupportCustomTextModel, DeliveryStatus deliveryStatus, boolean z, boolean z2) {
        int subTitle;
        String orderDetailRequest;
        int i;
        // This must be stored first, because addLiveChatItem reads the field rather than a
        // parameter.
        this.helpText = helpAndSupportCustomTextModel;
        ArrayList arrayList = new ArrayList();
        boolean isDeliveryMode = CompanyTypes.isDeliveryMode(this.companyStore.getCompany());
        // Shared description for the two refund branches. It stays null when helpText is null.
        String desc = null;
        // Example: a delivered order in delivery mode yields three entries in this order: refund
        // or support request, live chat, request status. An undelivered order yields only the last
        // two.
        if (isDeliveryMode) {
            if (deliveryStatus.isDelivered()) {
                int i2 = DrawableIds.ic_file_plus_primary_comp_color;
                int titleRes = StringResources.create_support_request_title_text;
                // Macro center companies get their own subtitle wording, here and for the status
                // entry.
                if (CompanyTypes.isMacroCenter(this.companyStore.getCompany())) {
                    i = StringResources.create_support_request_sub_title_text_macro;
                } else {
                    i = StringResources.create_support_request_sub_title_text;
                }
                HelpAndSupportCustomTextModel helpAndSupportCustomTextModel2 = this.helpText;
                String orderDetailReturnRequest = helpAndSupportCustomTextModel2 != null ? helpAndSupportCustomTextModel2.getOrderDetailReturnRequest() : null;
                HelpAndSupportCustomTextModel helpAndSupportCustomTextModel3 = this.helpText;
                arrayList.add(new HelpAndSupportItem(SupportItemType.REFUND_OR_SUPPORT_REQUEST, i2, titleRes, i, null, orderDetailReturnRequest, helpAndSupportCustomTextModel3 != null ? helpAndSupportCustomTextModel3.getOrderDetailReturnRequestDesc() : null, null, false));
            }
            addLiveChatItem(arrayList);
            int i3 = DrawableIds.ic_file_search_primary_color;
            int statusTitle = StringResources.support_status_title_text;
            if (CompanyTypes.isMacroCenter(this.companyStore.getCompany())) {
                subTitle = StringResources.support_status_sub_title_text_macro;
            } else {
                subTitle = StringResources.support_status_sub_title_text;
            }
            HelpAndSupportCustomTextModel helpAndSupportCustomTextModel4 = this.helpText;
            String orderDetailRequest2 = helpAndSupportCustomTextModel4 != null ? helpAndSupportCustomTextModel4.getOrderDetailRequest() : null;
            HelpAndSupportCustomTextModel helpAndSupportCustomTextModel5 = this.helpText;
            if (helpAndSupportCustomTextModel5 != null) {
                orderDetailRequest = helpAndSupportCustomTextModel5.getOrderDetailRequestDesc();
            } else {
                orderDetailRequest = null;
            }
            // The status entry's final flag follows isStandardDelivery alone.
            arrayList.add(new HelpAndSupportItem(SupportItemType.SUPPORT_REQUEST_STATUS, i3, statusTitle, subTitle, null, orderDetailRequest2, orderDetailRequest, null, CompanyTypes.isStandardDelivery(this.companyStore.getCompany())));
        } else {
            int i4 = DrawableIds.ic_regular_refund;
            if (CompanyTypes.isMion(this.companyStore.getCompany())) {
                // When both flags are true, only the create entry is added. A non-Mion company, or
                // both flags false, gives an empty list.
                if (z) {
                    int createTitle = StringResources.create_refund_code_title_text;
                    int i5 = StringResources.create_refund_code_sub_title_text;
                    HelpAndSupportCustomTextModel helpAndSupportCustomTextModel6 = this.helpText;
                    String orderDetailReturnGenerate = helpAndSupportCustomTextModel6 != null ? helpAndSupportCustomTextModel6.getOrderDetailReturnGenerate() : null;
                    HelpAndSupportCustomTextModel helpAndSupportCustomTextModel7 = this.helpText;
                    if (helpAndSupportCustomTextModel7 != null) {
                        desc = helpAndSupportCustomTextModel7.getOrderDetailReturnDesc();
                    }
                    arrayList.add(new HelpAndSupportItem(SupportItemType.CREATE_REFUND_CODE, i4, createTitle, i5, null, orderDetailReturnGenerate, desc, null, false));
                } else if (z2) {
                    int returnTitle = StringResources.get_return_request;
                    int i6 = StringResources.create_refund_code_sub_title_text;
                    HelpAndSupportCustomTextModel helpAndSupportCustomTextModel8 = this.helpText;
                    String orderDetailReturnCodeRequest = helpAndSupportCustomTextModel8 != null ? helpAndSupportCustomTextModel8.getOrderDetailReturnCodeRequest() : null;
                    HelpAndSupportCustomTextModel helpAndSupportCustomTextModel9 = this.helpText;
                    if (helpAndSupportCustomTextModel9 != null) {
                        desc = helpAndSupportCustomTextModel9.getOrderDetailReturnDesc();
                    }
                    arrayList.add(new HelpAndSupportItem(SupportItemType.SHOW_REFUND_CODE, i4, returnTitle, i6, null, orderDetailReturnCodeRequest, desc, null, false));
                }
            }
        }
        return arrayList;
    }
}
