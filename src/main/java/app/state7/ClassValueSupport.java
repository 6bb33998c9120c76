package app.state7;

public abstract class ClassValueSupport {
    // True when java.lang.ClassValue can be loaded on this runtime.
    public static final boolean available;

    static {
        boolean found;
        // Any Throwable, including linkage errors, yields false instead of failing class
        // initialisation.
        try {
            Class.forName("java.lang.ClassValue");
            found = true;
        } catch (Throwable t) {
            found = false;
        }
        available = found;
    }
}
