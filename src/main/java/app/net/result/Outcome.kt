package app.net.result

import config.RandomSource

/** The check before a resource lookup (SessionManager.login): the server settings must be there. */
class Outcome(val settings: RandomSource) {

    sealed class Result2 {
        object Success : Result2()
        class Failure(val cause: Throwable) : Result2()
    }

    fun preLoginCheck(user: String): Result2 = when {
        user.isBlank() -> Result2.Failure(IllegalArgumentException("no resource name"))
        settings.host().isBlank() -> Result2.Failure(IllegalStateException("no server configured"))
        else -> Result2.Success
    }
}
