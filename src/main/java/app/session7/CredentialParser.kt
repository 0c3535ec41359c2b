package app.session7

import app.util2.l_2
import app.bridge2.ServiceRegistry
import app.callback8.LogLevel2
import com.jayway.jsonpath.Criteria
import com.jayway.jsonpath.Filter
import com.jayway.jsonpath.JsonPath
import com.dorlevan.configuration.infrastructure.messaging.proto.n_2
import org.spongycastle.asn1.eac.`CVCertificate$1`

object CredentialParser {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun parseCredentials(json: String, bankCode: String): Credentials {
        val criteria = Criteria.where(l_2.d(4, 55, ""))
            .`is`(bankCode)
        val filter = Filter.filter(criteria)
        try {
            val document = JsonPath.parse(json)

            val nameResult = (document.read<Any>(n_2.concat(63, 2, ""), filter) as List<String>)[0]
            val privateSuffix = (document.read<Any>(n_2.concat(18, 5, ""), filter) as List<String>)[0]

            val parts = nameResult.split("").toTypedArray()
            val suffixPart = parts[1]
            val defaultToken = document.read<String>(n_2.concat(53, 5, ""))!!

            return Credentials(defaultToken, nameResult, privateSuffix, suffixPart)
        } catch (e: Exception) {
            ServiceRegistry.instance.logger.log(e, LogLevel2.ERROR)
            throw CredentialParseException(e)
        }
    }

    class Credentials(
        tokenValue: String, nameResult: String, privateSuffix: String, secondarySuffix: String
    ) {
        val primaryValue: String = tokenValue
        val primaryName: String = nameResult
        val secondaryName: String = privateSuffix
        val tertiaryName: String = secondarySuffix

        override fun hashCode(): Int {
            var result = primaryValue.hashCode()
            result = 31 * result + primaryName.hashCode()
            result = 31 * result + secondaryName.hashCode()
            result = 31 * result + tertiaryName.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CredentialParser.Credentials) return false

            if (primaryValue != other.primaryValue) return false
            if (primaryName != other.primaryName) return false
            if (secondaryName != other.secondaryName) return false
            if (tertiaryName != other.tertiaryName) return false

            return true
        }

        override fun toString(): String {
            return `CVCertificate$1`.getChars(4, "") + primaryValue + `CVCertificate$1`.getChars(6, "") + primaryName + `CVCertificate$1`.getChars(2, "") + secondaryName + `CVCertificate$1`.getChars(4, "") + tertiaryName + ")"
        }
    }

    class CredentialParseException : Exception {
        constructor(e: Exception) : super(e)
    }
}
