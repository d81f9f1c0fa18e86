/*
 * Carries the delivery and invoice address ids for saving checkout addresses; the constructor sets
 * those two, while the district id stays null until its setter runs.
 */
package com.branotra.sm.data.model.request.checkout;

public class AddressSaveRequest {

    /**
     * These are boxed Long fields, so null means not set, and unboxing an unset getter result into
     * long throws NullPointerException.
     */
    private Long deliverAddressDistrictId;
    private Long deliveryAddressId;
    private Long invoiceAddressId;

    public AddressSaveRequest(Long deliveryAddressId, Long invoiceAddressId) {
        this.deliveryAddressId = deliveryAddressId;
        this.invoiceAddressId = invoiceAddressId;
    }

    public Long getDeliverAddressDistrictId() {
        return deliverAddressDistrictId;
    }

    public Long getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public Long getInvoiceAddressId() {
        return invoiceAddressId;
    }

    public void setDeliverAddressDistrictId(Long deliverAddressDistrictId) {
        this.deliverAddressDistrictId = deliverAddressDistrictId;
    }

    public void setDeliveryAddressId(Long deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public void setInvoiceAddressId(Long invoiceAddressId) {
        this.invoiceAddressId = invoiceAddressId;
    }
}
