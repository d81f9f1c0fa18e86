/*
 * An immutable row of support item data, where custom texts and the badge are optional.
 */
package app.helpsupport

data class HelpAndSupportItem(
  val type: SupportItemType,
  val icon: Int,
  val title: Int,
  val subTitle: Int,
  val secondSubTitle: Int?,
  val titleCustomText: String? = null,
  val subTitleCustomText: String? = null,
  val secondSubTitleCustomText: String? = null,
  val showNewBadge: Boolean = false,
)
