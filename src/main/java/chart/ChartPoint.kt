package chart

/** A point of a chart: its click hands the point's value to the chart's point callback. */
class ChartPoint(val value: Float)
