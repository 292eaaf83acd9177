// Stand-in for JEI's IJeiHelpers (plain stand-in of a host; see README).
package mezz.jei.api;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
