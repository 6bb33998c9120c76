/*
 * Makes splits.SplitRepositoryImpl usable under this package's name.
 */
package app.insight.split

typealias SplitRepositoryImpl = splits.SplitRepositoryImpl
