/*
 * Compound LinearLayout that inflates the food delivery method layout into itself and exposes its
 * binding publicly, so callers fill the views directly.
 */
package com.branotra.sm.ui.checkout.payment.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.branotra.sm.data.CompanyStore
import databinding.LayoutCheckoutFoodDeliveryMethodBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckoutDeliveryMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    @Inject
    lateinit var companyStore: CompanyStore

    /**
     * Inflated during construction with attachToParent true, so the views are already children of
     * this layout when callers read the binding.
     */
    val binding = LayoutCheckoutFoodDeliveryMethodBinding.inflate(
        LayoutInflater.from(context), this, true
    )

}
