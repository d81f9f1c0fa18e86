package config

import javax.inject.Inject

/**
 * Feature switches the food home is given (FoodFragment injects it). Declared nowhere else in the
 * tree; no caller reads a member yet, so it has none.
 */
class FeatureConfig @Inject constructor()
