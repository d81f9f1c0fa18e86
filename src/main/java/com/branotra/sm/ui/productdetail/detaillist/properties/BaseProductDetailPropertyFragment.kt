/*
 * Declares an abstract fragment type that adds nothing and hands its layout id to
 * BaseBindingFragment.
 */
package com.branotra.sm.ui.productdetail.detaillist.properties

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.branotra.sm.ui.base.BaseBindingFragment

abstract class BaseProductDetailPropertyFragment<VB : ViewBinding>(@LayoutRes layoutId: Int) :
    BaseBindingFragment<VB>(layoutId)
