/*
 * Hosts the stores list fragment under a tab row. setup must be called with a FragmentManager: it
 * places a new StoresListFragment in the container and forwards the position of each selected tab
 * into that fragment's selectedTab. The fragment reads that value to decide whether nearby-store
 * results are applied.
 */
package com.branotra.sm.ui.pickupstore.stores

import com.google.android.material.tabs.TabLayout
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.branotra.sm.R
import databinding.LayoutPickUpStoresAndFavoritesViewBinding
import com.branotra.sm.util.ext.TabSelectionHandler

class PickUpStoresAndFavoritesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutPickUpStoresAndFavoritesViewBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var fragmentManager: FragmentManager
    lateinit var storesFragment: StoresListFragment

    fun setup(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        // Each setup call adds another listener and commits another fragment. The lambda reads
        // storesFragment only when a tab is selected, which happens after the assignment below.
        binding.storesTabLayout.addOnTabSelectedListener(
            // The handler passes the selected TabLayout.Tab.
            TabSelectionHandler { tab ->
                storesFragment.selectedTab = (tab as TabLayout.Tab).position
            }
        )
        storesFragment = StoresListFragment()
        // commit is asynchronous, so the fragment's view may not exist when setup returns.
        this.fragmentManager.beginTransaction().replace(R.id.fragmentContainerStores, storesFragment).commit()
    }


}
