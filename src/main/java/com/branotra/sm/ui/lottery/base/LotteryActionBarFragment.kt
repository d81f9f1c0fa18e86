/*
 * Base for lottery screens that share a toolbar shell. onCreateView inflates the fixed shell and
 * wraps its toolbar and view stub in frameBinding. onViewCreated then installs the subclass's
 * toolbar actions and inflates contentLayoutResId into the stub, which produces the subclass
 * binding. binding only exists after that stub inflation.
 */
package com.branotra.sm.ui.lottery.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.ViewIds
import app.viewbinding.BaseBinding
import com.branotra.sm.ui.base.BaseBindingFragment
import com.branotra.sm.view.CompanyToolbar
import app.widget.LayoutBase

/**
 * The toolbar shell layout is fixed; subclasses pass their content layout as contentLayoutResId, which is
 * inflated into the stub.
 */
abstract class LotteryActionBarFragment<VB : ViewBinding>(val contentLayoutResId: Int) : BaseBindingFragment<VB>(LayoutIds.fragment_lottery_action_bar) {
  /**
   * Assigned only when onCreateView finds both the toolbar and the stub.
   */
  lateinit var frameBinding: BaseBinding

  val emptyActions: List<LayoutBase> = emptyList()

  /**
   * Subclasses override this to place action items on the toolbar; by default there are none.
   */
  open fun getToolbarActions(): List<LayoutBase> = emptyActions

  /** Whether the screen shows a back button (the result screens, opened from the tab bar, hide it). */
  var isBackButtonVisible: Boolean = true

  /**
   * Final, so every subclass gets the shell; subclass content arrives only through
   * contentLayoutResId.
   */
  final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(LayoutIds.fragment_lottery_action_bar, container, false)
    // id is reassigned before each lookup so the error report names whichever view was missing.
    var id = ViewIds.companyToolbar
    val toolbar = ViewBindings.findChildViewById<CompanyToolbar>(view, id)
    if (toolbar != null) {
      id = ViewIds.viewStubContent
      val stub = ViewBindings.findChildViewById<ViewStub>(view, id)
      if (stub != null) {
        // The cast assumes the shell's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val layout = view as ConstraintLayout
        frameBinding = BaseBinding(layout, toolbar, stub, 15)
        return layout
      }
    }
    ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
    // Returning null creates no view, so onViewCreated never runs and frameBinding is never read.
    return null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (frameBinding.primaryView as CompanyToolbar).setActionItems(getToolbarActions())
    (frameBinding.secondaryView as ViewStub).run {
      // The listener is attached before inflate() so binding is assigned as soon as the content
      // view exists. The cast trusts inflateBinding to return this subclass's VB.
      @Suppress("UNCHECKED_CAST")
      setOnInflateListener { _, inflated -> binding = inflateBinding(inflated) as VB }
      layoutResource = contentLayoutResId
      // layoutResource must be set before inflate(). A stub inflates only once because it replaces
      // itself in the hierarchy.
      inflate()
    }
  }
}
