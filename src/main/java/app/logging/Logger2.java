/*
 * Logging contract with four levels, each taking a tag and a message.
 */
package app.logging;

public interface Logger2 {

    void i(String tag, String message);
    void d(String tag, String message);
    void e(String tag, String message);
    void w(String tag, String message);
}
