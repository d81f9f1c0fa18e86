/*
 * Defines the AI search ingredient route with a shared constant named "AI Search Ingredient";
 * equals holds for any two instances of this class.
 */
package app.navigation;

/** Represents the [AISearchIngredient] route. */
public final class AiSearchIngredient extends ScreenRoute {
    public static final AiSearchIngredient AI_SEARCH_INGREDIENT = new AiSearchIngredient("AI Search Ingredient");

    public AiSearchIngredient(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AiSearchIngredient;
    }

    @Override
    public int hashCode() {
        // Same value for every instance, consistent with equals.
        return -806999685;
    }

    @Override
    public String toString() {
        return "AISearchIngredient";
    }
}
