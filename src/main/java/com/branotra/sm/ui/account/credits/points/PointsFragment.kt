/*
 * Shows the user's points as a list and their account status text, both fed by two LiveData
 * streams from the view model. Observers are registered on the view lifecycle first, then the
 * RecyclerView is configured and the points load is launched. Tapping a point type or the
 * learn-more button first pushes an analytics event. It then opens a destination through the
 * fragment back-stack manager.
 */
package com.branotra.sm.ui.account.credits.points

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.util.ext.launchRequest
import eg.AccountPointsBinding as PointsFragmentBinding
import androidx.viewbinding.ViewBinding
import com.branotra.sm.data.model.response.campaign.PointInfo

class PointsFragment : Hilt_PointsFragment<PointsFragmentBinding>(R.layout.account_points) {

    /**
     * Set in the constructor, so the flag already holds before any view lifecycle callback runs.
     */
    init {
        showBottomNavigation = false
    }

    /**
     * Lazily created view model scoped to this fragment.
     */
    private val u by viewModels<PointsViewModel>()

    // Posted on the status view; removed again when the view goes away
    private val v = Runnable { requireBinding().statusText.isSelected = true }

    override fun inflateBinding(view: View): ViewBinding = PointsFragmentBinding(view, null)

    private fun requireBinding(): PointsFragmentBinding = binding

    private fun analytics() = analyticsWorker

    /** Opens a points destination on the app's back stack. */
    private fun safeNavigate(directions: PointsDirection) {
        fragmentBackStackManager.addFragment(directions.createFragment(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending selection Runnable from touching the status text after the view is gone.
        requireBinding().statusText.removeCallbacks(v)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.my_points_cap_sentences)
        analytics().trackScreenView(ScreenViewEvent.MyChequesAndPoints)
        setNavigationIcon(R.drawable.ic_back)

        u.let {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; a null list
            // is ignored.
            it.pointsLiveData.observe(viewLifecycleOwner) { data: List<PointInfo>? ->
                data?.let {

                    requireBinding().points = data
                    // Applies the new points to the layout at once instead of on the next frame.
                    requireBinding().executePendingBindings()

                    // A new adapter is built for every emitted list, so its click listener
                    // captures that same list.
                    val adapter = PointsInfoAdapter(data,
                            object : PointsOnClickListener {
                                override fun onClick(pointType: PointType) {
                                    analytics().pushEvent(
                                            PointEvent(
                                                    screenName = ScreenName.MY_POINTS,
                                                    pointsType = pointType,
                                                    action = EventAction.CLICK
                                            )
                                    )
                                    val directions = PointsFragmentDirections.actionPointsFragmentToPointsInfoFragment()
                                    // The info screen gets the whole list together with the tapped
                                    // type.
                                    directions.pointsInfoBody = data
                                    directions.pointType = pointType
                                    safeNavigate(directions)
                                }
                            }
                    )

                    requireBinding().pointsRecyclerView.adapter = adapter

                }
            }

            // Null statuses are skipped, and a null message shows as empty text.
            it.statusLiveData.observe(viewLifecycleOwner) { data: AccountStatus? ->
                data?.let { accountStatus ->
                    requireBinding().statusText.text = data.message.orEmpty()
                    // The learn-more listener is only attached for welcome statuses.
                    if (accountStatus.isWelcome) {
                        requireBinding().executePendingBindings()
                        requireBinding().learnMoreButton.setOnClickListener {
                            analytics().pushEvent(PointEvent(
                                    screenName = ScreenName.MY_POINTS,
                                    pointsType = PointType.ALL_POINT,
                                    action = EventAction.LEARN_MORE
                            ))
                            val directions = PointsFragmentDirections.actionPointsFragmentToPointsWebViewFragment()
                            // Uses the URL from the status that attached this listener.
                            directions.url = accountStatus.url
                            safeNavigate(directions)
                        }
                    }
                }
            }

            requireBinding().pointsRecyclerView.layoutManager = LinearLayoutManager(context)
            // Nested scrolling is turned off on the list.
            requireBinding().pointsRecyclerView.isNestedScrollingEnabled = false
            requireBinding().pointsRecyclerView.setHasFixedSize(true)
            val viewModel = u
            // Runs after both observers exist, so the loaded results reach the bound views.
            viewModel.launchRequest {
                viewModel.loadPoints()
            }
        }
    }

    /**
     * Removes the pending Runnable before leaving, as onDestroyView does.
     */
    override fun navigateBack() {
        requireBinding().statusText.removeCallbacks(v)
        super.navigateBack()
    }
}
