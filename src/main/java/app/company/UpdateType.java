package app.company;

import com.datadog.android.rum.tracking.b_2;

/**
 * Declaration order fixes ordinal values, so reordering changes ordinal() and compareTo results.
 */
public enum UpdateType {
   NONE,
   MINOR_UPDATE,
   FORCE_UPDATE;

   public static final b_2 COMPANION = new b_2(6);

   private UpdateType() {
   }
}
