package loaderimpl

/** The result loader a response dispatcher is built with (the activity's processor implements it). */
typealias DefaultResultLoader = loader.ResultLoader
