/*
 * Holds Android integer resource identifiers for animator and motion-spec resources, one public
 * static field per resource name.
 */
package me.relex.circleindicator;

/**
 * Abstract with only static fields, so it serves purely as a holder and is not instantiated.
 */
public abstract class j_2 {
	/**
	 * The fields are not final, so they are read at run time instead of being inlined as
	 * compile-time constants.
	 */
	public static int design_appbar_state_list_animator = 2130837506;
	public static int design_fab_hide_motion_spec = 2130837507;
	public static int design_fab_show_motion_spec = 2130837508;
	public static int mtrl_btn_state_list_anim = 2130837531;
	public static int mtrl_btn_unelevated_state_list_anim = 2130837532;
	public static int mtrl_card_state_list_anim = 2130837533;
	public static int mtrl_chip_state_list_anim = 2130837534;
	public static int mtrl_extended_fab_hide_motion_spec = 2130837537;
	public static int mtrl_extended_fab_show_motion_spec = 2130837538;
	public static int mtrl_extended_fab_state_list_animator = 2130837539;
	public static int mtrl_fab_hide_motion_spec = 2130837540;
	public static int mtrl_fab_show_motion_spec = 2130837541;
	public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837542;
	public static int mtrl_fab_transformation_sheet_expand_spec = 2130837543;
	public static int scale_with_alpha = 2130837544;
}
