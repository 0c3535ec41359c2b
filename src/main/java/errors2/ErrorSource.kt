package errors2

import java.io.IOException

interface ErrorSource
{
    val isReady: Boolean

    fun createException(type: NetworkType): IOException

    val source: NetworkType
}
