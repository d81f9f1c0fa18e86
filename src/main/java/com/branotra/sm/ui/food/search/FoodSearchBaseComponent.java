/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.branotra.sm.ui.food.search;

public abstract class FoodSearchBaseComponent {}
