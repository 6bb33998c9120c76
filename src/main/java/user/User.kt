/*
 * Data class holding a user's id, optional name, email and avatar, and a plan category.
 */
package user

data class User(
    val id: String,
    val name: String?,
    val email: String?,
    val avatar: String?,
    val planCategory: PlanCategory
)
