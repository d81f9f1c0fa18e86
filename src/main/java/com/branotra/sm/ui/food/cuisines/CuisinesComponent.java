package com.branotra.sm.ui.food.cuisines;

// Marker for the component that injects CuisinesFragment.
public interface CuisinesComponent {
}
