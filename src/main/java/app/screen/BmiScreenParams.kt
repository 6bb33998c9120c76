package app.screen

/** The BMI summary screen's parameters: its picture, chosen by an answer. */
typealias BmiScreenParams = app.screen2.MMBmiScreenParams
