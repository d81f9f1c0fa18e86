/*
 * A stateless ListingState in which every AppliedState equals every other, hashes to 0 and prints
 * as an entry with a null heading.
 */
package app.payment;

import androidx.annotation.NonNull;

public final class AppliedState extends ListingState {
  @Override
  public final boolean equals(Object other) {
    return (this == other) || (other instanceof AppliedState);
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @NonNull
  @Override
  public final String toString() {
    return "Applied(heading=null)";
  }
}
