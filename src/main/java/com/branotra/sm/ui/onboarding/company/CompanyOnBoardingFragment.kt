/*
 * Shows a swipeable, company-specific onboarding tutorial and records in preferences that it has
 * been seen. onViewCreated picks a background color from companyType, loads image, title and
 * description resources chosen by companyStore.company, builds the page list and wires the
 * ViewPager, page indicator and buttons. Both Start Shopping and Skip call markOnboardingShown,
 * which stores a per-company flag synchronously and then navigates back. When the fragment is
 * destroyed, the owner's onDestroyCallback runs before the framework teardown.
 */
package com.branotra.sm.ui.onboarding.company

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.isKurban
import com.branotra.sm.util.ext.isMion
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import app.company.tutorial.CompanyTutorialItem as OnboardingPage
import app.company.tutorial.TutorialPagerAdapter as OnboardingPagerAdapter
import javax.inject.Inject
import app.binding2.CompanyTutorialBinding as CompanyOnboardingBinding
import app.settings.PreferenceStore as NavigationHelper

@AndroidEntryPoint
class CompanyOnBoardingFragment(
    val companyType: CompanyStore.CompanyType,
    val onDestroyCallback: () -> Unit
) : Hilt_CompanyOnBoardingFragment<CompanyOnboardingBinding>(R.layout.fragment_company_onboarding) {

    @Inject
    lateinit var sharedPrefHandler: NavigationHelper

    init {
        // These flags are set at construction, so they are in place before any lifecycle callback
        // runs.
        isToolbarVisible = false
        showBottomNavigation = false
    }

    companion object {
        /**
         * Each preference key is the base key plus a company suffix, for example
         * KEY_COMPANY_ONBOARDING_SHOWN_KURBAN, and only these four companies get a flag.
         */
        const val KEY_COMPANY_ONBOARDING_SHOWN = "KEY_COMPANY_ONBOARDING_SHOWN"
        const val KEY_COMPANY_ONBOARDING_SHOWN_KURBAN = "${KEY_COMPANY_ONBOARDING_SHOWN}_KURBAN"
        const val KEY_COMPANY_ONBOARDING_SHOWN_TAZEDIREKT = "${KEY_COMPANY_ONBOARDING_SHOWN}_TAZEDIREKT"
        const val KEY_COMPANY_ONBOARDING_SHOWN_MION = "${KEY_COMPANY_ONBOARDING_SHOWN}_MION"
        const val KEY_COMPANY_ONBOARDING_SHOWN_MACROCENTER = "${KEY_COMPANY_ONBOARDING_SHOWN}_MACROCENTER"
    }

    override fun inflateBinding(view: View): ViewBinding = CompanyOnboardingBinding.bind(view)

    fun markOnboardingShown() {
        // commit() writes synchronously, so the flag is stored before navigateBack runs. Companies
        // outside the four keyed types store nothing but still navigate back.
        when (companyType) {
            CompanyStore.CompanyType.KURBAN -> sharedPrefHandler.editor.putBoolean(KEY_COMPANY_ONBOARDING_SHOWN_KURBAN, true).commit()
            CompanyStore.CompanyType.TAZEDIREKT -> sharedPrefHandler.editor.putBoolean(KEY_COMPANY_ONBOARDING_SHOWN_TAZEDIREKT, true).commit()
            CompanyStore.CompanyType.MION -> sharedPrefHandler.editor.putBoolean(KEY_COMPANY_ONBOARDING_SHOWN_MION, true).commit()
            CompanyStore.CompanyType.MACROCENTER -> sharedPrefHandler.editor.putBoolean(KEY_COMPANY_ONBOARDING_SHOWN_MACROCENTER, true).commit()
            else -> {}
        }
        navigateBack()
    }

    override fun onDestroy() {
        // This callback runs before super.onDestroy on every destroy, including one not triggered
        // by markOnboardingShown.
        onDestroyCallback.invoke()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // KURBAN gets a white background, and MACROCENTER and every other type get the macro
        // onboarding color.
        val color: Int = when (companyType) {
            CompanyStore.CompanyType.KURBAN -> R.color.basic_color_white
            CompanyStore.CompanyType.TAZEDIREKT -> R.color.brand_color_tazedirekt_700
            CompanyStore.CompanyType.MION -> R.color.brand_colors_mion_700
            else -> R.color.macro_onboarding_background_color
        }

        context?.let { binding.container.setBackgroundColor(ContextCompat.getColor(it, color)) }
        binding.tvShoppingProcessTitle.visibility = if (companyType.isKurban()) View.VISIBLE else View.GONE

        // Kurban buttons get a white icon and white text over the Kurban brand tint, which stay
        // readable on the white background chosen above.
        if (companyStore.company.isKurban()) {
            binding.btnNext.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.basic_color_white))
            binding.btnNext.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_color_kurban_700))
            binding.btnStartShopping.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_color_kurban_700))
            binding.btnStartShopping.setTextColor(ContextCompat.getColor(requireContext(), R.color.basic_color_white))
        }

        val context = requireContext()
        // Only the four keyed companies have image arrays. Any other company yields null and
        // therefore an empty page list.
        val typedArray: TypedArray? = when (companyStore.company) {
            CompanyStore.CompanyType.KURBAN -> resources.obtainTypedArray(R.array.kurban_tutorial_images)
            CompanyStore.CompanyType.TAZEDIREKT -> resources.obtainTypedArray(R.array.tazedirekt_tutorial_images)
            CompanyStore.CompanyType.MION -> resources.obtainTypedArray(R.array.mion_tutorial_images)
            CompanyStore.CompanyType.MACROCENTER -> resources.obtainTypedArray(R.array.macrocenter_tutorial_images)
            else -> null
        }

        val titlesArray: Array<String> = when (companyStore.company) {
            CompanyStore.CompanyType.KURBAN -> resources.getStringArray(R.array.kurban_tutorial_titles)
            CompanyStore.CompanyType.TAZEDIREKT -> emptyArray()
            CompanyStore.CompanyType.MION -> emptyArray()
            CompanyStore.CompanyType.MACROCENTER -> emptyArray()
            else -> emptyArray()
        }

        val descriptionsArray: Array<String> = when (companyStore.company) {
            CompanyStore.CompanyType.KURBAN -> resources.getStringArray(R.array.kurban_tutorial_descriptions)
            CompanyStore.CompanyType.TAZEDIREKT -> emptyArray()
            CompanyStore.CompanyType.MION -> emptyArray()
            CompanyStore.CompanyType.MACROCENTER -> emptyArray()
            else -> emptyArray()
        }

        val onboardingPages = ArrayList<OnboardingPage>()
        when (companyType) {
            // For each image index i, this loop also reads titlesArray[i] and
            // descriptionsArray[i]. Both Kurban string arrays must have at least as many entries
            // as the image array, or the loop throws ArrayIndexOutOfBoundsException.
            CompanyStore.CompanyType.KURBAN -> typedArray?.let {
                for (i in 0 until it.length()) {
                    // getResourceId returns the default 0 for an entry that is not a resource
                    // reference.
                    val imageResourceId = it.getResourceId(i, 0)
                    val title = titlesArray[i]
                    val description = descriptionsArray[i]
                    onboardingPages.add(OnboardingPage(imageResourceId, title = title, description = description))
                }
            }

            else -> typedArray?.let {
                for (i in 0 until it.length()) {
                    val imageResourceId = it.getResourceId(i, 0)
                    // Non-Kurban pages carry an image only, with a null title and description.
                    onboardingPages.add(OnboardingPage(imageResourceId, null, null))
                }
            }
        }
        // The TypedArray is recycled once the ids have been copied out, and it must not be read
        // after this.
        typedArray?.recycle()

        val onboardingAdapter =
            OnboardingPagerAdapter(context, companyType, onboardingPages, false)
        binding.onBoardingViewPager.adapter = onboardingAdapter
        binding.pagerIndicator.setViewPager(binding.onBoardingViewPager)
        // Registering this observer makes the indicator redraw its dots when the adapter's data
        // set changes.
        onboardingAdapter.registerDataSetObserver(binding.pagerIndicator.dataSetObserver)
        binding.onBoardingViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The last page swaps Next for Start Shopping; paging back restores Next.
            override fun onPageSelected(position: Int) {
                // With a null adapter the count is 0 and the target position is -1, which no
                // position matches, so Next stays visible.
                val isLastPage = position == (binding.onBoardingViewPager.adapter?.count ?: 0) - 1
                binding.btnStartShopping.visibility = if (isLastPage) View.VISIBLE else View.GONE
                binding.btnNext.visibility = if (isLastPage) View.GONE else View.VISIBLE
            }
        })

        // This sets the initial state for position 0. With 3 pages, Next shows and Start Shopping
        // stays hidden until page 2 is selected. With 0 or 1 page, the first page is already the
        // last, so Start Shopping shows at once.
        if ((binding.onBoardingViewPager.adapter?.count ?: 0) >= 2) {
            binding.btnStartShopping.visibility = View.GONE
            binding.btnNext.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.GONE
            binding.btnStartShopping.visibility = View.VISIBLE
        }

        with(binding.btnNext) {
            // Next advances one page. It is hidden on the last page, so it never requests an index
            // past the end.
            setOnClickListener { binding.onBoardingViewPager.currentItem = binding.onBoardingViewPager.currentItem + 1 }
        }

        with(binding.btnStartShopping) {
            setOnClickListener { markOnboardingShown() }
        }

        with(binding.tvSkip) {
            // Only Mion gets a bold Skip label, and Skip saves the flag just as Start Shopping
            // does.
            if (companyStore.company.isMion()) {
                setTypeface(null, Typeface.BOLD)
            }
            setOnClickListener { markOnboardingShown() }
        }
    }
}
