/*
 * Tells DiffUtil how to compare warehouse attributes: identity by title, contents by full
 * equality.
 */
package app.pickupstore.highlight

import androidx.recyclerview.widget.DiffUtil
import com.branotra.sm.data.model.response.pickupstore.detail.WarehouseAttribute

class WarehouseAttributeDiffCallback : DiffUtil.ItemCallback<WarehouseAttribute>() {
    override fun areContentsTheSame(
        oldItem: WarehouseAttribute,
        newItem: WarehouseAttribute
    ): Boolean = oldItem == newItem

    /**
     * Equal titles mean the same entry, so a changed title appears as a removal plus an insertion.
     */
    override fun areItemsTheSame(
        oldItem: WarehouseAttribute,
        newItem: WarehouseAttribute
    ): Boolean = oldItem.title == newItem.title
}
