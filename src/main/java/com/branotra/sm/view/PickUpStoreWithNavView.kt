/*
 * Shows a store pickup card with the store name, pickup day and time, detailed address, a
 * directions button and an expandable question-and-answer section. The init block inflates the
 * layout and picks the directions label and store icon by company type from injected helpers. It
 * also wires the question header to expand or collapse the answers. Callers then fill the card
 * through bindPickUpInfo, which also makes the view visible, and set the question and answer texts
 * through the setters.
 */
package com.branotra.sm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import databinding.LayoutPickUpStoreWithNavigationBinding
import com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment
import com.branotra.sm.util.ext.setImageResourceId
import dagger.hilt.android.AndroidEntryPoint
import navigation.CheckoutFragmentBackStackManager
import text.StoreTextProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
internal class PickUpStoreWithNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_PickUpStoreWithNavView(context, attrs) {

    val binding: LayoutPickUpStoreWithNavigationBinding

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider
    @Inject
    lateinit var companyStore: CompanyStore
    @Inject
    lateinit var checkoutFragmentBackStackManager: CheckoutFragmentBackStackManager

    /**
     * Reads the injected fields above, so it depends on the generated Hilt base constructor having
     * injected them before this init runs.
     */
    init {
        // Inflated without attaching and then added by hand, so the binding is made from the
        // inflated child rather than from this view.
        val inflatedView = LayoutInflater.from(context)
            .inflate(R.layout.layout_pick_up_store_with_navigation, this, false)
        addView(inflatedView)

        binding = LayoutPickUpStoreWithNavigationBinding.bind(inflatedView)

        // Each tap flips the header's selected flag, and the expanded state follows that flag, so
        // the two stay in step.
        binding.textViewStoreQuestion.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.expandableLayoutPickUpStoreWithNavigation.isExpanded =
                binding.textViewStoreQuestion.isSelected
        }

        // The label's company is read through the text provider's own store, while the icon below
        // reads the injected companyStore.
        val text = when (companyLanguageHelper.companyStore.getCompany()) {
            CompanyStore.CompanyType.MACROCENTER ->
                companyLanguageHelper.getString(R.string.pick_up_store_navigation_button_mc)
            else -> companyLanguageHelper.getString(R.string.pick_up_store_navigation_button)
        }
        binding.textViewStoreGetDirections.setText(text)

        val imageRes = when (companyStore.getCompany()) {
            CompanyStore.CompanyType.PET -> R.drawable.ic_pick_up_store_petimo
            CompanyStore.CompanyType.MACROCENTER -> R.drawable.ic_pick_up_store_mc
            CompanyStore.CompanyType.MION -> R.drawable.ic_pick_up_store_mion
            else -> R.drawable.ic_pick_up_store
        }
        // After a completed checkout the answers are shown right away, without animation
        if (checkoutFragmentBackStackManager.getCurrentFragment() is CheckoutSuccessFragment) {
            binding.textViewStoreQuestion.isSelected = true
            binding.expandableLayoutPickUpStoreWithNavigation.setExpanded(true, false)
        }
        binding.imageViewStoreIcon.setImageResourceId(imageRes)
    }

    /**
     * Fills the card and makes this view visible. Calling it again replaces the texts and the
     * directions click action.
     */
    fun bindPickUpInfo(
        title: String,
        date: Date?,
        time: String?,
        detailedAddress: String?,
        action: (() -> Unit)?
    ) {
        with(binding) {
            textViewStoreAddressName.text = title

            textViewDeliveryTime.text = buildString {
                // Without both a date and a time, the delivery line is left empty.
                if (date == null || time == null) return@buildString

                // Strips spaces, e.g. "10:00 - 12:00" becomes "10:00-12:00".
                val onlyTimePart = time.replace(" ", "")

                // Uses a today or tomorrow label, otherwise a two-digit day and full month name in
                // the default locale, e.g. "05 March 10:00-12:00" in an English locale.
                when {
                    Date().isSameDay(date) ->
                        append(
                            context.getString(R.string.today_label),
                            " ",
                            onlyTimePart
                        )

                    // Tomorrow is now plus one calendar day, matched by date only, so the hour
                    // doesn't matter.
                    Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_YEAR, 1)
                    }.time.isSameDay(date) -> append(
                        context.getString(R.string.tomorrow_label),
                        " ",
                        onlyTimePart
                    )

                    else -> append(
                        SimpleDateFormat(
                            "dd MMMM",
                            Locale.getDefault()
                        ).format(date),
                        " ",
                        onlyTimePart
                    )
                }
            }

            textViewStoreDetailedAddress.text = detailedAddress

            with(textViewStoreGetDirections) {
                // A null action leaves the button clickable but doing nothing.
                setOnClickListener { action?.invoke() }
            }
            // Inside with(binding), this resolves to the view's own visibility, since the binding
            // has no such property.
            visibility = View.VISIBLE
        }
    }

    fun setTextViewStoreQuestionText(value: String?) {
        binding.textViewStoreQuestion.text = value
    }

    fun setTextViewStoreAnswerOneText(value: String?) {
        binding.textViewStoreAnswerOne.text = value
    }

    fun setTextViewStoreAnswerTwoText(value: String?) {
        binding.textViewStoreAnswerTwo.text = value
    }

    companion object {
        @JvmStatic
        fun Date.isSameDay(date: Date): Boolean {
            val day1 = Calendar.getInstance().apply {
                time = this@isSameDay
            }
            val day2 = Calendar.getInstance().apply {
                time = date
            }
            return day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR) &&
                    day1.get(Calendar.MONTH) == day2.get(Calendar.MONTH) &&
                    day1.get(Calendar.DAY_OF_MONTH) == day2.get(Calendar.DAY_OF_MONTH)
        }
    }
}
