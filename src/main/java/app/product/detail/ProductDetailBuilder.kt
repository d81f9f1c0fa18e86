/*
 * Turns one product into an ordered list of ProductDetail sections, all in the init block, so the
 * list is complete as soon as the builder is constructed. Sections are taken from four property
 * groups in propertyInfosMap (MISC, MAIN, NUTRITIONAL, WARNING) and from fields on the product
 * itself. Each section is appended in turn, so the list order is the order of the steps below. The
 * companion helpers build single entries and pick image URLs, and addDetailFromProperty wraps
 * createDetail for optional properties.
 */
package app.product.detail

import android.content.Context

import app.resources.StringResources

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.product.ImageUrls
import com.branotra.sm.data.model.response.product.ProductDetail
import com.branotra.sm.data.product.model.ProductPropertyInfo
import com.branotra.sm.util.ext.CompanyTypes

class ProductDetailBuilder(
    val companyStore: CompanyStore,
    val product: ProductModel?,
    val context: Context
) {
    /**
     * Filled only by the init block and addDetailFromProperty, and read by callers afterwards; it
     * stays empty when the product or its property map is null.
     */
    val details = ArrayList<ProductDetail>()

    init {
        // Both the product and its propertyInfosMap must be non-null for any section to be added,
        // including sections that use only product fields, such as return policy, installment and
        // images.
        product?.let { product ->
            product.propertyInfosMap?.let { propertyMap ->
                val miscInfos = propertyMap["MISC"]
                // Each group lookup yields null when the map has no such key, and the later
                // sections check for that null before using the group.
                val mainInfos = propertyMap["MAIN"]
                val nutritionalInfos = propertyMap["NUTRITIONAL"]
                val warningInfos = propertyMap["WARNING"]

                // Only the first MISC entry with this customId is used, and its value is stored as
                // an image URL, not as body text.
                miscInfos
                    ?.firstOrNull { it.customId == "pesticideAnalysis" }
                    ?.let {
                        val detail = ProductDetail()
                        detail.productDetailTag = ProductDetailSection.PESTICIDE_ANALYSIS
                        detail.pesticideImageUrl = it.value
                        details.add(detail)
                    }

                // "Ürün Hakkında"
                val shortDescription = product.shortDescription ?: ""
                val imageUrl = miscInfos
                    ?.firstOrNull { pInfo -> pInfo.customId == "productDetailsImage" }
                    ?.value
                // The section is added if either part exists, so the body can be an empty string:
                // a null shortDescription with an image URL gives body "" plus that image.
                if (
                    shortDescription.isNotEmpty() || !imageUrl.isNullOrEmpty()
                ) {
                    val detail = createDetail(
                        section = ProductDetailSection.PRODUCT_DETAIL,
                        body = shortDescription
                    )
                    detail.descriptionImage = imageUrl
                    details.add(detail)
                }
                // Added whenever safety info is non-null, without checking its contents.
                product.productSafetyInfo?.let { safetyInfo ->
                    val detail = ProductDetail()
                    detail.productDetailTag = ProductDetailSection.PRODUCT_SAFETY
                    detail.productSafetyInfo = safetyInfo
                    details.add(detail)
                }

                // "Ürün Bilgisi"
                val information = product.information
                val usageInfo = product.propertyLegalText
                // The legal text is attached as-is, possibly null, and only when the information
                // text is non-empty.
                if (!information.isNullOrEmpty()) {
                    val detail = createDetail(
                        section = ProductDetailSection.PRODUCT_INFORMATION,
                        body = information,
                    )
                    detail.usageInformation = usageInfo
                    details.add(detail)
                }

                // The property is matched by its display name from resources, so the match depends
                // on the resource string for the current configuration; MAIN is searched first,
                // then MISC.
                val productUseRecommendationDisplayName = context.resources.getString(
                    ProductDetailSection.PRODUCT_USAGE_RECOMMENDATION.value
                )
                val productUseRecommendationProperty =
                    mainInfos?.firstOrNull { propertyInfo ->
                        propertyInfo.name ==
                                productUseRecommendationDisplayName
                    }
                        ?: miscInfos?.firstOrNull { propertyInfo ->
                            propertyInfo.name ==
                                    productUseRecommendationDisplayName
                        }
                if (productUseRecommendationProperty != null) {
                    details.add(
                        createDetail(
                            section = ProductDetailSection.PRODUCT_USAGE_RECOMMENDATION,
                            body = productUseRecommendationProperty.value
                        )
                    )
                }

                // "Besin Değerleri"
                val nutritionUsageInfo = product.propertyLegalText
                // Only null is checked, so an empty nutritional list still produces a section; the
                // same propertyLegalText also feeds the information and warning sections.
                if (nutritionalInfos != null) {
                    val detail = ProductDetail()
                    detail.productDetailTag = ProductDetailSection.NUTRITIONAL
                    detail.propertyInfos = nutritionalInfos
                    if (nutritionUsageInfo != null) {
                        detail.usageInformation = nutritionUsageInfo
                    }
                    details.add(detail)
                }

                // "Miscellaneous"
                if (miscInfos != null) {
                    // Video entries are matched by the localized section name, and only the first
                    // match is used.
                    miscInfos.firstOrNull { it.name == context.resources.getString(ProductDetailSection.VIDEOS.value) }?.let { videoInfo ->
                        val detail = ProductDetail()
                        detail.productDetailTag = ProductDetailSection.VIDEOS
                        detail.videoUrl = videoInfo.value
                        details.add(detail)
                    }
                    // This matches on name rather than customId, unlike the lookup above, so it
                    // can add a further PRODUCT_DETAIL entry whose body is the property value.
                    miscInfos.firstOrNull { it.name == "productDetailsImage" }?.let { descriptionImage ->
                        details.add(
                            createDetail(
                                ProductDetailSection.PRODUCT_DETAIL,
                                descriptionImage.value
                            )
                        )
                    }
                    // Matched by a fixed literal name rather than a resource string, so this match
                    // does not change with the resource configuration.
                    miscInfos.firstOrNull { it.name == "Yemek Tarifi" }?.let { recipeSuggestion ->
                        details.add(
                            createDetail(
                                ProductDetailSection.RECIPE_SUGGESTION,
                                recipeSuggestion.value
                            )
                        )
                    }
                    // Each of these five calls adds at most one section, and a missing property is
                    // skipped inside addDetailFromProperty.
                    addDetailFromProperty(
                        miscInfos.firstOrNull { it.name == context.resources.getString(StringResources.portion_info) },
                        ProductDetailSection.PORTION_INFO
                    )
                    addDetailFromProperty(
                        miscInfos.firstOrNull { it.name == context.resources.getString(StringResources.contents) },
                        ProductDetailSection.CONTENTS
                    )
                    addDetailFromProperty(
                        miscInfos.firstOrNull { it.name == context.resources.getString(StringResources.manufacturer_info) },
                        ProductDetailSection.MANUFACTURER_INFO
                    )
                    addDetailFromProperty(
                        miscInfos.firstOrNull { it.name == context.resources.getString(StringResources.how_should_store) },
                        ProductDetailSection.HOW_SHOULD_STORE
                    )
                    addDetailFromProperty(
                        miscInfos.firstOrNull { it.name == context.resources.getString(StringResources.additional_information) },
                        ProductDetailSection.ADDITIONAL_INFORMATION
                    )
                }

                // "Warning
                val warningUsageInfo = product.propertyLegalText
                // As with nutrition, an empty warning list still yields a section, because only
                // null is checked.
                if (warningInfos != null) {
                    val detail = ProductDetail()
                    detail.productDetailTag = ProductDetailSection.WARNING
                    detail.propertyInfos = warningInfos
                    if (warningUsageInfo != null) {
                        val warningsTitle =
                            context.resources.getString(StringResources.product_detail_about_product_warnings)
                        // The lazy pattern replaces each strong span separately:
                        // "<strong>A</strong> x <strong>B</strong>" becomes "T x T", where T is
                        // the localized title. Because the dot does not match line breaks by
                        // default, a span that crosses a line break is left unchanged.
                        detail.usageInformation =
                            Regex("<strong>(.*?)</strong>")
                                .replace(warningUsageInfo) { warningsTitle }
                    }
                    details.add(detail)
                }

                // Installments are shown only when the company check passes, installmentApplicable
                // is true and the price list is non-null; the description becomes the body.
                product.productInstallmentInfo?.let { productInstallmentInfo ->
                    if ((CompanyTypes.isElektronik(companyStore.company) || CompanyTypes.isMacroCenter(companyStore.company))
                        && productInstallmentInfo.installmentApplicable
                        && productInstallmentInfo.installmentPriceInfoList != null
                    ) {
                        val detail = createDetail(
                            ProductDetailSection.INSTALLMENT,
                            productInstallmentInfo.installmentDescription
                        )
                        detail.installmentDetail = productInstallmentInfo.installmentPriceInfoList
                        details.add(detail)
                    }
                }

                product.returnPolicy?.let { returnPolicy ->
                    details.add(
                        createDetail(
                            ProductDetailSection.RETURN_POLICY,
                            returnPolicy
                        )
                    )
                }

                // An empty image list is skipped, but findImageUrls can still return an empty list
                // when no entry has the LEGAL key.
                product.legalImages?.let { images ->
                    if (images.isNotEmpty()) {
                        val detail = ProductDetail()
                        detail.productDetailTag = ProductDetailSection.PRODUCT_BOX
                        detail.legalImageUrls = findImageUrls("LEGAL", images)
                        details.add(detail)
                    }
                }
                product.energyImages?.let { images ->
                    if (images.isNotEmpty()) {
                        val detail = ProductDetail()
                        detail.productDetailTag = ProductDetailSection.ENERGY_TAG
                        detail.energyImageUrls = findImageUrls("ENERGY", images)
                        details.add(detail)
                    }
                }
            }
        }
    }

    /**
     * A null property adds nothing; otherwise its value becomes the body of the given section.
     */
    fun addDetailFromProperty(info: ProductPropertyInfo?, detailSection: ProductDetailSection) {
        info?.let {
            details.add(
                createDetail(
                    section = detailSection,
                    body = it.value
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun createDetail(section: ProductDetailSection, body: String): ProductDetail {
            val detail = ProductDetail()
            detail.productDetailTag = section
            detail.body = body
            return detail
        }

        @JvmStatic
        fun findImageUrls(key: String, imageUrls: List<ImageUrls>): ArrayList<String> {
            // contains checks the keys of the urls map, and only the first entry holding the key
            // is used. For entries {ENERGY:a}, {LEGAL:b} and {LEGAL:c}, the key "LEGAL" returns
            // [b].
            val item = imageUrls.firstOrNull { it.urls.contains(key) }
            val list = arrayListOf<String>()
            item?.let {
                // A key that maps to a null value leaves the list empty, so the result holds zero
                // or one URL.
                it.urls[key]?.let { s ->
                    list.add(s)
                }
            }
            return list
        }
    }
}
