/*
 * Shows a company-specific onboarding pager. It binds the layout's views and colors them by
 * company, then builds one tutorial item per image from the company's resource arrays and hands
 * the list to a pager adapter with a dot indicator. Page changes decide whether the next arrow or
 * the start-shopping button is visible. Start shopping or skip stores a per-company shown flag in
 * preferences and navigates back, and onDestroy runs the callback the creator passed in.
 * Background, title visibility and item building key on the constructor's companyType, while
 * button tints, the image and text arrays and skip styling key on companyStore.company.
 */
package com.branotra.sm.ui.introduction.tutorial.company

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.binding2.CompanyTutorialBinding
import app.company.tutorial.CompanyTutorialItem
import app.company.tutorial.TutorialPagerAdapter
import errors.ErrorReporter
import app.resources.ArrayIds
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.ViewIds
import app.settings.PreferenceStore
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.ui.base.BaseFragment
import com.branotra.sm.util.ext.isKurban
import com.branotra.sm.util.ext.isMion
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator

/**
 * Takes the company whose tutorial is shown and a callback that runs when the fragment is
 * destroyed.
 */
@AndroidEntryPoint
class CompanyTutorialFragment(
    val companyType: CompanyStore.CompanyType,
    val onDestroyCallback: () -> Unit
) : Hilt_CompanyTutorialFragment<CompanyTutorialBinding>(LayoutIds.fragment_company_onboarding) {

    /**
     * Its editor receives the per-company onboarding-shown flag in markOnboardingShown.
     */
    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    /**
     * Hides bottom navigation and toolbar for the tutorial; set at construction, before any
     * lifecycle callback runs.
     */
    init {
        showBottomNavigation = false
        isToolbarVisible = false
    }

    /**
     * Looks up each required child in a fixed order and builds the binding only if all are found.
     * id always holds the last id tried, so on failure the report names the first missing view;
     * for example, pagerIndicator when the four earlier lookups succeed. Returns null after
     * reporting. buttonLayout is only checked for presence and is not passed to the binding.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        var id = ViewIds.btnNext
        val btnNext = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (btnNext != null) {
            id = ViewIds.btnStartShopping
            val btnStartShopping = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (btnStartShopping != null) {
                id = ViewIds.buttonLayout
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    // The root must be a ConstraintLayout or this cast throws; the same view fills
                    // both the root and container arguments below.
                    val container = view as ConstraintLayout
                    id = ViewIds.onBoardingViewPager
                    val onBoardingViewPager = ViewBindings.findChildViewById<ViewPager>(view, id)
                    if (onBoardingViewPager != null) {
                        id = ViewIds.pagerIndicator
                        val pagerIndicator = ViewBindings.findChildViewById<CircleIndicator>(view, id)
                        if (pagerIndicator != null) {
                            id = ViewIds.tvShoppingProcessTitle
                            val tvShoppingProcessTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (tvShoppingProcessTitle != null) {
                                id = ViewIds.tvSkip
                                val tvSkip = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                if (tvSkip != null) {
                                    return CompanyTutorialBinding(
                                        container,
                                        btnNext,
                                        btnStartShopping,
                                        container,
                                        onBoardingViewPager,
                                        pagerIndicator,
                                        tvShoppingProcessTitle,
                                        tvSkip
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        return null
    }

    /**
     * Runs the creator's callback before the base class teardown.
     */
    override fun onDestroy() {
        onDestroyCallback.invoke()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // MACROCENTER and any other type fall to the default onboarding background color.
        val col = when (companyType) {
            CompanyType.KURBAN -> ColorResources.basic_color_white
            CompanyType.TAZEDIREKT -> ColorResources.brand_color_tazedirekt_700
            CompanyType.MION -> ColorResources.brand_colors_mion_700
            else -> ColorResources.macro_onboarding_background_color
        }

        context?.let {
            binding.container.setBackgroundColor(ContextCompat.getColor(it, col))
        }
        binding.tvShoppingProcessTitle.isVisible = companyType.isKurban()

        // Kurban gets white icon and text on the Kurban brand tint for the arrow and start button;
        // other companies keep the layout's colors.
        if (companyStore.company.isKurban()) {
            binding.btnNext.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(), ColorResources.basic_color_white
                )
            )
            binding.btnNext.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(), ColorResources.brand_color_kurban_700
                )
            )

            binding.btnStartShopping.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(), ColorResources.brand_color_kurban_700
                )
            )
            binding.btnStartShopping.setTextColor(
                ContextCompat.getColor(requireContext(), ColorResources.basic_color_white)
            )
        }

        val context = requireContext()
        // Each known company has its own image array; any other type yields null, which leaves the
        // item list empty.
        val images = when (companyStore.company) {
            CompanyType.KURBAN -> resources.obtainTypedArray(ArrayIds.kurban_tutorial_images)
            CompanyType.TAZEDIREKT -> resources.obtainTypedArray(ArrayIds.tazedirekt_tutorial_images)
            CompanyType.MION -> resources.obtainTypedArray(ArrayIds.mion_tutorial_images)
            CompanyType.MACROCENTER -> resources.obtainTypedArray(ArrayIds.macrocenter_tutorial_images)
            else -> null
        }
        // Only Kurban has titles and descriptions; other companies get empty arrays, and their
        // items carry null text.
        val titles = when (companyStore.company) {
            CompanyType.KURBAN -> resources.getStringArray(ArrayIds.kurban_tutorial_titles)
            else -> arrayOf()
        }
        val descriptions = when (companyStore.company) {
            CompanyType.KURBAN -> resources.getStringArray(ArrayIds.kurban_tutorial_descriptions)
            else -> arrayOf()
        }
        val titleDescriptionData = ArrayList<CompanyTutorialItem>()


        // Adds one item per image; getResourceId returns 0 for an entry that is not a resource.
        // The Kurban branch indexes titles and descriptions by image position, so those arrays
        // need at least as many entries as the image array, or it throws
        // ArrayIndexOutOfBoundsException. This branch keys on companyType, while the arrays above
        // key on companyStore.company.
        when (companyType) {
            CompanyType.KURBAN -> images?.let {
                (0 until images.length()).forEach { position ->
                    val image = images.getResourceId(position, 0)

                    titleDescriptionData.add(
                        CompanyTutorialItem(
                            imageRes = image,
                            title = titles[position],
                            description = descriptions[position]
                        )
                    )
                }
            }

            else -> images?.let {
                (0 until images.length()).forEach { position ->
                    val image = images.getResourceId(position, 0)

                    titleDescriptionData.add(
                        CompanyTutorialItem(
                            imageRes = image,
                            title = null,
                            description = null
                        )
                    )
                }
            }
        }
        // Recycled only after every resource id has been copied into an item; the TypedArray must
        // not be read after this.
        images?.recycle()

        val pagerAdapter = TutorialPagerAdapter(
            context,
            companyType,
            titleDescriptionData,
            false
        )
        binding.onBoardingViewPager.adapter = pagerAdapter
        // setViewPager draws one dot per page. Registering the indicator's observer keeps the dots
        // in step if the adapter later reports a data change.
        binding.pagerIndicator.setViewPager(binding.onBoardingViewPager)
        pagerAdapter.registerDataSetObserver(binding.pagerIndicator.dataSetObserver)
        binding.onBoardingViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The last page swaps the next arrow for start shopping; paging back restores it.
            override fun onPageSelected(position: Int) {
                // With 4 pages, position 3 is the last. A missing adapter gives count 0 and a
                // target of -1, which no position matches.
                val isLastPage = position == (binding.onBoardingViewPager.adapter?.count ?: 0) - 1
                binding.btnStartShopping.isVisible = isLastPage
                binding.btnNext.isVisible = !isLastPage
            }
        })

        // The listener fires only on page changes, so the first page's state is set here. Two or
        // more pages show the arrow; zero or one page shows start shopping at once.
        if (binding.onBoardingViewPager.adapter != null && binding.onBoardingViewPager.adapter!!.getCount() >= 2) {
            binding.btnStartShopping.isVisible = false
            binding.btnNext.isVisible = true
        } else {
            binding.btnNext.isVisible = false
            binding.btnStartShopping.isVisible = true
        }
        binding.btnNext.setOnClickListener {
            // ViewPager clamps the index, so a click while on the last page stays there.
            binding.onBoardingViewPager.currentItem = binding.onBoardingViewPager.currentItem + 1
        }
        binding.btnStartShopping.setOnClickListener { markOnboardingShown() }

        val tvSkip = binding.tvSkip

        if (companyStore.company.isMion()) tvSkip.setTypeface(null, Typeface.BOLD)

        tvSkip.setOnClickListener { markOnboardingShown() }
    }

    /**
     * Saves the shown flag under a key for companyType with a synchronous commit, then navigates
     * back. A type without a key writes nothing but still navigates back. Both skip and start
     * shopping call this.
     */
    fun markOnboardingShown() {
        when (companyType) {
            CompanyType.KURBAN -> {
                val editor = sharedPrefHandler.editor
                editor.putBoolean("KEY_COMPANY_ONBOARDING_SHOWN_KURBAN", true)
                editor.commit()
            }

            CompanyType.TAZEDIREKT -> {
                val editor = sharedPrefHandler.editor
                editor.putBoolean("KEY_COMPANY_ONBOARDING_SHOWN_TAZEDIREKT", true)
                editor.commit()
            }

            CompanyType.MION -> {
                val editor = sharedPrefHandler.editor
                editor.putBoolean("KEY_COMPANY_ONBOARDING_SHOWN_MION", true)
                editor.commit()
            }

            CompanyType.MACROCENTER -> {
                val editor = sharedPrefHandler.editor
                editor.putBoolean("KEY_COMPANY_ONBOARDING_SHOWN_MACROCENTER", true)
                editor.commit()
            }

            else -> {}
        }

        navigateBack()
    }
}
