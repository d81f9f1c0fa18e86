/*
 * Acts as a one-argument Kotlin callback with two behaviours fixed by the constructor used. Kind 0
 * indexes a list of option groups, marks the product's selected values in the colour and option
 * groups, and posts each group it finds, paired with the stored long, to its LiveData. Kind 1
 * handles a text layout result. If the text overflows, it lowers a font size held in Compose state
 * by 1sp per call, down to a floor. Otherwise, or once the floor is reached, it sets a fits flag
 * to true.
 */
package com.branotra.sm.ui.productdetail;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.TextUnit;
import com.branotra.sm.util.ext.TextUnitJava;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.response.product.OptionGroup;
import com.branotra.sm.data.product.model.VariantType;

import options.OptionGroupIndex;

import java.util.List;
import java.util.Objects;

public final class ProductDetailCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * For kind 1 this is the smallest allowed text size as a packed text unit; for kind 0 it is
     * only copied into the posted pairs.
     */
    public final long $textSize;
    public final Object target;
    public final Object state;

    public ProductDetailCallback(ProductDetailViewModel productDetailViewModel, ProductModel productModel, long j) {
        this.kind = 0;
        this.target = productDetailViewModel;
        this.state = productModel;
        this.$textSize = j;
    }

    public ProductDetailCallback(long j, MutableState target, MutableState state) {
        this.kind = 1;
        this.$textSize = j;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) this.target;
                ProductModel productModel = (ProductModel) this.state;
                // requireNonNull makes a null list fail with NullPointerException before any
                // indexing.
                OptionGroupIndex optionGroupIndex = new OptionGroupIndex(Objects.requireNonNull((List) obj), 1);
                OptionGroup findGroup = optionGroupIndex.findGroup(VariantType.COLOR);
                OptionGroup findGroup2 = optionGroupIndex.findGroup(VariantType.OPTION);
                long j = this.$textSize;
                // The two groups are handled on their own: an absent colour group does not stop
                // the option group from posting, and a LiveData is left untouched when its group
                // is absent.
                if (findGroup != null) {
                    List optionValues = findGroup.getOptionValues();
                    // Values are marked before posting, so observers receive the group with the
                    // product's selection already marked.
                    ProductDetailViewModel.markSelectedOptions(optionValues, productModel);
                    productDetailViewModel.getDynamicPageLiveData().setValue(new kotlin.Pair(j, findGroup));
                }
                if (findGroup2 != null) {
                    List optionValues2 = findGroup2.getOptionValues();
                    ProductDetailViewModel.markSelectedOptions(optionValues2, productModel);
                    productDetailViewModel.getOptionsLiveData().setValue(new kotlin.Pair(j, findGroup2));
                }
                return kotlin.Unit.INSTANCE;
            default:
                MutableState snapshotMutableState = (MutableState) this.target;
                MutableState fitsState = (MutableState) this.state;
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                textLayoutResult.getClass();
                // One call lowers the size by at most 1sp; further shrinking happens only if this
                // callback runs again on a later layout result.
                if (textLayoutResult.getHasVisualOverflow()) {
                    Object current = snapshotMutableState.getValue();
                    long j7 = this.$textSize;
                    long currentType = TextUnitJava.textUnitType(current);
                    // Both sizes must share the same specified unit type; an unspecified current
                    // size or a mismatched type throws instead of being compared.
                    if (currentType == 0L || currentType != TextUnitJava.packedTextUnitType(j7)) {
                        throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                    }
                    // Shrink the text by 1sp until it fits or the minimum size is reached
                    if (Float.compare(TextUnitJava.textUnitValue(current), TextUnitJava.packedTextUnitValue(j7)) > 0) {
                        // Example: with a current size of 18sp and a floor of 14sp, this call sets
                        // 17sp; at 14sp the compare is not greater, so fits is set instead.
                        Object value = TextUnitJava.spTextUnit(TextUnitJava.textUnitValue(current) - 1.0f);
                        snapshotMutableState.setValue(value);
                    } else {
                        // At the floor the text counts as fitting even though it still overflows,
                        // which stops any further shrinking.
                        fitsState.setValue(Boolean.TRUE);
                    }
                } else {
                    fitsState.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
