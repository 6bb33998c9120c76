/*
 * Names app.slides.StorySlide, the onboarding story type, within app.stories.
 */
package app.stories

typealias StorySlide = app.slides.StorySlide
