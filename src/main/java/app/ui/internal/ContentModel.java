package app.ui.internal;

public interface ContentModel {
    // Adds a single item with the given content and no key.
    static void addItem(ContentModel contentModel, kotlin.jvm.functions.Function3 content) {
        // Both helpers cast, so contentModel must be an IsCustomRateUsQuizEnabled or a
        // ClassCastException follows.
        IsCustomRateUsQuizEnabled scope = (IsCustomRateUsQuizEnabled) contentModel;
        y.i_2 contentType = new y.i_2(2, null);
        f0.g_2 lambdaObject = new f0.g_2(0, content);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda =
                new androidx.compose.runtime.internal.ComposableLambdaImpl(-1010194746, true, lambdaObject);
        CheckRegistrationEmailResponseApiModel interval = new CheckRegistrationEmailResponseApiModel(null, contentType, composableLambda);
        // Count 1: this interval covers exactly one item.
        scope.intervals.a(1, interval);
    }

    // Adds count items sharing the given content and no key.
    static void addItems(ContentModel contentModel, int count, androidx.compose.runtime.internal.ComposableLambdaImpl lambdaObject) {
        f0.x_2 contentType = f0.x_2.i;
        IsCustomRateUsQuizEnabled scope = (IsCustomRateUsQuizEnabled) contentModel;
        // count is passed unchanged as the interval length.
        scope.addInterval(count, null, contentType, lambdaObject);
    }
}
