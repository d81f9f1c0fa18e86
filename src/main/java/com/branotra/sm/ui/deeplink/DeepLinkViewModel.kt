/*
 * Holds the user-reload result for DeepLinkActivity. userInfo starts empty and is set by the
 * userLogin extension through userUseCase.
 */
package com.branotra.sm.ui.deeplink

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.model.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeepLinkViewModel @Inject constructor(
    val userUseCase: GetUserUseCase,
) : ScreenViewViewModel() {
    /**
     * A null value means the loaded user is not logged in; the activity finishes on either value.
     */
    val userInfo: MutableLiveData<UserInfo?> = MutableLiveData()
}
