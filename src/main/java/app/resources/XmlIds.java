/*
 * Four named int constants, public static and non-final, with no other code.
 */
package app.resources;

public abstract class XmlIds {
    public static int file_paths = 2132148225;
    public static int network_security_config = 2132148231;
    public static int remote_config_defaults = 2132148232;
    public static int shortcuts = 2132148233;
}
