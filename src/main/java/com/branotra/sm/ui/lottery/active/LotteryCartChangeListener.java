package com.branotra.sm.ui.lottery.active;

import com.branotra.sm.data.lottery.model.LotteryModel;

/**
 * A lottery's cart amount changed in a list. Both the add-to-cart card and the number picker report
 * through changeLotteryCart: the lottery, the new and old amounts, its position, and the list name and
 * category sent with the cart request.
 */
public interface LotteryCartChangeListener {
    void changeLotteryCart(LotteryModel product, int newAmount, int oldAmount, int position, String listName,
            String listCategory);

    default void addToCart(LotteryModel product, int newAmount, int oldAmount, int position, String listName,
            String listCategory) {
        changeLotteryCart(product, newAmount, oldAmount, position, listName, listCategory);
    }

    default void onCartAmountChanged(LotteryModel product, int newAmount, int oldAmount, int position,
            String listName, String listCategory) {
        changeLotteryCart(product, newAmount, oldAmount, position, listName, listCategory);
    }
}
