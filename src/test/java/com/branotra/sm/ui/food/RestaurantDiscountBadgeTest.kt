/*
 * Checks how RestaurantDiscountBadge renders a progress text marked with double underscores, and
 * when it shows the completed text. The badge is created with a Material Components themed
 * context, and each test reads its views through binding after calling bind.
 */
package com.branotra.sm.ui.food

import android.text.Spanned
import android.view.ContextThemeWrapper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.checkout.slots.RoundedBackgroundSpan
import com.branotra.sm.data.food.cart.RestaurantDiscountBadgeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestaurantDiscountBadgeTest {

    private fun badge() = RestaurantDiscountBadge(
        ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
    )

    @Test
    fun highlightsTheTextBetweenTheMarkersAndHidesAnEmptyCompletedText() {
        val badge = badge()
        // The markers around 10% are removed from the shown text, and a rounded background span
        // covers the text between them.
        badge.bind(RestaurantDiscountBadgeModel(campaignId = 7, progressText = "a __10%__ b", currentProgress = 40), 40)

        val text = badge.binding.textViewRestaurantDiscountProgress.text
        assertEquals("a 10% b", text.toString())
        val spanned = text as Spanned
        val span = spanned.getSpans(0, text.length, RoundedBackgroundSpan::class.java).single()
        // In "a 10% b" the single span starts at index 2 and ends at 5, covering exactly 10%.
        assertEquals(2, spanned.getSpanStart(span))
        assertEquals(5, spanned.getSpanEnd(span))
        // This model has no completed text, so that view is GONE.
        assertEquals(View.GONE, badge.binding.textViewRestaurantDiscountCompletedText.visibility)
    }

    @Test
    fun aSingleMarkerLeavesThePreviousTextAndACompletedTextIsShown() {
        val badge = badge()
        badge.bind(RestaurantDiscountBadgeModel(campaignId = 7, progressText = "plain"), null)
        // With only one __ marker, the progress text from the previous bind stays in place, while
        // the completed text of this model is still applied.
        badge.bind(RestaurantDiscountBadgeModel(campaignId = 7, progressText = "only __one", completedText = "done"), null)

        assertEquals("plain", badge.binding.textViewRestaurantDiscountProgress.text.toString())
        assertEquals(View.VISIBLE, badge.binding.textViewRestaurantDiscountCompletedText.visibility)
        assertEquals("done", badge.binding.textViewRestaurantDiscountCompletedText.text.toString())
    }
}
