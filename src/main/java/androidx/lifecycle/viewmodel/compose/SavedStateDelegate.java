/*
 * Wraps one fixed value: resolve returns it as is and ignores the binding, while getValue passes
 * it with the receiver and property descriptor to SavedStateHandleSaverKt.b and returns that
 * result.
 */
package androidx.lifecycle.viewmodel.compose;

import binding.MoneyViewBinding;

import delegates.ReadOnlyDelegate;

import app.reflect.model.PropertyDescriptor;

import sheets.BannerSheetKt;

public final class SavedStateDelegate implements ReadOnlyDelegate, BannerSheetKt {
    public final Object value;

    public SavedStateDelegate(Object obj) {
        this.value = obj;
    }

    @Override
    public Object resolve(MoneyViewBinding moneyViewBinding) {
        return this.value;
    }

    @Override
    public Object getValue(Object obj, PropertyDescriptor propertyDescriptor) {
        return SavedStateHandleSaverKt.b(this.value, obj, propertyDescriptor);
    }
}
