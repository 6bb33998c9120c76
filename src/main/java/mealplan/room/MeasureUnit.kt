package mealplan.room

/**
 * Unit of an ingredient amount, as stored in Room by name.
 */
enum class MeasureUnit { Unknown, Gram, Piece, Cup, Spoon, Slice, Bar, TableSpoon, IntegerPiece, Portion, Ml }
