/*
 * Loads the native library "secrets" when the class initializes and exposes three native
 * string-to-string methods backed by it.
 */
package pl.zalvelor;

public final class Secrets {
    static {
        System.loadLibrary("secrets");
    }

    public final native String getGWZkTdhy(String paramString);

    public final native String getUjBfjoDo(String paramString);

    public final native String getpHaTkfyk(String paramString);
}
