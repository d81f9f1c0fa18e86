/*
 * Lists three update levels: no update, a minor update and a forced update.
 */
package app.company;

public enum UpdateType {
   NONE,
   MINOR_UPDATE,
   FORCE_UPDATE;

   private UpdateType() {
   }
}
