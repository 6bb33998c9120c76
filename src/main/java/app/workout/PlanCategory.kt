package app.workout

/** The user's plan category under the name the congrats' restart lambdas import (user's). */
typealias PlanCategory = user.PlanCategory
