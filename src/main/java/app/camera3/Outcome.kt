package app.camera3

/** The step outcome under the names the camera step's classes use. */
typealias Outcome = camera.Outcome
typealias AppContext = camera.Outcome
typealias ParseStatus = camera.Outcome
