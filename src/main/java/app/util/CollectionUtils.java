package app.util;

import java.util.List;

/**
 * R8's outlined tail of the MP4 boxes' toString: the child list and the closing character appended.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String appendWithSuffix(StringBuilder builder, List<?> list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }
}
