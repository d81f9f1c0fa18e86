/*
 * Value object for one money-landing advantage: a description text and a drawable resource id.
 * Equality, hash and text form are all based on both fields.
 */
package app.money.landing;

public final class Advantage {
   public final String description;
   public final int imageResource;

   public Advantage(final String description, final int imageResource) {
      this.description = description;
      this.imageResource = imageResource;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Advantage) {
            Advantage advantage = (Advantage)other;
            // Calls equals on description, which relies on description never being null;
            // MoneyAdvantageAdapter substitutes an empty string for missing config values.
            if (this.description.equals(advantage.description) && this.imageResource == advantage.imageResource) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Computes description hash times 31 plus the image id's hash. Integer.hashCode returns the
      // int itself, so equal objects always give equal hashes.
      return this.description.hashCode() * 31 + Integer.hashCode(this.imageResource);
   }

   @Override
   public final String toString() {
      String description = this.description;
      int imageResource = this.imageResource;
      return "Advantage(description=" + description + ", imageResource=" + imageResource + ")";
   }
}
