/*
 * A value-style RestaurantState that holds a list of restaurants. Equality and hash follow the
 * list's own, so two states with equal elements in the same order are equal, and toString prints
 * the list.
 */
package restaurant.state;

import androidx.annotation.NonNull;

import java.util.List;

public final class OpenRestaurants implements RestaurantState {
  @NonNull public final List restaurants;

  public OpenRestaurants(@NonNull List restaurants) {
    super();
    this.restaurants = restaurants;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OpenRestaurants)) return false;
    OpenRestaurants openObj = (OpenRestaurants)other;
    return this.restaurants.equals(openObj.restaurants);
  }

  @Override
  public int hashCode() {
    return this.restaurants.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return "Open(restaurants=" + restaurants + ")";
  }
}
