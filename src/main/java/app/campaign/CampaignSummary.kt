/*
 * Holds a campaign's type, with an optional title and discount rate, for display through toString.
 */
package app.campaign

data class CampaignSummary(
    val type: String,
    val campaignTitle: String?,
    val discountRate: Int?
) {
    override fun toString(): String =
        "Campaign(type=$type, campaignTitle=$campaignTitle, discountRate=$discountRate)"
}
