/*
 * Builds a named entry from the list and parses its value, returning Success with the entry when
 * it equals the success code, otherwise Error carrying that code.
 */
package app.layout

import license.AuthErrorCode
import result.Result2
import app.util2.ResponseParser

class ResultResolver(val publisher: LayoutHelper) {

    fun resolve(list: ArrayList<*>): Result2<*> {
        val label = publisher.createNamedEntry(list)
        val resolved = ResponseParser.resolveType(label.value)
        return if (resolved == AuthErrorCode.SUCCESS.code) {
            Result2.Success(label)
        } else {
            Result2.Error<Any?>(resolved)
        }
    }
}
