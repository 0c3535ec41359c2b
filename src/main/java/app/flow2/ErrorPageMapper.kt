/*
 * Turns an ErrorBranch message or its bytes into a Section titled with the branch's next value,
 * holding each converted error detail in input order.
 */
package app.flow2

import app.error.Converter
import app.model5.Section
import app.model5.Token
import com.dorlevan.configuration.infrastructure.messaging.proto.ErrorBranch
import com.dorlevan.configuration.infrastructure.messaging.proto.ErrorDetail as ErrorEntry
import conversion.ByteConverter

class ErrorPageMapper(mapper: TransitionMapper) : Converter<Section>,
    ByteConverter<Section, ErrorBranch> {
    @JvmField
    val mapper: ByteConverter<Token, ErrorEntry> = mapper

    override fun fromMessage(input: ErrorBranch): Section {
        return Section(
            title = input.next,
            items = input.errorsList.map { mapper.fromMessage(it) }
        )
    }

    override fun fromBytes(input: ByteArray): Section {
        // Malformed input throws from parseFrom, so no partial Section is built.
        return fromMessage(ErrorBranch.parseFrom(input))
    }
}
