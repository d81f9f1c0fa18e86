package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter type of the food home's campaign cards (FoodFragment.campaignCardAdapter). Declared
 * nowhere else in the tree; the home never fills it, so it shows no rows.
 */
class FoodCampaignAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
