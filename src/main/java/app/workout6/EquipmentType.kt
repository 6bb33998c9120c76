package app.workout6

/**
 * Equipment a workout needs, as stored in Room.
 */
enum class EquipmentType { YogaMat, ElasticBand, AnkleWeights, Chair, Ball, YogaBlock, Dumbbells, Unknown }
