/*
 * Holds the guide repository and the loaded guide list that GuideFragment observes.
 */
package com.branotra.sm.ui.guide

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.repository.GuideRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class GuideViewModel @Inject constructor(val repository: GuideRepository) : ScreenViewViewModel() {
    /**
     * Typed as List<*>; GuideFragment casts each value to List<GuideInfo>.
     */
    val guides = MutableLiveData<List<*>>()
}
