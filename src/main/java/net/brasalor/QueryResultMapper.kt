/*
 * Reads the token field from a response list as a Label and returns Success with it when its value
 * is non-empty, otherwise Failure with the EMPTY status code.
 */
package net.brasalor

import app.holder2.ProcessFunctionSender
import app.outcome.Outcome
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import check.TokenStatus
import field.ResponseField
import app.model6.Label

class QueryResultMapper(val mapper: ProcessFunctionSender) {


    fun parseResult(
        base_256: ArrayList<String>
    ): Outcome<Label, Int> {

        // A list too short for the token index throws IndexOutOfBoundsException.
        val tokenCiphered = Label(base_256[ResponseField.TOKEN.index])

        val errorCode = (if (tokenCiphered.value.isEmpty()) {
            TokenStatus.EMPTY
        } else {
            TokenStatus.VALID
        }).code

        return if (errorCode == TokenStatus.VALID.code) {
            Success(tokenCiphered)
        } else {
            Failure(errorCode)
        }
    }
}
