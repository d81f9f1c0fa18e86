/*
 * Three states, each holding a private int value from 0 to 2 with no accessor.
 */
package app.widget;

public enum NoteSaveState  {
    SAVE(0),
    SAVING(1),
    NOTE_LIST(2);

    private final int value;

    private NoteSaveState(int value) {
        this.value = value;
    }
}
