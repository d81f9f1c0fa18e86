/*
 * Defers a product event for a food discount campaign. It stores a callback, a product and a type,
 * and when invoked it wraps the product in an action object, hands that to the callback and
 * returns Unit.
 */
package app.discount;

import app.model.base.FoodProductAddButtonClickAction;
import app.model.base.FoodProductClickAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaignProduct;

import kotlin.Unit;

public final class DiscountCampaignAction implements Function0 {
   /**
    * Chooses the action kind; only 0 means a product click, so 1 or any other value, even a
    * negative one, gives an add-button click.
    */
   public final int type;
   public final Function1 callback;
   public final FoodDiscountCampaignProduct product;

   public DiscountCampaignAction(Function1 callback, FoodDiscountCampaignProduct product, int type) {
      this.type = type;
      this.callback = callback;
      this.product = product;
   }

   // Type 0 reports a product click, any other type an add-button click.
   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            FoodProductClickAction clickAction = new FoodProductClickAction(this.product);
            this.callback.invoke(clickAction);
            break;
         default:
            FoodProductAddButtonClickAction addAction = new FoodProductAddButtonClickAction(this.product);
            this.callback.invoke(addAction);
            break;
      }

      return Unit.INSTANCE;
   }
}
