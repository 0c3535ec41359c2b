package app.errors

import errors.Failure

/** Turns a [Failure] into a thrown exception. */
interface SneakyThrower {
    fun handle(failure: Failure): Any
}
