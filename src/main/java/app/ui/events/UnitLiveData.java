package app.ui.events;

import androidx.lifecycle.MutableLiveData;

import xs.z;

public final class UnitLiveData extends MutableLiveData {

	/**
	 * Each call notifies active observers, even though the value is always z.a.
	 */
	public final void emit() {

		setValue(z.a);
	}
}
