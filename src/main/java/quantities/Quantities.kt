package quantities

// The metric and imperial amounts that measure.Weight, Volume and Length wrap, under the names the formatter reads.
typealias ImperialWeight = weights.ImperialWeight
typealias MetricWeight = weights.MetricWeight
typealias ImperialVolume = volumes.ImperialVolume
typealias MetricVolume = volumes.MetricVolume
typealias ImperialLength = lengths.ImperialLength
typealias MetricLength = lengths.MetricLength
