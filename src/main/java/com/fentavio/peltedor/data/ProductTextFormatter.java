/*
 * Turns a product item into display strings for its title, regular price, lowest price and sales
 * price. When the product is null, each method returns one of its string arguments in place of
 * product data, or an empty string if that argument is null. The price methods pass the amount and
 * currency to the given PriceFormatter. If the formatter is absent or returns null, they fall back
 * to the regular price or to an empty string.
 */
package com.fentavio.peltedor.data;

import com.fentavio.peltedor.data.managers.product.STRProductItem;
import com.fentavio.peltedor.util.formatter.PriceFormatter;

public abstract class ProductTextFormatter extends LayerContent {
    public final String formatTitle(STRProductItem product, String fallbackText) {
        if (product == null) {
            if (fallbackText == null) {
                return "";
            }
            return fallbackText;
        }
        String str;
        // The title is returned only when fallbackText is non-empty; a null or empty fallbackText
        // yields an empty string even for a real product.
        if (fallbackText == null || fallbackText.length() == 0) {
            str = "";
        } else {
            str = product.getTitle();
        }
        return str;
    }

    public final String formatPrice(STRProductItem product, PriceFormatter priceFormatter, String singleTypeFormat, String twoTypeFormat) {
        if (product == null) {
            // For a null product, an empty singleTypeFormat gives an empty result; otherwise
            // twoTypeFormat is returned, so ("x", "y") gives "y".
            if (singleTypeFormat == null || singleTypeFormat.length() == 0) {
                return "";
            }
            if (twoTypeFormat == null) {
                return "";
            }
            return twoTypeFormat;
        }
        // Without the three-price flag, no price text is produced at all.
        if (!product.hasThreePrice$peltedor_release()) {
            return "";
        }
        String it;
        if (priceFormatter == null) {
            it = null;
        } else {
            it = priceFormatter.format(product.getPrice(), product.getCurrency());
        }
        if (it != null) {
            return it;
        }
        return "";
    }

    public final String formatLowestPrice(STRProductItem product, PriceFormatter priceFormatter, String twoTypeFormat) {
        if (product == null) {
            if (twoTypeFormat == null) {
                return "";
            }
            return twoTypeFormat;
        }
        if (!product.hasTwoPrice$peltedor_release()) {
            return "";
        }
        String formattedPrice;
        if (priceFormatter == null) {
            formattedPrice = null;
        } else {
            formattedPrice = priceFormatter.format(product.getLowestPrice(), product.getCurrency());
        }
        // The lowest price produced no text, so retry with the regular price and settle for an
        // empty string if that also fails.
        if (formattedPrice == null) {
            if (priceFormatter == null) {
                return "";
            }
            formattedPrice = priceFormatter.format(product.getPrice(), product.getCurrency());
            if (formattedPrice == null) {
                formattedPrice = "";
            }
        }
        return formattedPrice;
    }

    public final String formatSalesPrice(STRProductItem product, PriceFormatter priceFormatter, String threeTypeFormat) {
        if (product == null) {
            if (threeTypeFormat == null) {
                return "";
            }
            return threeTypeFormat;
        }
        String formattedPrice;
        if (priceFormatter == null) {
            formattedPrice = null;
        } else {
            Float salesPrice = product.getSalesPrice();
            // A missing sales price falls back to the regular price before formatting.
            formattedPrice = priceFormatter.format(salesPrice == null ? product.getPrice() : salesPrice.floatValue(), product.getCurrency());
        }
        if (formattedPrice == null) {
            if (priceFormatter == null) {
                return "";
            }
            formattedPrice = priceFormatter.format(product.getPrice(), product.getCurrency());
            if (formattedPrice == null) {
                formattedPrice = "";
            }
        }
        return formattedPrice;
    }
}
