/*
 * Wraps the campaign progress layout: bind finds the linear progress indicator by id and casts the
 * given view to ConstraintLayout. A missing indicator throws a NullPointerException naming the
 * resource.
 */
package app.binding2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.resources.ViewIds
import com.google.android.material.progressindicator.LinearProgressIndicator

/** Binding of view_linear_campaign_progress: the root and its linear progress indicator. */
class ViewLinearCampaignProgressBinding(
    private val rootView: ConstraintLayout,
    @JvmField val linearProgressIndicator: LinearProgressIndicator
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ViewLinearCampaignProgressBinding {
            // The id is read once, so the lookup and the error message name the same resource.
            val id = ViewIds.linearProgressIndicator
            val indicator = ViewBindings.findChildViewById<LinearProgressIndicator>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            // The given view must itself be a ConstraintLayout; any other root throws
            // ClassCastException.
            return ViewLinearCampaignProgressBinding(view as ConstraintLayout, indicator)
        }
    }
}
