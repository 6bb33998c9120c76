package billing;

import app.layout.ContentBlock;

/**
 * Holds a shared {@link ContentBlock} built from {@link EmptyButtonContent}.
 */
public abstract class SpecHolder {

    /**
     * A single shared instance is created when the class loads, and every user reads that same
     * block.
     */
    public static final ContentBlock defaultSpec = new ContentBlock(EmptyButtonContent.INSTANCE, false, 1076495256);
}
