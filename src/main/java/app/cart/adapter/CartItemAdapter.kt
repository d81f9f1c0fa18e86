/*
 * Shows the cart's product rows and lets the user select rows for deletion and change each row's
 * amount. cartMode decides whether selection boxes show and whether taps toggle selection.
 * selectedProducts is shared by binding, the click handlers and setMode. A long press in STANDARD
 * mode selects that row and switches to DELETION, and after each selection change the select-all
 * state is pushed to the selection callback's fragment. A row picker's amount changes go to
 * quantityListener with the product, the new and old values and the row position.
 */
package app.cart.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cart.CartMode
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.cart.CartItemInfo
import com.branotra.sm.ui.cart.fragment.CartFragmentListener
import com.branotra.sm.ui.cart.fragment.CartFragmentListener2
import com.branotra.sm.ui.cart.fragment.CartQuantityListener
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.product.model.CartChangeInfo
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.util.AppUtils

/**
 * The cart's product rows. Selections (delete mode) are keyed by product id; the mode decides
 * whether a row shows its selection box.
 */
class CartItemAdapter(
    @JvmField var items: ArrayList<CartItemInfo>,
    @JvmField var cartMode: CartMode,
    @JvmField val itemCallback: CartFragmentListener2,
    @JvmField val selectionCallback: CartQuantityListener,
    @JvmField val productListener: CartFragmentListener,
    @JvmField val quantityListener: CartQuantityListener,
    @JvmField val companyStore: CompanyStore,
) : RecyclerView.Adapter<CartItemAdapter.RowHolder>() {

    /**
     * Keyed by product id, so two rows with the same id count as one selection.
     */
    @JvmField
    var selectedProducts: HashMap<Long, CartItemInfo> = HashMap()
    /**
     * Read only while binding, so a change shows only after rows are bound again.
     */
    var showDiscountedPrice = false
    var insuranceTitle: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setMode(mode: CartMode) {
        cartMode = mode
        // Leaving the selection modes drops the selection.
        if (mode == CartMode.STANDARD) selectedProducts.clear()
        // A full rebind is needed because every row's box visibility depends on the mode.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: MutableList<CartItemInfo>) {
        // Copies the list, so later changes to the caller's list do not change what is shown.
        // selectedProducts is kept, so selected ids that no longer have a row still count toward
        // its size.
        items = ArrayList(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cart_product, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val itemInfo = items[position]
        holder.name.text = itemInfo.product.name
        holder.amount.text = itemInfo.shownAmount
        // Picks totalPrice when discounted prices are shown, otherwise totalRegularPrice.
        val price = if (showDiscountedPrice) itemInfo.totalPrice else itemInfo.totalRegularPrice
        holder.price.text = AppUtils.formatCurrency(price)
        // The box is hidden only in STANDARD; every other mode shows it.
        holder.check.visibility = if (cartMode == CartMode.STANDARD) View.GONE else View.VISIBLE
        holder.check.isChecked = selectedProducts.containsKey(itemInfo.item.productId)
        // The row's amount picker: its steps go to the cart's quantity listener (0 takes the product out).
        val product = ProductConverter.convertToProductModel(itemInfo)
        // Drops the listener before reconfiguring, so changes made by the calls below are not
        // reported through a listener set for the row this holder showed before.
        holder.picker.setValueChangedListener(null)
        holder.picker.setMaxValue(product.maxAmount)
        holder.picker.setDivider(product.unit.toBase(1.0))
        holder.picker.setIntegerPriority(product.unit.shiftAmount == 0)
        holder.picker.setStep(product.incrementAmount)
        // Applies the stored amount before the new listener is attached, so showing it does not
        // count as a user change.
        holder.picker.applyValue(itemInfo.item.amount)
        holder.picker.setValueChangedListener { oldValue, newValue ->
            quantityListener.onCartChanged(CartChangeInfo(product, newValue, oldValue, holder.bindingAdapterPosition, "sepetim", "cart"))
        }
        holder.itemView.setOnClickListener {
            if (cartMode == CartMode.STANDARD) return@setOnClickListener
            val productId = itemInfo.item.productId
            // remove returns null when the id was not selected, so this one line toggles: a
            // selected id is removed, and an unselected one is added.
            if (selectedProducts.remove(productId) == null) selectedProducts[productId] = itemInfo
            // True only when the selection size equals the row count; with 3 rows and all 3
            // selected it is true, and after one more tap it turns false.
            selectionCallback.fragment.setSelectAllChecked(selectedProducts.size == items.size)
            holder.check.isChecked = selectedProducts.containsKey(productId)
        }
        holder.itemView.setOnLongClickListener {
            // Returning false in the selection modes leaves the long press unconsumed.
            if (cartMode != CartMode.STANDARD) return@setOnLongClickListener false
            selectedProducts[itemInfo.item.productId] = itemInfo
            // The row is selected before the mode change, so the full rebind that setMode triggers
            // already shows it checked.
            setMode(CartMode.DELETION)
            selectionCallback.fragment.setSelectAllChecked(selectedProducts.size == items.size)
            true
        }
    }

    /**
     * Finds the row's views once per holder, so binding only sets values.
     */
    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.cartItemName)
        val amount: TextView = view.findViewById(R.id.cartItemAmount)
        val price: TextView = view.findViewById(R.id.cartItemPrice)
        val check: CheckBox = view.findViewById(R.id.cartItemCheck)
        val picker: NumberPickerButton = view.findViewById(R.id.numberPickerButtonCart)
    }
}
