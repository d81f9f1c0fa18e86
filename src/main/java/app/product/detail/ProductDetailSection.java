/*
 * Names the sections a product detail can be tagged with, each tied to the string resource shown
 * as its title. The adapter turns getValue into text through the context. For the company type
 * checked by isElektronik, it drops the PRODUCT_DETAIL and PESTICIDE_ANALYSIS rows.
 */
package app.product.detail;

import app.resources.StringResources;

public enum ProductDetailSection {
    PESTICIDE_ANALYSIS(StringResources.product_detail_pesticide_analysis),
    PRODUCT_DETAIL(StringResources.product_detail_explanation),
    PRODUCT_INFORMATION(StringResources.product_detail_information),
    PRODUCT_SAFETY(StringResources.product_detail_product_safety),
    NUTRITIONAL(StringResources.nutritional_title),
    INSTALLMENT(StringResources.installment_info_title),
    VIDEOS(StringResources.product_detail_video),
    RETURN_POLICY(StringResources.return_policy_title),
    RECIPE_SUGGESTION(StringResources.product_detail_recipe_suggestion),
    PRODUCT_BOX(StringResources.legal_image_title),
    PRODUCT_PROPERTY(StringResources.product_detail_image_title),
    PRODUCT_USAGE_RECOMMENDATION(StringResources.usage_recommendation),
    ENERGY_TAG(StringResources.energy_image_title),
    PORTION_INFO(StringResources.portion_info),
    CONTENTS(StringResources.contents),
    MANUFACTURER_INFO(StringResources.manufacturer_info),
    HOW_SHOULD_STORE(StringResources.how_should_store),
    ADDITIONAL_INFORMATION(StringResources.additional_information),
    WARNING(StringResources.warnings_title);

    /**
     * String resource id handed to getString. It is fixed per constant when the enum is loaded.
     */
    private final int value;

    private ProductDetailSection(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
