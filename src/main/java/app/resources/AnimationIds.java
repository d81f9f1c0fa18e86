/*
 * Holds seven animation resource ids as public static int fields, not final, so code reads them by
 * name at run time.
 */
package app.resources;

public abstract class AnimationIds {
   public static int bounce_in = 2130771987;
   public static int slide_in_left = 2130772029;
   public static int slide_in_right = 2130772030;
   public static int slide_in_top = 2130772031;
   public static int slide_out_bottom = 2130772032;
   public static int slide_out_left = 2130772033;
   public static int slide_out_right = 2130772034;
}
