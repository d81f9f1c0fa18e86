package com.branotra.sm.ui.account.credits.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.model.response.campaign.PointInfo
import com.branotra.sm.ui.webview.WebViewFragment

/** Which points an event or the info screen is about: one point code, or all of them (ALL_POINT). */
data class PointType(val code: PointInfo.Code?) {
    companion object {
        @JvmField val ALL_POINT = PointType(null)
    }
}

enum class ScreenName(val value: String) { MY_POINTS("my_points") }

enum class EventAction(val value: String) { CLICK("click"), LEARN_MORE("learn_more") }

/** A points-screen analytics event: which screen, which points and what the user did. */
data class PointEvent(
    val screenName: ScreenName,
    val pointsType: PointType,
    val action: EventAction
)

/** Sends a points event as "points_<action>" with the screen and the point code. */
fun AnalyticsTracker.pushEvent(event: PointEvent) = trackEvent(
    "points_" + event.action.value,
    bundleOf("screen_name" to event.screenName.value, "points_type" to (event.pointsType.code?.name ?: "ALL"))
)

interface PointsOnClickListener {
    fun onClick(pointType: PointType)
}

/** The point balances, one row each (title and value); a tap reports the row's point type. */
class PointsInfoAdapter(
    val items: List<PointInfo>,
    val listener: PointsOnClickListener
) : RecyclerView.Adapter<PointsInfoAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val value: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.code?.title ?: PointInfo.Code.INVALID.title
        holder.value.text = listOfNotNull(item.value.toString(), item.unitCode).joinToString(" ")
        holder.itemView.setOnClickListener { listener.onClick(PointType(item.code)) }
    }
}

/** The points screen's two destinations, built as fragments for the app's back stack. */
object PointsFragmentDirections {

    /** The points overview for the tapped type (the whole list travels along). */
    class ActionPointsFragmentToPointsInfoFragment : PointsDirection {
        var pointsInfoBody: List<PointInfo>? = null
        var pointType: PointType = PointType.ALL_POINT
        override fun createFragment() = MyPointsFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("ARG_POINTS", ArrayList(pointsInfoBody.orEmpty()))
                putString("ARG_POINT_TYPE", pointType.code?.name)
            }
        }
    }

    /** The "learn more" page in the app's web view. */
    class ActionPointsFragmentToPointsWebViewFragment : PointsDirection {
        var url: String? = null
        override fun createFragment() = WebViewFragment().apply {
            arguments = bundleOf("KeyArgs" to WebViewFragment.Args(url.orEmpty(), com.branotra.sm.ui.webview.ContentSource.URL))
        }
    }

    fun actionPointsFragmentToPointsInfoFragment() = ActionPointsFragmentToPointsInfoFragment()
    fun actionPointsFragmentToPointsWebViewFragment() = ActionPointsFragmentToPointsWebViewFragment()
}

interface PointsDirection {
    fun createFragment(): androidx.fragment.app.Fragment
}
