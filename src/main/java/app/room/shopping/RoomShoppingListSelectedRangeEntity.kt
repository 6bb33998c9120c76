/*
 * Room entity for table shoppingListSelectedRange, keeping a start bound and an end bound as two
 * strings under an Int id.
 */
package app.room.shopping

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shoppingListSelectedRange")
data class RoomShoppingListSelectedRangeEntity(
  @PrimaryKey @ColumnInfo(name = "id") val id: Int,
  @ColumnInfo(name = "startRange") val startRange: String,
  @ColumnInfo(name = "endRange") val endRange: String
)
