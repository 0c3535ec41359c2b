/*
 * Turns a list of strings into a Result2 by building a record through the injected
 * ProcessFunctionSender, then checking that record's code with ResponseParser.resolveType and the
 * default-type rule.
 */
package app.mapping

import license.AuthErrorCode
import license.AuthTypeConfig
import app.holder2.ProcessFunctionSender
import app.util2.ResponseParser
import result.Result2

class ResultMapper(
    val source: ProcessFunctionSender

) {

    fun map(strings: ArrayList<String>): Result2<*>
    {

        var accounts = source.buildRecord(strings)

        val code2 = accounts.code
        val resolveType = ResponseParser.resolveType(code2)
        var result = resolveType

        // A successful resolution only counts when the code is the default type
        if (result == AuthErrorCode.SUCCESS.code)
            {
            result = if (code2 == AuthTypeConfig.DEFAULT.value)
                AuthErrorCode.SUCCESS.code else
                AuthErrorCode.INVALID_TYPE.code
        }

        // Any non-success code becomes the Error payload unchanged; for example, a success from
        // resolveType paired with a non-default code yields an Error carrying the INVALID_TYPE
        // code, and the record is dropped.
        return if (result == AuthErrorCode.SUCCESS.code)
        {
            Result2.Success(accounts)
        } else{
            Result2.Error<Any>(result)
        }

    }
}
