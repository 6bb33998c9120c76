/*
 * Koin definition factory for feed, analytics, notification, chat, media, quiz result and review
 * objects: the index given at construction picks the branch, and invoke builds that object from
 * the resolving scope. Each invoke returns a newly constructed instance.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ModuleLoader's content (feed, media, quiz result, review prompt check) definitions: index selects the dependency built, as ModuleLoader registers
// them (0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29).
class ContentDefinitions(
    val index: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each branch pulls its constructor arguments from the given scope on every call; the
     * parameters holder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Indexes 0 to 28 each match one branch; any other value, negative ones included, falls to
        // ReviewPromptCheck instead of failing.
        return when (index) {
            0 -> app.feed.data.FeedRepositoryImpl()
            1 -> app.feed.usecase.GetFeedUseCaseImpl()
            2 -> app.feed.mapper.FeedItemMapperImpl()
            3 -> app.analytics.data.AnalyticsRepositoryImpl()
            4 -> app.analytics.tracker.EventTrackerImpl()
            5 -> app.analytics.tracker.ScreenTrackerImpl()
            6 -> app.analytics.tracker.AnalyticsEventMapper()
            7 -> app.analytics.tracker.UserPropertiesTrackerImpl()
            8 -> app.notification.data.NotificationRepositoryImpl()
            9 -> app.notification.schedule.NotificationSchedulerImpl()
            10 -> app.notification.usecase.ScheduleNotificationUseCaseImpl()
            11 -> app.notification.usecase.CancelNotificationUseCaseImpl()
            12 -> app.notification.channel.NotificationChannelManagerImpl()
            13 -> app.chat.data.ChatRepositoryImpl()
            14 -> app.chat.session.ChatSessionManagerImpl()
            15 -> app.chat.interactor.GetMessagesUseCaseImpl()
            16 -> app.chat.send.SendMessageUseCaseImpl()
            17 -> app.chat.mapper.ChatMessageMapperImpl()
            18 -> app.media.data.MediaRepositoryImpl()
            19 -> app.media.cache.MediaCacheImpl()
            20 -> app.media.loader.MediaLoaderImpl()
            21 -> app.quizresult.store.QuizResultStoreImpl()
            // The quiz result use case and repository each need one dependency, found by
            // scope.get() through the constructor's parameter type; a type missing from the scope
            // makes Koin throw here.
            22 -> app.quizresult.usecase.GetQuizResultUseCaseImpl(scope.get())
            23 -> app.quizresult.usecase.SaveQuizResultUseCaseImpl()
            24 -> app.quizresult.data.QuizResultRepositoryImpl(scope.get())
            // Indexes 25 to 28 build the review state, counter, launcher and repository with no
            // arguments; the fallback after them is the third branch that reads the scope.
            25 -> app.review.state.ReviewStateRepositoryImpl()
            26 -> app.review.state.ReviewCounterImpl()
            27 -> app.review.launcher.ReviewLauncherImpl()
            28 -> app.review.data.ReviewRepositoryImpl()
            else -> app.ratereview.ReviewPromptCheck(scope.get())
        }
    }
}
