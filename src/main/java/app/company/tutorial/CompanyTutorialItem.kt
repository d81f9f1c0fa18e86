package app.company.tutorial

import androidx.annotation.DrawableRes

/**
 * Tutorial item shown on the company screen.
 */
data class CompanyTutorialItem(
    @DrawableRes val imageRes: Int,
    val title: String?,
    val description: String?,
)
