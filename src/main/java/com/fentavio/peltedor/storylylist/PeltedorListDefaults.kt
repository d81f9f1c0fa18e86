package com.fentavio.peltedor.storylylist

import android.graphics.Color
import com.fentavio.peltedor.StoryGroupAnimation
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.data.CoverPosition

/** What the story bar uses where neither the config nor the instance style says otherwise. */
internal object PeltedorListDefaults {
    val defaultOrientation: StoryGroupListOrientation = StoryGroupListOrientation.Horizontal
    val coverPosition: CoverPosition = CoverPosition.Bottom

    /** Cover defaults when neither the style nor the config sets them (as PeltedorStoryGroupStyling's). */
    val iconBackgroundColor: Int = Color.LTGRAY
    val iconBorderSeenColors: List<Int> = listOf(Color.LTGRAY, Color.LTGRAY)
    val iconBorderUnseenColors: List<Int> =
        listOf(Color.parseColor("#FED169"), Color.parseColor("#FA7C20"), Color.parseColor("#C9287B"), Color.parseColor("#962EC9"))
    val iconBorderAnimation: StoryGroupAnimation = StoryGroupAnimation.BorderRotation
    val pinIconColor: Int = Color.parseColor("#1ABC9C")
    val pinIconColorHorizontal: Int = pinIconColor
    val pinIconColorVertical: Int = pinIconColor
    val badgeColorHorizontal: Int = Color.WHITE
    val badgeColorVertical: Int = Color.WHITE
}
