/*
 * Lists four diet kinds, with Unknown as a value of its own.
 */
package mealplan.room

enum class Diet { Omnivore, Vegetarian, Vegan, Unknown }
