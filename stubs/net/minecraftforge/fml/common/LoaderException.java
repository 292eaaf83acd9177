// Plain stand-in of Forge (the host), see README: a failed load.
package net.minecraftforge.fml.common;

public class LoaderException extends RuntimeException {
    public LoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
