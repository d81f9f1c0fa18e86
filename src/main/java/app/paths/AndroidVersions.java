/*
 * Builds a read-only lookup from API levels 24–30 to version names once, at class load.
 */
package app.paths;


import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AndroidVersions {
   // API level to Android version name
   public static final Map<Integer, String> names;

   static {
      HashMap<Integer, String> map = new HashMap<>();
      map.put(29, "Android10");
      map.put(30, "Android11");
      map.put(28, "Android9");
      map.put(26, "Android8");
      // Levels 26 and 27 share a name, as do 24 and 25, and unlisted levels give null.
      map.put(27, "Android8");
      map.put(24, "Android7");
      map.put(25, "Android7");
      names = Collections.unmodifiableMap(map);
   }
}
