package com.branotra.sm.ui.serviceselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.serviceselection.view.banner.bannerSnapRow
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcasesComponent
import notification.NotificationCardSection
import app.theme.AppTheme

/** Banner row of the screen, themed for the currently selected company. */
@Composable
fun ServiceSelectionFragment.BannerSection() {
    val fragment = this
    // The theme follows the currently selected company, so banners restyle when it changes.
    AppTheme(fragment.companyStore.company) {
        // Collection pauses while the lifecycle is below STARTED.
        val bannerItem by fragment.viewModel.bannerUiState.collectAsStateWithLifecycle()
        // remember(fragment) keeps the same callback instances across recompositions; new ones are
        // made only if the fragment changes.
        val onItemClick = remember(fragment) { ServiceSelectionEventHandler(fragment, 5) }
        val onBannerLoaded = remember(fragment) { ServiceSelectionEventHandler(fragment, 6) }
        bannerSnapRow(bannerItem, onItemClick, 0L, null, onBannerLoaded)
    }
}

/** Notification card section, always shown in the SANALMARKET theme. */
@Composable
fun ServiceSelectionFragment.NotificationSection() {
    val fragment = this
    // The theme is fixed here regardless of the selected company.
    AppTheme(CompanyStore.CompanyType.SANALMARKET) {
        val notificationState by fragment.viewModel.notificationSectionState.collectAsStateWithLifecycle()
        val onEvent = remember(fragment) { ServiceSelectionEventHandler(fragment, 9) }
        NotificationCardSection(notificationState, onEvent, null)
    }
}

/** Dynamic showcases; nothing is drawn while there are no showcases. */
@Composable
fun ServiceSelectionFragment.DynamicShowcaseSection() {
    val fragment = this
    AppTheme(fragment.companyStore.company) {
        val dynamicShowCaseState by fragment.viewModel.dynamicShowcasesState.collectAsStateWithLifecycle()
        // The callback is only remembered while showcases exist, since the component is skipped
        // when the list is empty.
        if (dynamicShowCaseState.showcases.isNotEmpty()) {
            val onEvent = remember(fragment) { ServiceSelectionEventHandler(fragment, 8) }
            DynamicShowcasesComponent(dynamicShowCaseState, onEvent, null)
        }
    }
}

/** Hands the link of a clicked dynamic page part to the deep link dispatcher. */
fun ServiceSelectionFragment.openDynamicPageLink(link: String, part: DynamicPagePart) {
    deepLinkDispatcher.dispatch(DeepLinkArgs(link))
}
