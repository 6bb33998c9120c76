package app.http4;

import kotlin.collections.EmptyList;

public abstract class ContentTypeConstants {
    public static final DefinitionModuleKeys PLAIN_TEXT;

    static {
        EmptyList noParameters;
        // Only PLAIN_TEXT is kept; the other types are built with the shared empty parameter list
        // and discarded, so constructing them must stay side-effect-tolerant.
        new DefinitionModuleKeys("text", "*", noParameters = EmptyList.INSTANCE);
        PLAIN_TEXT = new DefinitionModuleKeys("text", "plain", noParameters);
        new DefinitionModuleKeys("text", "css", noParameters);
        new DefinitionModuleKeys("text", "csv", noParameters);
        new DefinitionModuleKeys("text", "html", noParameters);
        new DefinitionModuleKeys("text", "javascript", noParameters);
        new DefinitionModuleKeys("text", "vcard", noParameters);
        new DefinitionModuleKeys("text", "xml", noParameters);
        new DefinitionModuleKeys("text", "event-stream", noParameters);
    }
}
