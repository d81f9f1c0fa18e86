/*
 * Shows a bottom sheet describing one gifted-hours coupon, built from an Args parcel stored under
 * ARGS_COUPON. onCreate unpacks the parcel, and onViewCreated, which runs after it, fills the
 * discount-detail and terms-of-use layouts. It also wires two tabs that swap which layout is
 * visible and makes the okay button close the sheet. The toolbar title is set last from
 * CheckoutViewModel's custom text, with a string fallback, even when no args were found.
 */
package com.branotra.sm.ui.checkout.timeselection.giftedhours

import android.os.Bundle
import android.os.Parcelable
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.branotra.sm.analytics.AnalyticsTracker
import app.ui.misc.TitleConfig
import com.google.android.material.tabs.TabLayout
import com.branotra.sm.R
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.databinding.BottomSheetGiftedHoursCouponDetailBinding
import com.branotra.sm.ui.checkout.CheckoutViewModel
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.applySpans
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.view.InformationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class GiftedHoursCouponDetailBottomSheet :
    Hilt_GiftedHoursCouponDetailBottomSheet<BottomSheetGiftedHoursCouponDetailBinding>(R.layout.bottom_sheet_gifted_hours_coupon_detail) {

    @Inject
    lateinit var screenViewTracker: AnalyticsTracker

    override fun getHeaderStyle(): TitleConfig = TitleConfig(
        titleRes = R.string.gifted_hours_coupon_detail_discount_details_toolbar_title,
        titleAppearanceRes = R.style.TextAppearance_SanalMarket_Subtitle1,
        buttonsTintColor = R.color.basic_700
    )

    /**
     * by viewModels() gives this sheet its own CheckoutViewModel instance, owned by the sheet
     * rather than by its activity.
     */
    private val viewModel: CheckoutViewModel by viewModels()

    private var args: Args? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the sheet has no arguments bundle. A bundle that lacks
        // ARGS_COUPON instead leaves args null, and onViewCreated then fills none of the coupon
        // views.
        args = BundleCompat.getParcelable(requireArguments(), ARGS_COUPON, Args::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        args?.let { args ->

            val discountValue = args.discountValue

            // Details
            binding.layoutGiftedHoursCouponTermsOfUse.textViewGiftedHoursCouponDetailTermsOfUse.apply {
                text = args.details.fromHtml()
            }

            binding.layoutGiftedHoursCouponDiscountDetail.apply {
                // AMOUNT shows discountValue after AppUtils.toWholeUnits, with the currency string
                // paired with RelativeSizeSpan(0.7f) so it renders at 70% size. PERCENTAGE passes
                // the raw value, so 15 becomes "15", and the percent sign is shrunk the same way.
                textViewGiftedHoursCouponDetailPrice.apply {
                    // Unknown types leave the price text untouched
                    when (args.type) {
                        "AMOUNT" -> text = getString(
                            R.string.price_template_text_product_list,
                            AppUtils.toWholeUnits(discountValue)
                        ).applySpans(getString(R.string.currency) to RelativeSizeSpan(0.7f))

                        "PERCENTAGE" -> text = getString(
                            R.string.local_percentage,
                            discountValue.toString()
                        ).applySpans("%" to RelativeSizeSpan(0.7f))
                    }
                }
                textViewGiftedHoursCouponDetailTitle.apply {
                    text = args.title
                }

                textViewGiftedHoursCouponDetailExpireDate.apply {
                    // expireDate is shown exactly as passed, after the label and a colon, with no
                    // date parsing.
                    text = "${getString(R.string.checkout_discount_info_expiration_date_label)}: ${args.expireDate}"
                }

                // Info
                textViewGiftedHoursCouponDetailDescription.apply {
                    // cartMinimumRevenue goes into the description template as-is.
                    text = getString(
                        R.string.gifted_hours_coupon_detail_discount_details_description,
                        args.cartMinimumRevenue
                    )
                }

                informationViewGiftedHoursCouponDetail.apply {
                    setDescriptionText(args.info)
                }
            }

            // Tabs
            binding.tabLayoutGiftedHoursCouponDetail.apply {
                // Visibility changes only on selection. Reselecting the current tab does nothing,
                // and any position other than the two constants leaves both layouts as they are.
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        when (tab?.position) {
                            TAB_TERMS_OF_USE -> {
                                // After each handled selection, exactly one of the two layouts is
                                // visible.
                                binding.layoutGiftedHoursCouponTermsOfUse.root.isVisible = true
                                binding.layoutGiftedHoursCouponDiscountDetail.root.isVisible = false
                            }

                            TAB_DISCOUNT_DETAILS -> {
                                binding.layoutGiftedHoursCouponTermsOfUse.root.isVisible = false
                                binding.layoutGiftedHoursCouponDiscountDetail.root.isVisible = true
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // Not used.
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        // Not used.
                    }

                })
            }

            binding.buttonGiftedHoursCouponDetailOkay.apply {
                setOnClickListener {
                   dismiss()
                }
            }
        }

        // Toolbar
        setTitle(viewModel.getCustomText(checkoutScreenText = CheckoutScreenText.TimeslotDiscount, fallbackText = getString(R.string.gifted_hours_coupon_detail_discount_details_toolbar_title)))
    }

    /**
     * Binds the view that was already inflated from the layout given to the superclass
     * constructor.
     */
    override fun inflateBinding(view: View): BottomSheetGiftedHoursCouponDetailBinding {
        return BottomSheetGiftedHoursCouponDetailBinding.bind(view)
    }

    /**
     * Written into the arguments bundle under ARGS_COUPON and read back in onCreate. Only a type
     * of "AMOUNT" or "PERCENTAGE" sets the price text.
     */
    @Parcelize
    data class Args(
        val details: String,
        val discountValue: Int,
        val type: String,
        val title: String,
        val expireDate: String,
        val info: String,
        val cartMinimumRevenue: String
    ) : Parcelable

    companion object {

        const val ARGS_COUPON = "ARGS_COUPON"

        /**
         * These are compared with Tab.position, so they must match the order of the tabs in the
         * layout.
         */
        private const val TAB_TERMS_OF_USE = 0
        private const val TAB_DISCOUNT_DETAILS = 1

    }
}
