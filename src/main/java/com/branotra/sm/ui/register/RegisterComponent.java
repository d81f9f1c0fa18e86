/*
 * Marker type the registration fragment's component is cast to before injection.
 */
package com.branotra.sm.ui.register;

public interface RegisterComponent {
}
