/*
 * Holds a ReviewRepository and defines no behavior of its own.
 */
package app.ratereview

import review.ReviewRepository

class ReviewPromptCheck(val reviewRepository: ReviewRepository)
