// Stand-in for the MP4 library's box registry (the build doesn't serve the library): the box classes that
// register themselves when loaded, as app.mp4.sample.AudioSampleEntry does. Only the member called.
package app.mp4.registry;

import java.util.LinkedHashSet;
import java.util.Set;

public final class BoxRegistry {
    private static final Set<Class<?>> registered = new LinkedHashSet<>();

    private BoxRegistry() {
    }

    public static synchronized void register(Class<?> boxClass) {
        registered.add(boxClass);
    }
}
