/*
 * Room entity for table shoppingList: one row per Int id, holding a hash string.
 */
package app.room.shopping

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shoppingList")
data class RoomShoppingListEntity(
  @PrimaryKey @ColumnInfo(name = "id") val id: Int,
  @ColumnInfo(name = "hash") val hash: String
)
