/*
 * Holds one StackWrapper around a new, empty java.util.Stack, created with each holder.
 */
package navigation;

import fragmentnav.StackWrapper;

import java.util.Stack;

public final class NavigationStackHolder {
    public final StackWrapper stack = new StackWrapper(new Stack());
}
