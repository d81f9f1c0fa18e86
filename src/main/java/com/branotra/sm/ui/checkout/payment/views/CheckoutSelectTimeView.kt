/*
 * Shows the delivery time chosen at checkout, switching between an instant-delivery panel and a
 * scheduled time-slot panel. setTimeDetails picks the panel from the cart line's schedule type,
 * shows it, hides the other, and sets images that depend on the current company from the injected
 * CompanyStore. setInstantTime and setDeliveryTimeTitleText write text into those panels
 * independently, and the wording of the instant minutes differs by company. The methods that read
 * companyStore rely on Hilt having injected it through the generated base class.
 */
package com.branotra.sm.ui.checkout.payment.views

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.toSpanned
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType.ELEKTRONIK
import com.branotra.sm.data.CompanyStore.CompanyType.KURBAN
import com.branotra.sm.data.CompanyStore.CompanyType.MACROCENTER
import com.branotra.sm.data.CompanyStore.CompanyType.TAZEDIREKT
import com.branotra.sm.data.CompanyStore.CompanyType.MION
import com.branotra.sm.data.CompanyStore.CompanyType.SANALMARKET
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.cart.Line
import com.branotra.sm.data.model.response.cart.ScheduleType
import databinding.LayoutCheckoutSelectTimeBinding
import com.branotra.sm.util.ext.applySpans
import com.branotra.sm.util.ext.formatDayLabel
import com.branotra.sm.util.ext.setMarginsWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import delivery.InstantDeliveryDefaults
import javax.inject.Inject

@AndroidEntryPoint
class CheckoutSelectTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Hilt_CheckoutSelectTimeView(context, attrs, defStyle) {

    private val binding = LayoutCheckoutSelectTimeBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    @Inject
    lateinit var companyStore: CompanyStore

    /**
     * Both setInstantTime overloads write to the same instant-delivery text view. This one
     * receives the minutes as a number.
     */
    fun setInstantTime(minute: Int) {
        binding.layoutTimeSelected.layoutCheckoutSelectTimeSelectedInstantDelivery.timeText.text =
            buildInstantTimeText(minute)
    }

    /**
     * For Macrocenter, applySpans receives the bold-pattern string, formatted with the same
     * minute, paired with a bold StyleSpan. Sanalmarket uses an average-minute wording and every
     * other company uses a general one, both without styling.
     */
    private fun buildInstantTimeText(minute: Int): Spanned {
        return when (companyStore.company) {
            MACROCENTER -> {
                context.getString(
                    R.string.instant_delivery_time_average_minute_macrocenter,
                    minute
                ).applySpans(
                    Pair(
                        context.getString(
                            R.string.instant_delivery_time_average_minute_macrocenter_bold_pattern,
                            minute
                        ), StyleSpan(Typeface.BOLD),
                    )
                )
            }

            SANALMARKET -> {
                context.getString(R.string.instant_delivery_time_average_minute, minute)
                    .toSpanned()
            }
            else -> {
                context.getString(R.string.instant_delivery_time, minute).toSpanned()
            }
        }
    }

    // Takes the leading number of the text; falls back to the default minutes if it can't be parsed.
    fun setInstantTime(minute: String) {
        binding.layoutTimeSelected.layoutCheckoutSelectTimeSelectedInstantDelivery.timeText.text =
            runCatching {
                // The text is split on single spaces. "25 min" yields 25, while "about 25" or an
                // empty string fails toInt; runCatching turns that failure into null, so the
                // default minutes are used.
                minute.split(" ").first().toInt()
            }.getOrNull()?.let { buildInstantTimeText(it) }
                ?: buildInstantTimeText(InstantDeliveryDefaults.defaultMinutes())
    }

    fun setDeliveryTimeTitleText(text: String) {
        binding.layoutTimeSelected.textViewTitle.text = text
    }

    fun setTimeDetails(line: Line?) {
        // A null line gives a null schedule type, so the else branch leaves both panels as they
        // were.
        val scheduleType = line?.scheduleType
        when (scheduleType) {
            ScheduleType.INSTANT -> {
                binding.layoutTimeSelected.layoutCheckoutSelectTimeSelectedInstantDelivery.apply {
                    // This shows the instant panel and hides its information text. The scheduled
                    // panel is hidden below, so only one panel is visible.
                    root.isVisible = true
                    informationText.isGone = true
                    val spacing = resources.getDimensionPixelSize(R.dimen.spacing_small)
                    // MION gets a motorcycle, Sanalmarket and Macrocenter get their own vans, and
                    // every other company gets the Sanalmarket van.
                    cardImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            when (companyStore.company) {
                                SANALMARKET -> R.drawable.img_sanalmarket_instant_delivery_van_with_minutes
                                MION -> R.drawable.img_empty_motorcycle
                                MACROCENTER -> R.drawable.img_macrocenter_instant_delivery_van
                                else -> R.drawable.img_sanalmarket_instant_delivery_van
                            }
                        )
                    )
                    // The small spacing dimension, in pixels, is passed as both the top and bottom
                    // margin of the image.
                    cardImage.setMarginsWithDefaults(
                        top = spacing,
                        bottom = spacing
                    )
                }

                binding.layoutTimeSelected.layoutCheckoutSelectTimeSelectedScheduledDelivery.root.isGone = true
            }

            ScheduleType.TIME_SLOT -> {
                binding.layoutTimeSelected.layoutCheckoutSelectTimeSelectedScheduledDelivery.apply {
                    root.isVisible = true
                    timeTitle.isGone = true
                    // The line cannot be null here because the schedule type came from it. A
                    // missing date or slot detail still appears as the word null through the
                    // string template.
                    timeText.text =
                        "${line?.deliveryDate?.let { formatDayLabel(it, context) }} ${line?.timeSlotDetails}"

                    // Pick-point delivery sets the from-store title and a company emblem.
                    // Companies not listed, such as TAZEDIREKT, keep the current image.
                    when (line?.serviceAreaObjectType) {
                        ServiceArea.PICK_POINT -> {
                            titleText.text =
                                context.getString(R.string.scheduled_delivery_from_store)
                            when (companyStore.company) {
                                MACROCENTER -> vanImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_macroonline_emblem
                                    )
                                )

                                MION -> vanImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_mion_emblem
                                    )
                                )

                                SANALMARKET, ELEKTRONIK, KURBAN -> vanImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_migros
                                    )
                                )

                                else -> {}
                            }

                        }
                        else -> if (companyStore.company != com.branotra.sm.data.CompanyStore.CompanyType.YEMEK) {
                            // Every service area other than PICK_POINT ends up here, and titleText
                            // keeps its previous text. YEMEK keeps the current image, and
                            // companies without their own van, such as MION or KURBAN, get the
                            // Sanalmarket van.
                            vanImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, when (companyStore.company) {
                                        SANALMARKET -> R.drawable.img_sanalmarket_scheduled_delivery_van
                                        MACROCENTER -> R.drawable.img_macrocenter_scheduled_delivery_van
                                        ELEKTRONIK -> R.drawable.img_ekstra_scheduled_delivery_van
                                        TAZEDIREKT -> R.drawable.img_tazedirekt_scheduled_delivery_van
                                        else -> R.drawable.img_sanalmarket_scheduled_delivery_van
                                    }
                                )
                            )
                        }
                    }
                }
                // The instant panel is hidden after the scheduled one is filled, mirroring the
                // instant branch, so switching between these two types leaves only one panel
                // visible.
                binding.layoutTimeSelected.layoutCheckoutSelectTimeSelectedInstantDelivery.root.isGone = true
            }

            else -> Unit

        }
    }


}
