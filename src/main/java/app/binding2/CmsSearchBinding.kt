package app.binding2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branotra.sm.ui.common.PaginatedRecyclerView
import com.google.android.material.textfield.TextInputEditText

/**
 * View binding of layout/fragment_cms_search.xml as CmsSearchFragment.inflateBinding builds it (with
 * named arguments, so it is a Kotlin class): search field, result and news lists, the go-to-assistant
 * rows and the no-result block. Views only checked for presence are not kept.
 */
class CmsSearchBinding(
    private val rootView: ConstraintLayout,
    val constraintLayoutNoCmsResult: ConstraintLayout,
    val linearLayoutGoToMaya: LinearLayout,
    val linearLayoutNoCmsResultGoToMaya: LinearLayout,
    val recyclerViewCmsSearchNews: RecyclerView,
    val recyclerViewCmsSearchResultList: PaginatedRecyclerView,
    val textInputEditTextCmsSearch: TextInputEditText,
    val textViewCmsSearchNewsTitle: TextView,
    val textViewCmsSearchResultCount: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
