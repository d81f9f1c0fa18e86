/*
 * A Function1 that takes a Boolean and sets the company-based recommendation title on its
 * MaterialTextView when the value is true, leaving the text as it is when false.
 */
package com.branotra.sm.ui.productlist;

import app.resources.StringResources;
import com.google.android.material.textview.MaterialTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextVisibilityConsumer implements Function1 {
   public final int kind;
   public final MaterialTextView view;

   public TextVisibilityConsumer(MaterialTextView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke(Object p) {
      // Every kind value runs the same code, so kind only tells instances apart. A null argument
      // fails when it is unboxed to boolean.
      switch(this.kind) {
         case 0:
            boolean hasBudget = (Boolean) p;
            if (hasBudget) {
               int titleRes = StringResources.company_based_products_recommendation_title;
               this.view.setText(titleRes);
            }

            return Unit.INSTANCE;
         default:
            boolean hasBudget2 = (Boolean) p;
            if (hasBudget2) {
               int titleRes2 = StringResources.company_based_products_recommendation_title;
               this.view.setText(titleRes2);
            }

            return Unit.INSTANCE;
      }
   }
}
