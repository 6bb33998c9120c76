package app.screens

/** An item of a list whose picked position a screen keeps: its [order] is that position. */
class ListInfo(val order: Int)
