package app.icons;

/** State of the built-in icon pack: needHide is cleared when a built-in pack is applied (IconPackScreen). */
public final class IconPack {
    /**
     * This is one static flag for the whole process, and it starts false.
     */
    public static boolean needHide;
}
