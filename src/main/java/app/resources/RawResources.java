/*
 * Holds seven static, non-final int fields read by name. Values ignore declaration order:
 * loader_animation (2131886088) is declared first but exceeds all five anim_ values.
 */
package app.resources;

public abstract class RawResources {
    public RawResources() {
    }

    public static int loader_animation = 2131886088;
    public static int anim_circle_in_circle_progress = 2131886082;
    public static int anim_ai_search_suggestions = 2131886081;
    public static int anim_ai_loading_dots = 2131886080;
    public static int anim_hamburger_loading = 2131886083;
    public static int anim_horizontal_bar_progress = 2131886084;
    public static int mapstyle = 2131886091;
}
