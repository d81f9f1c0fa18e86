/*
 * Shows a product's nutrition table and its usage information. Both values are read once from the
 * ProductDetail given to the constructor. onViewCreated fills a vertical RecyclerView with the
 * property infos through NutritionValueAdapter. It then renders the usage information as HTML
 * below a title that is shown only when that text is present.
 */
package com.branotra.sm.ui.productdetail.detaillist.properties

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.view.ProductDelegate as NutritionValueAdapter
import com.branotra.sm.R
import com.branotra.sm.data.model.response.product.ProductDetail
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProductNutritionBinding
import app.checkout.slots.HtmlImageGetter as UsageInformationImageGetter

@AndroidEntryPoint
class ProductNutritionFragment(
    detail: ProductDetail
) : Hilt_ProductNutritionFragment<FragmentProductNutritionBinding>(R.layout.fragment_product_detail_nutrition) {

    private val propertyInfos = detail.propertyInfos
    private val usageInformation = detail.usageInformation
    lateinit var adapter: NutritionValueAdapter

    override fun inflateBinding(view: View) = FragmentProductNutritionBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null propertyInfos list becomes an empty list, so the table is simply left empty.
        adapter = NutritionValueAdapter(R.layout.item_product_detail_table_info_value, propertyInfos.orEmpty(), 0)
        binding.rvNutrition.layoutManager =
            LinearLayoutManager(binding.rvNutrition.context, LinearLayoutManager.VERTICAL, false)
        binding.rvNutrition.adapter = adapter

        // The title and the body depend on the same field: null or "" hides the title, and any
        // other text shows it.
        if (usageInformation.isNullOrEmpty()) {
            binding.tvUsageInfoTitle.visibility = View.GONE
        } else {
            binding.tvUsageInfoTitle.visibility = View.VISIBLE
        }
        usageInformation?.let {
            binding.productUsageInformationTextView.text = HtmlCompat.fromHtml(
                it.trim { char -> char <= ' ' },
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                UsageInformationImageGetter(binding.productUsageInformationTextView),
                null
            )
        }
    }
}
