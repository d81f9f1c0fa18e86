/*
 * Observes the view model's campaigns LiveData for the fragment's view lifecycle and passes each
 * value to CampaignsFragmentCallback. LiveData removes the observer when that view lifecycle is
 * destroyed.
 */
package com.branotra.sm.ui.campaigns

import kotlinx.coroutines.CoroutineScope

class ObserveCampaignsCoroutine(private val fragment: CampaignsFragment) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val liveData = fragment.campaignsViewModel.campaignsLiveData
		val viewLifecycleOwner = fragment.viewLifecycleOwner
		val callback = CampaignsFragmentCallback(fragment, 2)
		liveData.observe(viewLifecycleOwner) { callback(it) }
	}
}
