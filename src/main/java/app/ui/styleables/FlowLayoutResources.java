/*
 * Holds one array of eleven integers and the position of each named entry in it; the FlowLayout_
 * fields run from 0 to 10, one per array slot, in array order.
 */
package app.ui.styleables;

/**
 * Container class for static constants.
 */
public abstract class FlowLayoutResources {

  public static int[] FlowLayout = { 16842927, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969345, 2130969553 };

  /**
   * Left unassigned, so it keeps the default 0, the first slot.
   */
  public static int FlowLayout_android_gravity;
  public static int FlowLayout_flChildSpacing = 1;
  public static int FlowLayout_flChildSpacingForLastRow = 2;
  public static int FlowLayout_flFlow = 3;
  public static int FlowLayout_flMaxRows = 4;
  public static int FlowLayout_flMinChildSpacing = 5;
  public static int FlowLayout_flRowSpacing = 6;
  public static int FlowLayout_flRowVerticalGravity = 7;
  public static int FlowLayout_flRtl = 8;
  public static int FlowLayout_horizontalItemSpacing = 9;
  public static int FlowLayout_lineSpacing = 10;
}
