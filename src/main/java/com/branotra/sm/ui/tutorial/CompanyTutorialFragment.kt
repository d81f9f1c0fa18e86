/*
 * Builds a paged tutorial with one page for each active company shown in the layout. onViewCreated
 * checks a fixed list of company types against companyStore.activeCompanies, hides the containers
 * of inactive ones and stores a TutorialItem for each active one in tutorialItems. showPage then
 * shows one item at a time and puts a TutorialNextClickListener on the next button. An index past
 * the end closes the screen through navigator and sets tutorialFinished on the activity-scoped
 * shared view model. showPage therefore needs onViewCreated to have filled the list and assigned
 * homeActivitySharedViewModel first.
 */
package com.branotra.sm.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import bh.TutorialItem
import bh.TutorialNextClickListener
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.ui.home.activity.HomeActivitySharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import gc.FragmentCompanyTutorialBinding
import lc.CompanyRepository
import vc.CompanyViewModel

@AndroidEntryPoint
class CompanyTutorialFragment :
    Hilt_CompanyTutorialFragment<FragmentCompanyTutorialBinding>(R.layout.fragment_company_tutorial) {

    lateinit var companyViewModel: CompanyViewModel
    lateinit var companyRepository: CompanyRepository
    /**
     * Assigned only in onViewCreated. showPage reads it only when closing, so it must not be
     * called before the view is created.
     */
    lateinit var homeActivitySharedViewModel: HomeActivitySharedViewModel

    /**
     * The pages in display order. The index given to showPage points into this list, and items are
     * only appended, in onViewCreated.
     */
    private val tutorialItems = ArrayList<TutorialItem>()

    init {
        // Set during construction, before any lifecycle callback on this fragment runs.
        showToolbar = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, not the fragment, so the tutorialFinished value set here can be
        // read by anything sharing the activity's view model store.
        homeActivitySharedViewModel = ViewModelProvider(requireActivity())[HomeActivitySharedViewModel::class.java]

        setupViews()
        // This order decides page order. For example, if only HEMEN and YEMEK are active, page 0
        // is HEMEN and page 1 is YEMEK.
        val visibleCompanyItems = listOf(
            CompanyStore.CompanyType.SANALMARKET,
            CompanyStore.CompanyType.HEMEN,
            CompanyStore.CompanyType.YEMEK,
            CompanyStore.CompanyType.ELEKTRONIK,
            CompanyStore.CompanyType.KURBAN,
            CompanyStore.CompanyType.TAZEDIREKT

        )

        // Only these six types have a container. For any type not listed here, the lookup returns
        // null and no page is added.
        val companyViewMap = mapOf(
            CompanyStore.CompanyType.SANALMARKET to binding.sanalmarketContainer,
            CompanyStore.CompanyType.HEMEN to binding.hemenContainer,
            CompanyStore.CompanyType.YEMEK to binding.yemekContainer,
            CompanyStore.CompanyType.ELEKTRONIK to binding.elektronikContainer,
            CompanyStore.CompanyType.KURBAN to binding.kurbanContainer,
            CompanyStore.CompanyType.TAZEDIREKT to binding.tazedirektContainer
        )

        // A company counts as active when any pair in activeCompanies has it as its first element.
        visibleCompanyItems.forEach { company ->
            if (companyStore.activeCompanies.any { it.first == company }) {
                val view = companyViewMap[company]
                if (view != null) {
                    val item = when (company) {
                        CompanyStore.CompanyType.HEMEN -> TutorialItem(
                            layout = view,
                            imageRes = R.drawable.img_empty_motorcycle,
                            toolbarImageRes = R.drawable.toolbar_hemen_colored,
                            text = getString(R.string.hemen_tutorial_text)
                        )

                        CompanyStore.CompanyType.SANALMARKET, CompanyStore.CompanyType.LOTTERY -> TutorialItem(
                            layout = view,
                            imageRes = R.drawable.ic_sanalmarket_tutorial_image,
                            toolbarImageRes = R.drawable.toolbar_sanalmarket_colored,
                            text = getString(R.string.sanalmarket_tutorial_text)
                        )

                        CompanyStore.CompanyType.YEMEK -> TutorialItem(
                            layout = view,
                            imageRes = R.drawable.ic_yemek_tutorial_image,
                            toolbarImageRes = R.drawable.ic_toolbar_yemek_logo_colored_tutorial,
                            text = getString(R.string.yemek_tutorial_text)
                        )

                        CompanyStore.CompanyType.ELEKTRONIK -> TutorialItem(
                            layout = view,
                            imageRes = R.drawable.ic_ekstra_tutorial_image,
                            toolbarImageRes = R.drawable.toolbar_elektronik_logo_colored,
                            text = getString(R.string.elektronik_tutorial_text)

                        )

                        CompanyStore.CompanyType.KURBAN -> TutorialItem(
                            layout = view,
                            imageRes = R.drawable.ic_kurban_tutorial_image,
                            toolbarImageRes = R.drawable.toolbar_kurban_logo_colored,
                            text = getString(R.string.kurban_tutorial_text)
                        )

                        CompanyStore.CompanyType.MACROCENTER -> TutorialItem(
                            layout = view,
                            imageRes = R.drawable.ic_kurban_tutorial_image,
                            toolbarImageRes = R.drawable.macrocenter_passive,
                            text = getString(R.string.kurban_tutorial_text)
                        )

                        CompanyStore.CompanyType.MION -> TutorialItem(
                            layout = view,
                            imageRes = R.drawable.ic_kurban_tutorial_image,
                            toolbarImageRes = R.drawable.toolbar_mion_logo,
                            text = getString(R.string.kurban_tutorial_text)
                        )

                        CompanyStore.CompanyType.TAZEDIREKT -> TutorialItem(
                            layout = view,
                            imageRes = R.drawable.ic_sanalmarket_tutorial_image,
                            toolbarImageRes = R.drawable.ic_tazedirekt_colored,
                            text = getString(R.string.sanalmarket_tutorial_text)
                        )
                    }
                    tutorialItems.add(item)
                }
            } else {
                // Inactive companies get no page, and their containers are removed from the layout
                // with GONE so they take no space.
                companyViewMap[company]?.visibility = View.GONE
            }
        }

        // If no listed company is active, tutorialItems is empty, so showPage(0) closes at once
        // and marks the tutorial finished.
        showPage(0)
    }

    fun showPage(index: Int) {
        // With three items, index 3 lands here. The screen closes and the shared flag tells the
        // activity the tutorial is done.
        if (index >= tutorialItems.size) {
            navigator.close()
            homeActivitySharedViewModel.tutorialFinished.value = true
            return
        }

        // With three items, index 2 is the last page. With a single item, page 0 is both the intro
        // page and the last page.
        val isLastPage = index == tutorialItems.size - 1
        binding.introContainer.visibility = if (index == 0) View.VISIBLE else View.GONE
        val item = tutorialItems[index]
        binding.tutorialImage.setImageResource(item.imageRes)
        binding.toolbarLogo.setImageResource(item.toolbarImageRes)
        binding.tutorialText.text = item.text
        // The last page turns the button into a close action, with matching text and icon.
        binding.nextButtonText.text = if (isLastPage) "Kapat" else "Sonraki"
        binding.nextButtonIcon.setImageResource(if (isLastPage) R.drawable.ic_close_gray else R.drawable.ic_arrow_right)
        // A new listener is built for each page, so it always holds this page's index, item and
        // last-page state.
        binding.nextButton.setOnClickListener(TutorialNextClickListener(isLastPage, this, item, index))
        // Reveals this company's container. Containers revealed on earlier pages are not hidden
        // again here.
        item.layout.visibility = View.VISIBLE
    }

}
