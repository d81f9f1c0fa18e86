/*
 * Empty marker interface that the referral fragment's injection code casts its generated component
 * to.
 */
package com.branotra.sm.ui.food.referral;

public interface FoodReferralComponent {
}
