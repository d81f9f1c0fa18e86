package com.branotra.sm.ui.food.foodorderdetail;

// Component interface used to inject FoodOrderDetailFragment
public interface FoodOrderDetailEntryPoint {
}
