package cycle

/** A cycle segment as the cycle API sends it (SEGMENT_1 to SEGMENT_4, the serial names measure.FormatterFactory gives it). */
enum class SegmentTypeApiModel { Segment1, Segment2, Segment3, Segment4 }
