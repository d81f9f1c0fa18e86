/*
 * Fetches the category tree from CategoryRepository through RequestResponseHandler, posting the
 * array to categoryLiveData and failures to the inherited errorLiveData. The subscription joins
 * disposables, which are tied to the view model.
 */
package com.branotra.sm.ui.categorytree

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.model.response.product.Category
import com.branotra.sm.data.repository.CategoryRepository
import com.branotra.sm.util.ext.dispatchTo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
) : ScreenViewViewModel() {

    /**
     * postValue lets the result arrive from any thread, and the kept value is redelivered when a
     * new view observes.
     */
    val categoryLiveData = MutableLiveData<Array<Category>>()

    fun loadCategoryTree() {
        RequestResponseHandler.get()
            .sendRequest(
                categoryRepository.getCategoryTree().toObservable(),
                { categoryLiveData.postValue(it) },
                { error -> errorLiveData.postValue(error) }
            ).dispatchTo(disposables)
    }
}
