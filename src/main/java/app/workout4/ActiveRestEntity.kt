/*
 * Holds one active-rest item's id, name, date, description, image and purpose.
 */
package app.workout4

data class ActiveRestEntity(
  val id: String,
  val name: String,
  val date: String,
  val description: String,
  val image: String,
  val purpose: ProductState
)
