/*
 * Converts raw auth bytes into document fields via the converter and returns Success holding them
 * when their code maps to AuthErrorCode.SUCCESS, otherwise Error with the mapped code.
 */
package net.zalribex

import app.util.AppUtils
import document.fields.DocumentFields
import license.AuthErrorCode
import app.util2.ResponseParser
import result.Result

import java.util.ArrayList

class ResponseDecoder(
    val converter: AppUtils
) {

    fun decode(authBytes: ArrayList<Byte?>): Result<DocumentFields, Int> {
        val result = converter.convert(authBytes)
        val errorCode = ResponseParser.statusOf(result.code)
        return if (errorCode == AuthErrorCode.SUCCESS.code) {
            Result.Success(result)
        } else {
            Result.Error(errorCode)
        }
    }

}
