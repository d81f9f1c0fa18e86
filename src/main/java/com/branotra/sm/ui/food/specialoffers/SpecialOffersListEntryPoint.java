package com.branotra.sm.ui.food.specialoffers;

/**
 * Has no members. Injection casts the result of d() to this type, then to kh.h_2.
 */
public interface SpecialOffersListEntryPoint {
}
