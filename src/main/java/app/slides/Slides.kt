package app.slides

/**
 * The chat onboarding's stories (app.stories.StorySlide), by what each tells. The chat
 * onboarding's screen (app/zenralor) shows AdviceToProgress, NotRobot, SafeSpace and MainChallenge
 * (the last with the main challenge's options) as its steps 0 to 3; the Java callers name them
 * slides.ThirdSlide, FourthSlide, FirstSlide and SecondSlide.
 */
sealed class StorySlide

object AdviceToProgressSlide : StorySlide()

object NotRobotSlide : StorySlide()

object SafeSpaceSlide : StorySlide()

object MainChallengeSlide : StorySlide()

/** The story about unlimited messages. */
class UnlimitedMessagesSlide : StorySlide()

/** A story that is not tracked. */
object UntrackedSlide : StorySlide()
