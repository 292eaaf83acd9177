// Stand-in for JEI's IDrawableAnimated (plain stand-in of a host; see README).
package mezz.jei.api.gui;

public interface IDrawableAnimated extends IDrawable {
    /**
     * Only BOTTOM exists here; JEI's enum also has TOP, LEFT and RIGHT.
     */
    enum StartDirection { BOTTOM }
}
