/*
 * One interval entry. key and type map an item index to a key and a content type, and layoutNode
 * is the item's composable content, which takes the item scope, index, composer and change flags.
 * ContentModel passes a null key, so key may be null.
 */
package app.ui.internal;

import kotlin.jvm.functions.Function1;

// One interval of list content: key factory, type factory and content
public final class CheckRegistrationEmailResponseApiModel implements androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval {
    public final Function1 key;
    public final Function1 type;
    public final kotlin.jvm.functions.Function4 layoutNode;

    @Override
    public Function1 getKey() {
        return key;
    }

    @Override
    public Function1 getType() {
        return type;
    }

    public CheckRegistrationEmailResponseApiModel(
            Function1 key,
            Function1 type,
            androidx.compose.runtime.internal.ComposableLambdaImpl layoutNode
    ) {
        super();
        this.key = key;
        this.type = type;
        this.layoutNode = layoutNode;
    }
}
