package app.chat.slides

/** A story of the chat onboarding, as its slide selection names it. */
typealias SlideType = app.slides.StorySlide
