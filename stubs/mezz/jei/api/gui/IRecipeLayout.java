// Stand-in for JEI's IRecipeLayout (plain stand-in of a host; see README).
package mezz.jei.api.gui;

public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();
}
