package com.branotra.sm.data.model.response.order

import android.content.Context
import com.branotra.sm.util.ext.fromHtml
import app.company.RemoteConfig
import app.resources.StringResources
import java.io.Serializable

data class OrderIssue(
    val issueId: String,
    val orderIssues: List<OrderIssueInfo>
) : Serializable {
    /**
     * The first entry's status; an empty list leaves it null. Read from the list on every access (Gson builds the
     * issue without running its constructor, so a value computed at construction stayed null).
     */
    private val currentStatus: OrderIssueStatus? get() = orderIssues.firstOrNull()?.status
    /**
     * Like currentStatus, this is re-read from the list on every access.
     */
    val currentStatusChangeDate: String? get() = orderIssues.firstOrNull()?.formattedDate

    fun getStatusDescription(context: Context): String {
        // A null status falls through to null, so the result is an empty string.
        return when (currentStatus) {
            OrderIssueStatus.OPEN -> StringResources.order_issue_status_request_received_details
            OrderIssueStatus.PENDING -> StringResources.order_issue_status_in_resolution_process_details
            OrderIssueStatus.ANSWER -> StringResources.order_issue_status_request_answered_details
            OrderIssueStatus.CLOSE -> StringResources.order_issue_status_request_resolved_details
            else -> null
        }?.let {
            // The issue id and the remote phone number fill the string's placeholders; the HTML
            // result is then reduced to plain text.
            context.getString(
                it,
                issueId,
                RemoteConfig.getPhoneNumber()
            ).fromHtml().toString()
        }.orEmpty()
    }

    fun getStatusTitle(context: Context): String {
        return when (currentStatus) {
            OrderIssueStatus.OPEN -> StringResources.order_issue_status_request_received
            OrderIssueStatus.PENDING -> StringResources.order_issue_status_in_resolution_process
            OrderIssueStatus.ANSWER -> StringResources.order_issue_status_in_resolution_process
            OrderIssueStatus.CLOSE -> StringResources.order_issue_status_request_resolved
            else -> null
        }?.let {
            context.getString(it)
        }.orEmpty()
    }
}
