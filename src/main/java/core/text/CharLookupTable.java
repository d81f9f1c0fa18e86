/*
 * Tree node holding a key character, a list and child nodes; building one indexes the children by
 * character code from 0 to 255.
 */
package core.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CharLookupTable {
    public final char key;
    public final Object list;
    public final ArrayList nodes;

    public CharLookupTable(char c, List list, ArrayList arrayList) {
        this.key = c;
        this.list = list;
        this.nodes = arrayList;
        // Node for each character code, null when there is none or more than one
        CharLookupTable[] values = new CharLookupTable[256];
        // Codes above 255 get no slot, so a child keyed with such a character is never placed in
        // the table.
        for (int i = 0; i < 256; i++) {
            Iterator it = this.nodes.iterator();
            int i2 = 0;
            Object obj = null;
            // The first match sets i2 and keeps that child; a second match clears it and stops, so
            // duplicate keys give null. For example, two children keyed 'a' leave values[97] null.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Every element of nodes must be a CharLookupTable, or this cast throws
                // ClassCastException.
                if (((CharLookupTable) next).key == i) {
                    if (i2 != 0) {
                        obj = null;
                        break;
                    } else {
                        i2 = 1;
                        obj = next;
                    }
                }
            }
            Object obj2 = i2 != 0 ? obj : null;
            values[i] = (CharLookupTable) obj2;
        }
    }

}
