// Stand-in for JEI's @JEIPlugin (plain stand-in of a host; see README).
package mezz.jei.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface JEIPlugin {
}
