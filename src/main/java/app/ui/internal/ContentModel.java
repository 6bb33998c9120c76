/*
 * Static helpers that add intervals to an IsCustomRateUsQuizEnabled builder. Every ContentModel
 * passed in must be one, or the cast throws ClassCastException. addItem wraps a three-argument
 * composable in the item lambda shape and adds one interval; addItems adds count items that share
 * one lambda. Neither helper gives a key, and the content type is null for every index.
 */
package app.ui.internal;

public interface ContentModel {
    // Adds a single item with the given content and no key.
    static void addItem(ContentModel contentModel, kotlin.jvm.functions.Function3 content) {
        IsCustomRateUsQuizEnabled scope = (IsCustomRateUsQuizEnabled) contentModel;
        kotlin.jvm.functions.Function1<Integer, Object> contentType = index -> null;
        // The item lambda of LazyListIntervalContent.item: skips when the item scope is unchanged.
        kotlin.jvm.functions.Function4<androidx.compose.foundation.lazy.LazyItemScope, Integer, androidx.compose.runtime.Composer, Integer, kotlin.Unit> lambdaObject = (itemScope, index, composer, changed) -> {
            // When bits 6 of changed are clear, bit 4 or bit 2 is set depending on whether
            // itemScope changed. Example: changed 0 with an unchanged scope gives dirty 2.
            int dirty = (changed & 6) == 0 ? changed | (composer.changed(itemScope) ? 4 : 2) : changed;
            // With dirty 2, dirty & 131 is 2, not 130, so the content still runs.
            if ((dirty & 131) == 130 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                content.invoke(itemScope, composer, dirty & 14);
            }
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda =
                new androidx.compose.runtime.internal.ComposableLambdaImpl(-1010194746, true, lambdaObject);
        CheckRegistrationEmailResponseApiModel interval = new CheckRegistrationEmailResponseApiModel(null, contentType, composableLambda);
        scope.intervals.addInterval(1, interval);
    }

    // Adds count items sharing the given content and no key.
    static void addItems(ContentModel contentModel, int count, androidx.compose.runtime.internal.ComposableLambdaImpl lambdaObject) {
        kotlin.jvm.functions.Function1<Integer, Object> contentType = index -> null;
        IsCustomRateUsQuizEnabled scope = (IsCustomRateUsQuizEnabled) contentModel;
        scope.addInterval(count, null, contentType, lambdaObject);
    }
}
