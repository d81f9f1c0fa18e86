/*
 * Interface for writable names, each mapped to a list of string values.
 */
package app.attributes;

import java.util.List;
import java.util.Set;

public interface MutableStringValues {

    public Set entries();

    public void append(String name, List values);

}
