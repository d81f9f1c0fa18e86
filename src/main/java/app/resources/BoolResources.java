/*
 * Holds two non-final static int identifiers, increasing down the list.
 */
package app.resources;

public abstract class BoolResources {
    public static int isTablet = 2131034117;
    public static int textUpperCase = 2131034120;
}
