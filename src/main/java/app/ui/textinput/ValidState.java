/*
 * Single shared valid state. It defines no equals, so comparisons fall back to identity with
 * INSTANCE.
 */
package app.ui.textinput;

public final class ValidState extends InputState {
    public static final ValidState INSTANCE = new ValidState();
}
