/*
 * Lets DiffUtil match show case rows by their showCases name and detect changes through equals.
 */
package app.home.list

import androidx.recyclerview.widget.DiffUtil
import com.branotra.sm.data.serviceselection.ShowCaseUiModel

class ShowCaseDiffCallback : DiffUtil.ItemCallback<ShowCaseUiModel>() {
    override fun areItemsTheSame(oldItem: ShowCaseUiModel, newItem: ShowCaseUiModel): Boolean {
        // Same name means same row, so differing contents count as a change.
        return oldItem.showCases.name == newItem.showCases.name
    }

    override fun areContentsTheSame(oldItem: ShowCaseUiModel, newItem: ShowCaseUiModel): Boolean {
        return oldItem == newItem
    }
}
