/*
 * Shows a featured campaign's title, terms of use and image in an expanded bottom sheet, with the
 * data taken from parcelable arguments. The arguments are read in onCreate, so they are set before
 * onViewCreated fills the views. The sheet registers itself with the sheet manager in onCreate and
 * removes itself in onDestroy. onCreateView builds the binding by looking up each required child
 * and reports the first missing one. Tapping join, or the view model reporting a VERIFIED student,
 * pushes the registration pager and dismisses the sheet.
 */
package com.branotra.sm.ui.account.student.campaign.featured

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.location.bridge.ItemBinding
import app.resources.LayoutIds
import app.resources.StyleIds
import app.resources.ViewIds
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.branotra.sm.data.student.StudentState
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.util.BottomSheetManager
import com.branotra.sm.util.StatusBarController
import com.branotra.sm.util.ext.loadImage
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import fragmentnav.FragmentNavigator2
import javax.inject.Inject

/**
 * The layout passed here is also inflated by onCreateView below, which returns that view itself.
 */
@AndroidEntryPoint
class StudentCampaignFeaturedDetailBottomSheet : Hilt_StudentCampaignFeaturedDetailBottomSheet(LayoutIds.bottom_sheet_student_featured_campaign_detail) {

    /**
     * Pushes the registration pager when the student joins or is already verified.
     */
    @Inject
    lateinit var fragmentBackStackManager: FragmentNavigator2

    /**
     * Tracks open sheets; this sheet adds itself in onCreate and removes itself in onDestroy.
     */
    @Inject
    lateinit var bottomSheetHolder: BottomSheetManager

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives a configuration
     * change of the fragment.
     */
    private val viewModel by viewModels<StudentCampaignFeaturedDetailViewModel>()

    /**
     * Lazy because requireActivity() throws until the fragment is attached; it is first used in
     * openRegistrationPager.
     */
    private val loadingHelper by lazy { StatusBarController(requireActivity()) }

    /**
     * Assigned only on the success path of onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemBinding
    /**
     * Set in onCreate from the fragment's arguments bundle under Args.ARGS.
     */
    lateinit var args: Args

