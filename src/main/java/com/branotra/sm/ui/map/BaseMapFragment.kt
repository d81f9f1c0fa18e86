/*
 * Base fragment whose subclass inflates a view binding; onCreateView, which is final, stores that
 * binding and returns its root as the fragment's view.
 */
package com.branotra.sm.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseMapFragment<VB : ViewBinding>() : Fragment() {

   /**
    * This is set only in onCreateView. Reading it before then throws
    * UninitializedPropertyAccessException.
    */
   lateinit var binding: VB

	abstract fun inflateBinding(
		inflater: LayoutInflater, container: ViewGroup?
	): VB

	abstract fun setupViews()

	final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = inflateBinding(inflater, container)

		return binding.root
	}


}
