package com.branotra.sm.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import binding.BaseBinding
import databinding.ToolbarBinding
import com.google.android.material.appbar.MaterialToolbar
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.manager.ToastManager
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.util.ext.getThemeAttrValue
import errors.ErrorReporter
import app.resources.AttrResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

abstract class BaseBindingActionBarFragment<VB : ViewBinding>(
    @param:LayoutRes private val stubLayoutRes: Int,
) : BaseBindingFragment<VB>(stubLayoutRes) {

    lateinit var actionBarBinding: BaseBinding
    lateinit var toastManager: ToastManager

    /**
     * Lazy, so the toolbar is read from actionBarBinding on first access and then cached. Touching it
     * before onCreateView fails.
     */
    val toolbar: MaterialToolbar by lazy { actionBarBinding.toolbarBinding.toolbar }

    /**
     * The toolbar's option icons: base = help and support, extra = reload (GUESS from the two option
     * views the toolbar has). Set before the view is created (e.g. in init); false hides the icon.
     */
    var baseOptionEnabled: Boolean = true
    var extraOptionEnabled: Boolean = true

    /**
     * Whether the screen wants the cart icon; set before the view is created (e.g. in init). The
     * toolbar of this base has no cart icon, so the flag is for the hosting activity to read.
     */
    var showCartIcon: Boolean = true

    /**
     * Whether the hosting activity animates this screen in / out; set before the view is created
     * (e.g. in init). Flags for the host to read when it commits the transaction.
     */
    var transitions: Boolean = true
    var exitTransitions: Boolean = true

    /** Called when the screen becomes visible again after being hidden (onHiddenChanged(false)). */
    open fun onScreenVisible() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onScreenVisible()
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // On any failed lookup this returns null before actionBarBinding and toastManager are assigned,
        // so their accessors must not be used after such a return.
        val layoutInflater = inflater.inflate(LayoutIds.fragment_base_action_bar, container, false)

        var viewId = ViewIds.composeToast;
        val composeToast = ViewBindings.findChildViewById<ComposeView>(layoutInflater, viewId)
            ?: return errorReporterView(layoutInflater, viewId)

        viewId = ViewIds.contentViewActionBar;
        val contentViewActionBar =
            ViewBindings.findChildViewById<ViewStub>(layoutInflater, viewId)
                ?: return errorReporterView(layoutInflater, viewId)

        viewId = ViewIds.includeToolbar;
        val includeToolbar = ViewBindings.findChildViewById<View>(layoutInflater, viewId)
            ?: return errorReporterView(layoutInflater, viewId)
        val toolbarBinding = includeToolbar.let {
            var viewId = ViewIds.baseToolbarViewForClick;
            val baseToolbarViewForClick = ViewBindings.findChildViewById<View>(it, viewId)
                ?: return errorReporterView(it, viewId)

            var viewIdx2 = ViewIds.constraintLayoutSearchResult;
            val constraintLayoutSearchResult = ViewBindings.findChildViewById<ConstraintLayout>(it, viewIdx2)
                ?: return errorReporterView(it, viewIdx2)

            var viewIdx3 = ViewIds.imageButtonHelpAndSupport;
            val imageButtonHelpAndSupport = ViewBindings.findChildViewById<ImageView>(it, viewIdx3)
                ?: return errorReporterView(it, viewIdx3)

            var viewIdx4 = ViewIds.imageButtonReload;
            val imageButtonReload = ViewBindings.findChildViewById<ImageView>(it, viewIdx4)
                ?: return errorReporterView(it, viewIdx4)

            var viewIdx5 = ViewIds.imageViewClearSearch;
            val imageViewClearSearch = ViewBindings.findChildViewById<ImageView>(it, viewIdx5)
                ?: return errorReporterView(it, viewIdx5)

            // Only checked for presence, not kept in the binding.
            var viewIdx6 = ViewIds.imageViewToolbarSearch;
            ViewBindings.findChildViewById<ImageView>(it, viewIdx6)
                ?: return errorReporterView(it, viewIdx6)

            var viewIdx7 = ViewIds.logoImageView;
            val logoImageView = ViewBindings.findChildViewById<ImageView>(it, viewIdx7)
                ?: return errorReporterView(it, viewIdx7)

            var viewIdx8 = ViewIds.textViewSearchCount;
            val textViewSearchCount = ViewBindings.findChildViewById<TextView>(it, viewIdx8)
                ?: return errorReporterView(it, viewIdx8)

            var viewIdx9 = ViewIds.textViewSearchQuery;
            val textViewSearchQuery = ViewBindings.findChildViewById<TextView>(it, viewIdx9)
                ?: return errorReporterView(it, viewIdx9)

            var viewIdx10 = ViewIds.toolbar;
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(it, viewIdx10)
                ?: return errorReporterView(it, viewIdx10)

            var viewIdx11 = ViewIds.viewDividerBottom;
            val viewDividerBottom = ViewBindings.findChildViewById<View>(it, viewIdx11)
                ?: return errorReporterView(it, viewIdx11)
            ToolbarBinding(
                rootView = it as ConstraintLayout,
                baseToolbarViewForClick = baseToolbarViewForClick,
                constraintLayoutSearchResult = constraintLayoutSearchResult,
                imageButtonHelpAndSupport = imageButtonHelpAndSupport,
                imageButtonReload = imageButtonReload,
                imageViewClearSearch = imageViewClearSearch,
                logoImageView = logoImageView,
                textViewSearchCount = textViewSearchCount,
                textViewSearchQuery = textViewSearchQuery,
                toolbar = toolbar,
                viewDividerBottom = viewDividerBottom
            )
        }

        actionBarBinding = BaseBinding(
            rootLayout = layoutInflater as ConstraintLayout,
            composeView = composeToast,
            baseContentView = contentViewActionBar,
            toolbarBinding = toolbarBinding,
        )
        // The layout must be set and the listener attached before inflate(), or the listener would
        // never fill binding. A ViewStub inflates only once.
        contentViewActionBar.setLayoutResource(stubLayoutRes)
        @Suppress("UNCHECKED_CAST")
        contentViewActionBar.setOnInflateListener { _, inflated -> binding = inflateBinding(inflated) as VB }
        contentViewActionBar.inflate()
        // Created last, so requireToastManager() is usable only after onCreateView has completed.
        val company: CompanyStore.CompanyType = companyStore.company
        toastManager = ToastManager(
            actionBarBinding.composeView, company
        )
        if (!baseOptionEnabled) actionBarBinding.toolbarBinding.imageButtonHelpAndSupport.visibility = View.GONE
        if (!extraOptionEnabled) actionBarBinding.toolbarBinding.imageButtonReload.visibility = View.GONE
        return actionBarBinding.rootLayout
    }

    /**
     * Always returns null, so each caller's return leaves the fragment without a view.
     * getResourceName throws if the id is not a known resource.
     */
    private fun errorReporterView(view: View, id: Int): View? {
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    fun requireToastManager(): ToastManager = toastManager

    /**
     * Pops from the last SearchFragment to the top of the stack before adding a new one. Example:
     * 5 fragments with a SearchFragment at index 2 gives 5 - 2 = 3 pops, removing indices 2, 3 and
     * 4, the SearchFragment included.
     */
    fun openSearch(query: String?) {
        val list = fragmentBackStackManager.getFragments()
        // Number of fragments from the last SearchFragment up to the top of the stack.
        var indexOf = 0
        // A later match overwrites an earlier one, so only the topmost SearchFragment counts. Tags
        // are matched against the class's toString text, and a null tag becomes the string "null".
        list.forEachIndexed { index, fragment ->
            if (fragment.tag.toString().contains(SearchFragment::class.toString())) {
                indexOf = list.size - index
            }
        }
        if (indexOf != 0) {
            for (i in 0 until indexOf) {
                this.fragmentBackStackManager.popBackStack(false)
            }
        }
        val fragment: Fragment
        // A query opens search prefilled with it. Without one, the fragment gets "from_bottom_nav"
        // set to false instead.
        if (query != null) {
            val bundle = bundleOf("query" to query)
            fragment = SearchFragment()
            fragment.setArguments(bundle)
        } else {
            val bundle = bundleOf("from_bottom_nav" to false)
            fragment = SearchFragment()
            fragment.setArguments(bundle)
        }
        fragmentBackStackManager.addFragment(fragment, true)
    }

    fun hideToolbar() {
        actionBarBinding.toolbarBinding.toolbar.setVisibility(View.GONE)
    }

    fun setNavigationIconTint(@ColorInt tint: Int) {
        actionBarBinding.toolbarBinding.toolbar.setNavigationIconTint(tint)
    }

    /**
     * Null means the default back icon, tinted. A caller-supplied icon is left untinted.
     */
    fun setNavigationIcon(@DrawableRes res: Int?) {
        val tintIcon = res == null
        val iconId = res ?: DrawableIds.ic_back
        applyNavigationIcon(iconId, tintIcon)
    }

    /** The screens' plain toolbar: the default back icon, whose click goes back. */
    fun setupToolbar() = setNavigationIcon(null)

    fun setCloseNavigationIcon() {
        applyNavigationIcon(DrawableIds.ic_close_vector, true)
    }

    /**
     * Each null argument leaves that part unchanged, but the logo is always made visible.
     */
    fun setToolbarIcon(
        @DrawableRes logoRes: Int?, @ColorRes backdropColorInt: Int?
    ) {
        val logoImageView = actionBarBinding.toolbarBinding.logoImageView
        logoRes?.let {
            logoImageView.setImageResource(it)
        }
        backdropColorInt?.let {
            setToolbarBackgroundColor(it)
        }
        logoImageView.setVisibility(View.VISIBLE)
    }

    /** Sets the toolbar's icon (the logo view) to res and shows it, or hides it when isShow is false. */
    fun showToolbarIcon(@DrawableRes res: Int, isShow: Boolean) {
        val logoImageView = actionBarBinding.toolbarBinding.logoImageView
        logoImageView.setImageResource(res)
        logoImageView.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    fun showSeparatorTop() {
        actionBarBinding.toolbarBinding.viewDividerBottom.setVisibility(View.VISIBLE)
    }

    /**
     * Example: count 3 shows "(3)", and a null count hides the count view. A null key shows empty
     * text, and tapping then opens search without a query.
     */
    fun setChoiceInfo(count: Long?, choiceApiKey: String?) {
        val binding = actionBarBinding.toolbarBinding
        val choiceButton = binding.textViewSearchQuery
        val textViewSearchCount = binding.textViewSearchCount
        choiceButton.setText(choiceApiKey ?: "")
        count?.let {
            textViewSearchCount.setText("(" + it + ")")
            textViewSearchCount.setVisibility(View.VISIBLE)
        } ?: run {
            textViewSearchCount.setVisibility(View.GONE)
        }
        binding.constraintLayoutSearchResult.setVisibility(View.VISIBLE)
        // Tapping the query reopens search with the current key. The clear button opens it with no
        // query.
        binding.baseToolbarViewForClick.setOnClickListener { openSearch(choiceApiKey) }
        binding.imageViewClearSearch.setOnClickListener { openSearch(null) }
    }

    /**
     * Setting a title hides the logo. setToolbarIcon shows it again.
     */
    fun setToolbarTitle(str: String) {
        actionBarBinding.toolbarBinding.toolbar.setTitle(str)
        actionBarBinding.toolbarBinding.logoImageView.setVisibility(View.GONE)
    }

    /**
     * Passing null throws on the non-null assertion.
     */
    fun setToolbarTitleColor(@ColorRes i: Int?) {
        actionBarBinding.toolbarBinding.toolbar.setTitleTextColor(requireContext().let {
            ContextCompat.getColor(
                it,
                i!!
            )
        })
    }

    fun setToolbarSubtitle(str: String?) {
        actionBarBinding.toolbarBinding.toolbar.setSubtitle(str)
        actionBarBinding.toolbarBinding.logoImageView.setVisibility(View.GONE)
    }

    /** The resource form most screens call: the same as setToolbarTitleRes. */
    fun setToolbarTitle(@StringRes i: Int) = setToolbarTitleRes(i)

    fun setToolbarTitleRes(@StringRes i: Int) {
        actionBarBinding.toolbarBinding.toolbar.setTitle(getString(i))
        actionBarBinding.toolbarBinding.logoImageView.setVisibility(View.GONE)
    }

    /** Replaces the toolbar's menu by the items of [menuId]; null leaves it empty. */
    fun setToolbarMenu(menuId: Int?) {
        val toolbar = actionBarBinding.toolbarBinding.toolbar
        toolbar.menu.clear()
        menuId?.let { toolbar.inflateMenu(it) }
    }

    /**
     * Does nothing while the fragment has no context.
     */
    fun setToolbarBackgroundColor(@ColorRes colorInt: Int) {
        this.context?.let {
            actionBarBinding.toolbarBinding.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    it, colorInt
                )
            )
        }
    }

    fun applyNavigationIcon(@DrawableRes icon: Int, tintIcon: Boolean) {
        val toolbar = actionBarBinding.toolbarBinding.toolbar
        toolbar.setNavigationIcon(icon)
        toolbar.setNavigationContentDescription(StringResources.go_back)
        // The navigation click pops with true, while openSearch pops with false.
        toolbar.setNavigationOnClickListener { fragmentBackStackManager.popBackStack(true) }
        if (tintIcon) {
            toolbar.setNavigationIconTint(getThemeAttrValue(AttrResources.whiteCompatibilityColor, requireContext()))
        }
    }

    /** Whether this screen wants the toolbar's search entry; screens without search set it to false in init. */
    var showSearchBar: Boolean = true

    /** The toolbar's title text. */
    var title: CharSequence?
        get() = actionBarBinding.toolbarBinding.toolbar.title
        set(value) {
            actionBarBinding.toolbarBinding.toolbar.title = value
        }

    /**
     * Re-applies the plain toolbar: the default back icon, and the given title when not null (null keeps the title
     * already set).
     */
    fun updateToolbar(title: String?) {
        setupToolbar()
        title?.let { setToolbarTitle(it) }
    }

    /** Same as updateToolbar. */
    fun setToolbar(title: String?) = updateToolbar(title)

    /** Sets (or with null clears) the listener for the toolbar's menu items. */
    fun setToolbarListener(listener: androidx.appcompat.widget.Toolbar.OnMenuItemClickListener?) {
        actionBarBinding.toolbarBinding.toolbar.setOnMenuItemClickListener(listener)
    }
}
