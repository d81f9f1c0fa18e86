/*
 * Holds one section of product detail as a mutable, all-optional record that mixes text, media
 * URLs, property rows, safety data and installment-bank offers. Every field starts null except
 * isExpandableLayout, which starts true.
 */
package com.branotra.sm.data.model.response.product

import com.branotra.sm.data.model.ProductSafetyInfo
import com.branotra.sm.data.product.model.ProductPropertyInfo
import app.product.detail.ProductDetailSection

data class ProductDetail(
    var productDetailTag: ProductDetailSection? = null,
    var title: String? = null,
    var body: String? = null,
    var videoUrl: String? = null,
    var productSafetyInfo: ProductSafetyInfo? = null,
    var descriptionImage: String? = null,
    var propertyInfos: List<ProductPropertyInfo>? = null,
    var usageInformation: String? = null,
    var installmentDetail: List<ProductInstallmentInfo.InstallmentBankInfo>? = null,
    var legalImageUrls: List<String>? = null,
    var energyImageUrls: List<String>? = null,
    var pesticideImageUrl: String? = null,
    var isExpandableLayout: Boolean = true
) {
    /**
     * Builds an empty instance through the primary constructor's defaults, then sets only title
     * and body, so the section stays expandable.
     */
    constructor(title: String?, body: String?) : this() {
        this.title = title
        this.body = body
    }
}
