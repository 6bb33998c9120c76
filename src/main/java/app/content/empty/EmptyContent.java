/*
 * Singleton CoroutineOutput whose length is always zero and whose text is its class name.
 */
package app.content.empty;

import app.content.CoroutineOutput;

public final class EmptyContent extends CoroutineOutput {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long length() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
