// Plain stand-in of the host game (Minecraft 1.12.2), see README: a use's result with its stack.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult type, T result) {
        this.type = type;
        this.result = result;
    }

    public static <T> ActionResult<T> newResult(EnumActionResult type, T result) {
        return new ActionResult<>(type, result);
    }

    /**
     * There is no getter for the stack here, unlike the game's getResult.
     */
    public EnumActionResult func_188397_a() {
        return type;
    }
}
