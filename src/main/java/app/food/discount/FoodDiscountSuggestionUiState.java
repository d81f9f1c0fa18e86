/*
 * Immutable value pairing a food discount campaign with whether the cart is expanded. It provides
 * value-based equality, hashing and text form, plus a copy helper that replaces only chosen
 * fields.
 */
package app.food.discount;

import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaign;

public final class FoodDiscountSuggestionUiState {
    public final FoodDiscountCampaign foodDiscountCampaign;
    public final boolean isCartExpanded;

    public FoodDiscountSuggestionUiState(FoodDiscountCampaign foodDiscountCampaign, boolean isCartExpanded) {
        this.foodDiscountCampaign = foodDiscountCampaign;
        this.isCartExpanded = isCartExpanded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FoodDiscountSuggestionUiState) {
                FoodDiscountSuggestionUiState foodDiscountSuggestionUiState = (FoodDiscountSuggestionUiState) other;
                // Two states are equal when the campaign matches by its own equals and the
                // expansion flag matches too.
                if (this.foodDiscountCampaign.equals(foodDiscountSuggestionUiState.foodDiscountCampaign) && this.isCartExpanded == foodDiscountSuggestionUiState.isCartExpanded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the campaign hash times 31 plus the flag's hash, so states that are equal
        // under equals hash alike.
        return Boolean.hashCode(this.isCartExpanded) + (this.foodDiscountCampaign.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FoodDiscountSuggestionUiState(foodDiscountCampaign=");
        sb.append(this.foodDiscountCampaign);
        sb.append(", isCartExpanded=");
        sb.append(this.isCartExpanded);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit 1 of i keeps the existing campaign and bit 2 keeps the existing flag. For example, i = 3
     * returns a state equal to the original, and i = 2 replaces only the campaign with the
     * argument.
     */
    public static FoodDiscountSuggestionUiState copy$default(FoodDiscountSuggestionUiState foodDiscountSuggestionUiState, FoodDiscountCampaign foodDiscountCampaign, boolean z, int i) {
        if ((i & 1) != 0) {
            foodDiscountCampaign = foodDiscountSuggestionUiState.foodDiscountCampaign;
        }
        if ((i & 2) != 0) {
            z = foodDiscountSuggestionUiState.isCartExpanded;
        }
        return new FoodDiscountSuggestionUiState(foodDiscountCampaign, z);
    }
}
