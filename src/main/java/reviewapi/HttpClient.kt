package reviewapi

/** The review prompt's repository type as app.di registers it; app.review.ReviewPromptRepository is one. */
interface HttpClient
