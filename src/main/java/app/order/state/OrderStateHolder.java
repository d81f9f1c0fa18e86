/*
 * Holds the current order state in LiveData and reports whether it is the enabled state.
 */
package app.order.state;

import androidx.lifecycle.MutableLiveData;

public final class OrderStateHolder {
    public final MutableLiveData<OrderState> _state = new MutableLiveData<>();
    public final MutableLiveData state = _state;

    public final boolean isEnabled() {
        // False before any value is set, since null is not an instance.
        return state.getValue() instanceof EnabledState;
    }
}
