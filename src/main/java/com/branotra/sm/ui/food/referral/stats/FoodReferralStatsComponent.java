/*
 * Empty marker interface that the referral-stats fragment's injection code casts its generated
 * component to.
 */
package com.branotra.sm.ui.food.referral.stats;

public interface FoodReferralStatsComponent {
}
