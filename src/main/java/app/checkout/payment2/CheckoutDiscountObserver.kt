/*
 * Reacts to observed checkout values, with `kind` choosing which value this instance handles and
 * the argument's type. It shows or hides the primary button and email field, binds up to two bank
 * reward entries to checkboxes and keeps a DiscountBonus for each on the view holder. It turns
 * checkbox changes into the view model's selectedInstallment, forwards the first available
 * delivery-fee discount and restyles the card for the redeem option. The reward-binding kind must
 * run before the checkbox kinds, because those read the DiscountBonus values it stores.
 */
package app.checkout.payment2

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.checkout.model.RewardRaw
import com.branotra.sm.data.model.request.checkout.DiscountResponse
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.ContextUtils
import app.resources.ColorResources
import app.resources.StringResources
import discount.DiscountBonus

internal class CheckoutDiscountObserver(
    private val viewHolder: CreditCardViewHolder,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // One Boolean drives both views, so the button and the email layout are always shown
            // or hidden together.
            0 -> {
                val opt = p1 as Boolean
                val primaryButton = viewHolder.binding.primaryButton
                primaryButton.visibility = if (opt) View.VISIBLE else View.GONE
                (viewHolder.binding.emailLayout as TextInputLayout).visibility = if (opt) View.VISIBLE else View.GONE
            }
            1 -> {
                val rewards = p1 as List<*>
                val binding = viewHolder.binding
                // An empty list hides the whole rewards section.
                binding.layoutOne.visibility = if (!rewards.isEmpty()) View.VISIBLE else View.GONE
                // Index 0 is treated as the bonus reward; the cast allows a null element, which
                // hides the bonus checkbox just as an empty list does.
                val bonusReward = if (rewards.isEmpty()) null else rewards[0] as RewardRaw?
                val bonusCheckBox = binding.bonusCheckBox as MaterialCheckBox
                val rootLayout = binding.rootLayout
                val bonusAmountText = binding.bindKnownFactsTwoDigits
                bonusCheckBox.visibility = if (bonusReward != null) View.VISIBLE else View.GONE
                bonusAmountText.visibility = if (bonusReward != null) View.VISIBLE else View.GONE
                if (bonusReward != null) {
                    bonusCheckBox.isEnabled = true
                    bonusCheckBox.text = bonusReward.name + " " +
                        rootLayout.context.getString(StringResources.bank_points_use_bonus)
                    // The currency suffix is appended as a literal here, while the company amount
                    // below goes through the price_with_tl resource.
                    bonusAmountText.text = AppUtils.formatCurrency(bonusReward.maxUsable) + " TL"
                    // Stored for the checkbox kinds below; the label is built from the reward's
                    // bank, and the last argument is the reward's name.
                    viewHolder.bonusDiscount = DiscountBonus(
                        rootLayout.context.getString(StringResources.bank_point_with_bank_name, bonusReward.bank),
                        DiscountType.BONUS,
                        bonusReward.maxUsable,
                        bonusReward.name
                    )
                }
                // Index 1, if present, is the company reward; a one-element list hides the company
                // checkbox and its amount.
                val companyReward = if (rewards.size >= 2) rewards[1] as RewardRaw? else null
                val companyCheckBox = binding.bankCompanyBonusContainer as MaterialCheckBox
                val companyAmountText = binding.companyBonusAmountText
                companyCheckBox.visibility = if (companyReward != null) View.VISIBLE else View.GONE
                companyAmountText.visibility = if (companyReward == null) View.GONE else View.VISIBLE
                if (companyReward != null) {
                    companyCheckBox.text = companyReward.name + " " +
                        rootLayout.context.getString(StringResources.bank_points_use_company_bonus)
                    companyCheckBox.isEnabled = true
                    val context = rootLayout.context
                    companyAmountText.text = context.getString(
                        StringResources.price_with_tl,
                        AppUtils.formatCurrency(companyReward.maxUsable)
                    )
                    viewHolder.companyBonusDiscount = DiscountBonus(
                        rootLayout.context.getString(StringResources.bank_point_with_bank_name, companyReward.bank),
                        DiscountType.BONUS,
                        companyReward.maxUsable,
                        companyReward.name
                    )
                }
            }
            2 -> {
                val opt = p1 as Boolean
                if (opt) {
                    // Checking replaces any existing selection with the stored bonus discount,
                    // which is null if kind 1 never saw a bonus reward.
                    viewHolder.viewModel.selectedInstallment = viewHolder.bonusDiscount
                } else {
                    // Unchecking clears the selection only when its type is BONUS, and other types
                    // are kept; both stored discounts use DiscountType.BONUS, so this also clears
                    // a selection made through the company checkbox.
                    val selected = viewHolder.viewModel.selectedInstallment
                    if (selected?.discountType == DiscountType.BONUS) {
                        viewHolder.viewModel.selectedInstallment = null
                    }
                }
            }
            3 -> {
                val opt = p1 as Boolean
                if (opt) {
                    // Mirrors the bonus branch above, using the company discount instead.
                    viewHolder.viewModel.selectedInstallment = viewHolder.companyBonusDiscount
                } else {
                    val selected = viewHolder.viewModel.selectedInstallment
                    if (selected?.discountType == DiscountType.BONUS) {
                        viewHolder.viewModel.selectedInstallment = null
                    }
                }
            }
            4 -> {
                // A null list is ignored.
                val responses = p1 as ArrayList<*>?
                if (responses != null) {
                    var found: DiscountResponse? = null
                    // The first response whose delivery-fee info reports available == true wins;
                    // if none does, setDeliveryFeeDiscount is not called.
                    for (item in responses) {
                        val response = item as DiscountResponse
                        if (response.deliveryFeeDiscountInfo?.available == true) {
                            found = response
                            break
                        }
                    }
                    val deliveryFeeDiscountInfo = found?.deliveryFeeDiscountInfo
                    if (deliveryFeeDiscountInfo != null) {
                        viewHolder.viewModel.setDeliveryFeeDiscount(deliveryFeeDiscountInfo)
                    }
                }
            }
            else -> {
                // The redeem option counts as selected only when selectionLive holds exactly -1;
                // null or any other value, such as 2, deselects it.
                val value = viewHolder.selectionLive.value as Int?
                var selected = true
                if (value == null || -1 != value) {
                    selected = false
                }
                viewHolder.redeemSelected = selected
                val strokeColor: ColorStateList
                // When selected, the card stroke uses the theme's colorPrimary; otherwise it uses
                // the fixed basic_color_700.
                if (selected) {
                    val context = viewHolder.binding.rootLayout.context
                    strokeColor = ColorStateList.valueOf(ContextUtils.getThemeAttrValue(R.attr.colorPrimary, context))
                } else {
                    strokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(viewHolder.binding.rootLayout.context, ColorResources.basic_color_700)
                    )
                }
                // redeemSelected is written before these views read it, so the stroke, the radio
                // button and the container visibility always agree.
                viewHolder.binding.cardView.setStrokeColor(strokeColor)
                (viewHolder.binding.radioButton as MaterialRadioButton).isChecked = viewHolder.redeemSelected
                (viewHolder.binding.container as ConstraintLayout).visibility =
                    if (viewHolder.redeemSelected) View.VISIBLE else View.GONE
            }
        }
    }
}
