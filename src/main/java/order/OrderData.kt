package order

/** Where the rate-us popup was asked for, and which kind (commonui.OrderScreen's data): qd's DismissAction. */
typealias OrderData = qd.DismissAction