    override fun getTheme(): Int {
        return StyleIds.BottomSheetTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws if no bundle was set; a bundle without a matching Args gives
        // null, which dismisses the sheet and returns before it is added to the manager.
        args = BundleCompat.getParcelable(
            requireArguments(),
            Args.ARGS,
            Args::class.java
        ) ?: run {
            dismissAllowingStateLoss()
            return
        }

        // Paired with the removal in onDestroy, so the manager lists this sheet only while it
        // exists.
        bottomSheetHolder.openSheets.add(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container.
        val view = inflater.inflate(LayoutIds.bottom_sheet_student_featured_campaign_detail, container, false)
        // Holds the id of the child being looked up, so a missing one can be named in the error.
        var id = ViewIds.buttonStudentCampaignDetailJoin
        // Each lookup runs only after the previous one succeeds, so id always holds the first
        // missing child; for example, a missing image view stops the chain with id set to
        // imageViewStudentCampaignDetail.
        val buttonJoin = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonJoin != null) {
            id = ViewIds.frameLayoutStudentCampaignDetailBottomContainer
            val bottomContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (bottomContainer != null) {
                id = ViewIds.imageViewStudentCampaignDetail
                val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (imageView != null) {
                    id = ViewIds.imageViewStudentCampaignDetailDismiss
                    val dismissView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (dismissView != null) {
                        id = ViewIds.nestedScrollViewStudentCampaignDetail
                        // The scroll view is only checked for presence and is not kept in the
                        // binding; the same goes for the terms label and the toolbar below.
                        if (ViewBindings.findChildViewById<NestedScrollView>(view, id) != null) {
                            id = ViewIds.textViewStudentCampaignDetailTermsOfUseContent
                            val termsOfUseView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (termsOfUseView != null) {
                                id = ViewIds.textViewStudentCampaignDetailTermsOfUseLabel
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                    id = ViewIds.textViewStudentCampaignDetailTitle
                                    val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (titleView != null) {
                                        id = ViewIds.toolbarStudentCampaignDetail
                                        if (ViewBindings.findChildViewById<MaterialToolbar>(view, id) != null) {
                                            id = ViewIds.viewStudentCampaignDetailBottomDivider
                                            val dividerView = ViewBindings.findChildViewById<View>(view, id)
                                            if (dividerView != null) {
                                                // Assumes the layout's root is a LinearLayoutCompat;
                                                // any other root throws ClassCastException.
                                                val root = view as LinearLayoutCompat
                                                // Arguments are positional, so their order must
                                                // match ItemBinding's constructor.
                                                binding = ItemBinding(
                                                    root,
                                                    buttonJoin,
                                                    bottomContainer,
                                                    imageView,
                                                    dismissView,
                                                    termsOfUseView,
                                                    titleView,
                                                    dividerView,
                                                    2
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName turns the numeric id into its resource
        // name for the message.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        // Returning null leaves binding unset.
        return null
    }

    override fun onDestroy() {
        // Removed before super.onDestroy(), mirroring the add in onCreate.
        bottomSheetHolder.openSheets.remove(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view's lifecycle, so observation stops when the view is destroyed; LiveData
        // delivers its current value on start, so an already-verified student opens the pager at
        // once.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer(this::handleStudentState))

        // The sheet content's parent is the bottom-sheet container; expanding it shows the whole
        // detail without dragging.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Closes the sheet without opening the registration pager.
        binding.imageViewStudentCampaignDetailDismiss.setOnClickListener { dismissAllowingStateLoss() }

        // The campaign's title, terms and image come from the arguments; joining opens the
        // registration pager.
        (binding.titleText as AppCompatTextView).text = args.title
        (binding.termsOfUseView as AppCompatTextView).text = args.termsOfUse
        (binding.imageView as AppCompatImageView).loadImage(args.imageUrl)
        // Joining takes the same path as a verified state.
        binding.buttonJoin.setOnClickListener { openRegistrationPager() }
    }

    /**
     * Only VERIFIED acts; NONE, IN_PROGRESS, EXPIRED and NON_VERIFIED leave the sheet open.
     */
    private fun handleStudentState(state: StudentState) {
        when (state) {
            StudentState.VERIFIED -> openRegistrationPager()
            else -> Unit
        }
    }

    /**
     * Restores the status bar, pushes the pager, then dismisses; dismissAllowingStateLoss still
     * works if the fragment's state has already been saved.
     */
    fun openRegistrationPager() {
        loadingHelper.restoreStatusBar(true)
        StudentRegistrationPagerFragment().also {
            fragmentBackStackManager.push(it, true)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Written to and read from a Parcel by hand, so the field order in writeToParcel and
     * createFromParcel must match.
     */
    data class Args(
        val termsOfUse: String,
        val title: String,
        val imageUrl: String,
    ) : Parcelable {

        /**
         * Writes termsOfUse, title, then imageUrl; createFromParcel reads them in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(termsOfUse)
            parcel.writeString(title)
            parcel.writeString(imageUrl)
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<Args> {

            /**
             * The bundle key used when building the arguments and when reading them back in
             * onCreate.
             */
            const val ARGS = "StudentCampaignTbgDetailArguments"

            /**
             * Creates a new [Args] instance.
             *
             * @param termsOfUse Terms of use for this campaign detail
             * @param title      Title for this campaign detail
             * @param imageUrl   Image URL for this campaign detail
             */
            fun create(
                termsOfUse: String,
                title: String,
                imageUrl: String,
            ): Args = Args(
                termsOfUse = termsOfUse,
                title = title,
                imageUrl = imageUrl,
            )

            /**
             * orEmpty() turns a null string read from the parcel into an empty one, so every field
             * stays non-null.
             */
            override fun createFromParcel(parcel: Parcel): Args {
                return Args(
                    termsOfUse = parcel.readString().orEmpty(),
                    title = parcel.readString().orEmpty(),
                    imageUrl = parcel.readString().orEmpty(),
                )
            }

            /**
             * Used by the Parcelable framework when it needs an array of Args.
             */
            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }
    }
}
