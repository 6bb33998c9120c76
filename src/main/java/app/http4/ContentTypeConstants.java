/*
 * Defines the text/plain ktor ContentType, with no parameters, as PLAIN_TEXT, built once in a
 * static initializer when the class loads.
 */
package app.http4;

import io.ktor.http.ContentType;
import kotlin.collections.EmptyList;

public abstract class ContentTypeConstants {
    public static final ContentType PLAIN_TEXT;

    static {
        EmptyList noParameters;
        // One EmptyList instance serves as the parameter list for every type built in this block.
        new ContentType("text", "*", noParameters = EmptyList.INSTANCE);
        PLAIN_TEXT = new ContentType("text", "plain", noParameters);
        new ContentType("text", "css", noParameters);
        new ContentType("text", "csv", noParameters);
        new ContentType("text", "html", noParameters);
        new ContentType("text", "javascript", noParameters);
        new ContentType("text", "vcard", noParameters);
        new ContentType("text", "xml", noParameters);
        new ContentType("text", "event-stream", noParameters);
    }
}
