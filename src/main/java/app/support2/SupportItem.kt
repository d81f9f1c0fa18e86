/*
 * Describes one support channel entry: its type, icon, title and subtitle.
 */
package app.support2

data class SupportItem(
    val type: SupportChannel,
    val icon: Int,
    val title: Int,
    val subTitle: Int,
    val supportPhoneNumber: Int? = null,
    val fromStatePack: Boolean? = false
)
