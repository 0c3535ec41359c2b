/*
 * Maps an ErrorDetail protobuf, imported here as ProcessInfo, to a Token that holds its type,
 * code, next and processParentFirst values.
 */
package app.flow2

import app.error.Converter as ByteConverter
import app.model5.Token
import app.parsing.ByteConverter as Converter
import com.dorlevan.configuration.infrastructure.messaging.proto.ErrorDetail as ProcessInfo

class TransitionMapper : Converter<Token, ProcessInfo>,
    ByteConverter<Token> {

    override fun convert(data: ProcessInfo): Token {
        return Companion.fromProto(data)
    }

    /**
     * These functions need no instance, so callers can convert without creating a
     * TransitionMapper, and the instance methods just forward to them.
     */
    companion object {

        fun fromProto(proto: ProcessInfo): Token {
            return Token(
                proto.type, proto.code, proto.next,
                proto.processParentFirst
            )
        }

        fun fromBytes(bytes: ByteArray): Token {
            val proto: ProcessInfo = ProcessInfo.parseFrom(bytes)
            return fromProto(proto)
        }
    }

    override fun parse(bytes: ByteArray): Token {
        return Companion.fromBytes(bytes)
    }
}
