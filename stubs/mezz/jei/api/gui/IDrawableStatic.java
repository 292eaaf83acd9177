// Stand-in for JEI's IDrawableStatic (plain stand-in of a host; see README).
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
