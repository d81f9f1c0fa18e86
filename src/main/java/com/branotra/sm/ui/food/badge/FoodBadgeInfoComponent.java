/*
 * An empty marker type; the badge dialog casts its component to it.
 */
package com.branotra.sm.ui.food.badge;

public interface FoodBadgeInfoComponent {
}
