/*
 * Keeps a ReaderSource given at construction and declares no methods or behaviour.
 */
package app.plan3

import app.util6.ReaderSource

class AccountRepository(
    private val quizResultRepository: ReaderSource
)
