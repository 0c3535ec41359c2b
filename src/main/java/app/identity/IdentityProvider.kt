/*
 * Bundles several adapters: a task continuation that yields true, converters that turn
 * PrefixFilter protobuf messages or their bytes into NamedValue objects, and a factory that wires
 * a CameraPresenter from one Activity. Two static routines read ConfigurationEngine. extractField
 * passes two stored values through AuthHelper.decryptWithParams with a CachedSession and returns
 * the text that follows the first value inside the second. processResponse checks a mode entry,
 * reads several settings, hands them to ReporterBridge.logEvent and records the outcome with
 * putValue. Neither the class nor its companion keeps fields, so the static methods can be called
 * in any order and each fetches the engine through getInstance.
 */
package app.identity

import app.ui.DisplayUtils
import app.camera3.ActivityHolder
import app.camera3.ActivityPermissionChecker
import app.camera3.CameraPresenter
import app.camera3.LicenseHolder
import app.camera3.PermissionStateResolver
import app.bridge2.ServiceRegistry
import app.bridge5.ReporterBridge
import app.channel.session.ConfigException
import app.config4.ConfigurationEngine
import app.error.Converter
import app.model5.NamedValue
import app.session2.CachedSession
import app.tasks.SuccessContinuation
import app.tasks.Task
import app.tasks.TaskUtils
import app.text.AuthHelper
import app.text.CryptoHelper
import app.util2.ResponseParser
import com.google.protobuf.MessageLite
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import com.dorlevan.configuration.infrastructure.messaging.proto.PrefixFilter
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.a_2
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import conversion.ByteConverter
import recognition.SessionManager
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Typeface
import java.io.File
import java.util.Locale

/**
 * Implements three callback interfaces so that one stateless instance can be handed to task
 * chains, message converters and byte converters alike; both conversion paths end in fromProto.
 */
class IdentityProvider : SuccessContinuation<Void, Boolean>, Converter<Any>, ByteConverter<Any, MessageLite> {

    /**
     * Ignores the incoming result entirely, so the chained value is the constant true whatever the
     * earlier step produced.
     */
    override fun then(result: Void?): Task<Boolean> {
        return TaskUtils.forResult(true)
    }

    /**
     * The unchecked cast throws ClassCastException for any MessageLite that is not a PrefixFilter,
     * so only that message type may reach this converter.
     */
    override fun convert(message: MessageLite): Any {
        return fromProto(message as PrefixFilter)
    }

    fun reset() {

    }

    /**
     * Shares parseProto's failure behaviour: malformed bytes raise the protobuf parse exception to
     * the caller instead of yielding a partial value.
     */
    override fun fromBytes(bytes: ByteArray): Any {
        return parseProto(bytes)
    }

    fun createTypeface(style: Int, name: String?, path: String?): Typeface {
        throw NullPointerException()
    }

    fun decodeBitmap(path: String?): Bitmap {
        throw NullPointerException()
    }

    companion object {
        /**
         * Builds a fresh set of collaborators on every call, all tied to the same Activity; only
         * the event bus comes from outside, taken from ServiceRegistry.instance.
         */
        @JvmStatic
        fun createComponent(context: Activity): CameraPresenter {
            val licenseHolder = LicenseHolder(context)

            val permissionChecker = ActivityPermissionChecker(context)

            val permissionStateResolver = PermissionStateResolver(context)

            // The resolver built just above goes only into SessionManager, so it must exist first;
            // the presenter never receives it directly.
            val sessionManager = SessionManager(permissionStateResolver)

            val activityHolder = ActivityHolder(context)
            val responseParser = ResponseParser()
            val eventBus = ServiceRegistry.instance.eventBus

            return CameraPresenter(
                eventBus,
                licenseHolder,
                permissionChecker,
                sessionManager,
                activityHolder,
                responseParser
            )
        }

        /**
         * Looks up two session values; when the second one contains the first,
         * returns the text that follows it, otherwise a default value.
         * Standalone decode calls whose results are unused are kept as they run.
         */
        @JvmStatic
        fun extractField(session: CachedSession?): String {
            // result is the fallback that is returned when the first value is empty, the marker is
            // absent or the end search fails; only the substring step below overwrites it.
            var result = MessageStrings.concat().let {
                MessageStrings.concat(105, 4, if (it * 2 % it != 0) ResponseParser.decode(38, 30, "") else "")
            }

            val engine = ConfigurationEngine.getInstance()
            // The engine key is computed inline, and the stored text is passed with the session
            // and a null third argument to AuthHelper.decryptWithParams; the output becomes the
            // marker that is searched for later.
            val firstValue = AuthHelper.decryptWithParams(
                session,
                engine.getStringOrEmpty(MessageStrings.concat().let {
                    MessageStrings.concat(65, 6, if (it * 5 % it == 0) "" else ResponseParser.decode(75, 119, ""))
                }),
                null
            )
            // An empty first value skips all later work, including the second lookup, and the
            // method returns the fallback.
            if (!firstValue.equals("")) {
                MessageStrings.concat().let {
                    MessageStrings.concat(67, 1, if (it * 5 % it != 0) `SignerLocation$1`.copyValueOf("", 93) else "")
                }
                MessageStrings.concat().let {
                    StringBuilder(MessageStrings.concat(104, 3, if (it * 3 % it == 0) "" else `CVCertificate$1`.getChars(77, "")))
                }

                val secondEngine = ConfigurationEngine.getInstance()
                // Uses the same lookup pattern as the first value but a different computed key;
                // this value is the text that gets searched.
                val secondValue = AuthHelper.decryptWithParams(
                    session,
                    secondEngine.getStringOrEmpty(MessageStrings.concat().let {
                        MessageStrings.concat(11, 4, if (it * 2 % it != 0) MessageStrings.concat(107, 124, "") else "")
                    }),
                    null
                )

                MessageStrings.concat().let {
                    MessageStrings.concat(27, 2, if (it * 4 % it == 0) "" else MessageStrings.concat(10, 63, ""))
                }
                MessageStrings.concat().let {
                    StringBuilder(MessageStrings.concat(83, 3, if (it * 5 % it != 0) `SignerLocation$1`.copyValueOf("", 26) else ""))
                }
                // Both decrypted strings pass through a_2.c with the same outer arguments before
                // the search compares them.
                val combined = a_2.c("", secondValue, "")
                val marker = a_2.c("", firstValue, "")
                MessageStrings.concat().let {
                    MessageStrings.concat(92, 3, if (it * 4 % it != 0) `AndroidDispatcherFactory$1`.split(80, 122, "") else "")
                }
                MessageStrings.concat().let {
                    StringBuilder(MessageStrings.concat(103, 2, if (it * 4 % it == 0) "" else `SignerLocation$1`.copyValueOf("", 21)))
                }
                // indexOf returns -1 when the marker is missing, which leaves the fallback in
                // place; a match at index 0 is accepted because the test is >= 0.
                val start = combined.indexOf(marker)
                if (start >= 0) {
                    MessageStrings.concat().let {
                        MessageStrings.concat(44, 4, if (it * 4 % it != 0) `CVCertificate$1`.getChars(5, "") else "")
                    }
                    MessageStrings.concat().let {
                        StringBuilder(MessageStrings.concat(39, 3, if (it * 4 % it != 0) DisplayUtils.decode(51, 93, "") else ""))
                    }
                    // The end search starts one character past the match start, not past the whole
                    // marker, so only the substring call below checks end against the marker's
                    // length.
                    val end = combined.indexOf("", start + 1)

                    if (end >= 0) {
                        // The extracted text runs from just after the marker up to end. For
                        // example, a marker of length 3 found at index 2 makes the text begin at
                        // index 5. If end is below start plus the marker length, substring throws
                        // StringIndexOutOfBoundsException, and nothing in this method catches it.
                        result = combined.substring(marker.length + start, end)

                        MessageStrings.concat().let {
                            MessageStrings.concat(91, 5, if (it * 5 % it != 0) `AwaitKt$1`.subSequence("", 42) else "")
                        }
                        MessageStrings.concat().let {
                            StringBuilder(MessageStrings.concat(68, 3, if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.equals(13, "")))
                        }
                    }
                }
            }

            MessageStrings.concat().let {
                MessageStrings.concat(115, 3, if (it * 5 % it == 0) "" else `SignerLocation$1`.copyValueOf("", 8))
            }
            MessageStrings.concat().let {
                StringBuilder(MessageStrings.concat(51, 5, if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 43, 25)))
            }
            return result
        }

        @JvmStatic
        fun resolveFile(path: String, subpath: String): File {
            return File(path + "" + subpath)
        }

        /**
         * Builds a NamedValue from the message's id, type and value.
         */
        @JvmStatic
        fun fromProto(message: PrefixFilter): NamedValue {
            val name = message.id
            val type = message.type
            val value = message.value
            return NamedValue(
                name,
                type,
                value
            )
        }

        @JvmStatic
        fun parseProto(bytes: ByteArray): NamedValue {
            // PrefixFilter.parseFrom throws the protobuf parse exception on malformed input;
            // nothing here catches it, so both fromBytes and direct callers see it.
            val message = PrefixFilter.parseFrom(bytes)
            return fromProto(message)
        }

        /**
         * Reads the configured values, reports them and stores the outcome
         * (success, configuration error, null value or other failure).
         */
        @JvmStatic
        fun processResponse(session: CachedSession?) {
            `DVCSConstructionException$1`.regionMatches().let {
                `DVCSConstructionException$1`.regionMatches(if (it * 4 % it == 0) "" else CryptoHelper.decryptString(81, 75, ""), 5, 67)
            }
            `DVCSConstructionException$1`.regionMatches().let {
                `DVCSConstructionException$1`.regionMatches(if (it * 4 % it != 0) `AndroidDispatcherFactory$1`.split(78, 74, "") else "", 3, 94)
            }
            // This engine instance is used both to read the mode and, in every branch below, to
            // write the outcome with putValue.
            val engine = ConfigurationEngine.getInstance()
            try {
                // The mode entry must hold an integer. Non-numeric text raises
                // NumberFormatException, which sits outside the inner try and so ends in the last
                // catch block, not the ConfigException one.
                val mode = Integer.parseInt(engine.getEntryRaw(`DVCSConstructionException$1`.regionMatches().let {
                    `DVCSConstructionException$1`.regionMatches(if (it * 3 % it != 0) `SignerLocation$1`.copyValueOf("", 44) else "", 5, 100)
                }).asString())
                `DVCSConstructionException$1`.regionMatches().let {
                    `DVCSConstructionException$1`.regionMatches(if (it * 3 % it != 0) MessageStrings.concat(102, 39, "") else "", 4, 41)
                }
                `DVCSConstructionException$1`.regionMatches().let {
                    StringBuilder(`DVCSConstructionException$1`.regionMatches(if (it * 2 % it == 0) "" else MessageStrings.concat(114, 18, ""), 3, 103))
                }
                // Any mode other than 1, for example 0 or 2, stops the call before any settings
                // are read and throws code 1, which the ConfigException branch below records.
                if (mode != 1) {
                    throw ConfigException(
                        1, `DVCSConstructionException$1`.regionMatches().let {
                            `DVCSConstructionException$1`.regionMatches(if (it * 4 % it != 0) `DVCSConstructionException$1`.regionMatches("", 99, 114) else "", 3, 52)
                        }
                    )
                }
                // Every Exception in this block, including a NullPointerException or a failure
                // inside logEvent, is rethrown as ConfigException code 2, so the outer
                // NullPointerException and generic handlers never see errors from here.
                try {
                    `DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 2 % it == 0) "" else `AndroidDispatcherFactory$1`.split(27, 118, ""), 2, 113)
                    }
                    `DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 3 % it == 0) "" else `CVCertificate$1`.getChars(32, ""), 3, 109)
                    }

                    val settings = ConfigurationEngine.getInstance()
                    val firstField = settings.getStringOrEmpty(`DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 3 % it != 0) ResponseParser.decode(49, 42, "") else "", 5, 26)
                    })
                    val secondField = settings.getStringOrEmpty(`DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 5 % it == 0) "" else MessageStrings.concat(85, 125, ""), 1, 44)
                    })
                    val thirdField = settings.getStringOrEmpty(`DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 4 % it == 0) "" else MessageStrings.concat(110, 98, ""), 5, 27)
                    })
                    val upperField = settings.getStringOrEmpty(`DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 2 % it != 0) `AndroidDispatcherFactory$1`.split(123, 22, "") else "", 3, 24)
                    })
                    // number must parse as an integer. Text such as 12.5 or abc throws
                    // NumberFormatException, which the inner catch turns into code 2 before
                    // logEvent is reached.
                    val number = Integer.parseInt(settings.getStringOrEmpty(`DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 3 % it == 0) "" else `CVCertificate$1`.getChars(46, ""), 3, 33)
                    }))
                    val lastField = settings.getStringOrEmpty(`DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 5 % it == 0) "" else MessageStrings.concat(119, 28, ""), 2, 90)
                    })
                    val testParam = settings.getStringOrEmpty(`DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 2 % it != 0) DisplayUtils.decode(36, 53, "") else "", 5, 35)
                    })
                    // Unlike number, a bad ratio does not fail the call. Unparsable text such as
                    // abc falls back to 100.0f, while 0.5 yields 0.5f and 1e2 yields 100.0f.
                    val ratio = try {
                        testParam.toFloat()
                    } catch (exception: NumberFormatException) {
                        `DVCSConstructionException$1`.regionMatches().let {
                            `DVCSConstructionException$1`.regionMatches(if (it * 3 % it == 0) "" else CryptoHelper.decryptString(16, 101, ""), 3, 5)
                        }
                        `DVCSConstructionException$1`.regionMatches().let {
                            `DVCSConstructionException$1`.regionMatches(if (it * 3 % it == 0) "" else `AwaitKt$1`.subSequence("", 52), 2, 92)
                        }
                        100.0f
                    }
                    // Reached only after all seven settings are read. upperField is uppercased
                    // with the device's default locale, so the reported text can vary by locale;
                    // for example, a Turkish locale maps i to a dotted capital I.
                    ReporterBridge.logEvent(
                        session,
                        firstField,
                        secondField,
                        thirdField,
                        upperField.uppercase(Locale.getDefault()),
                        number,
                        lastField,
                        ratio
                    )
                    `DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 5 % it != 0) MessageStrings.concat(31, 17, "") else "", 1, 12)
                    }
                    `DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 3 % it != 0) `DVCSConstructionException$1`.regionMatches("", 86, 24) else "", 3, 36)
                    }
                } catch (exception: Exception) {
                    throw ConfigException(
                        2, `DVCSConstructionException$1`.regionMatches().let {
                            `DVCSConstructionException$1`.regionMatches(if (it * 5 % it != 0) `AwaitKt$1`.subSequence("", 90) else "", 3, 16)
                        }
                    )
                }
                // Runs only when the mode is 1 and logEvent returned normally; if putValue itself
                // throws here, the outer catch blocks below handle it.
                engine.putValue(
                    `DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 3 % it != 0) `SignerLocation$1`.copyValueOf("", 97) else "", 3, 107)
                    },
                    `DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 2 % it == 0) "" else `CVCertificate$1`.getChars(99, ""), 2, 93)
                    }
                )
            } catch (exception: ConfigException) {
                val value = `DVCSConstructionException$1`.regionMatches().let {
                    `DVCSConstructionException$1`.regionMatches(if (it * 2 % it == 0) "" else ResponseParser.decode(82, 104, ""), 4, 73)
                }
                engine.putValue(
                    `DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 2 % it != 0) `HashSP800DRBG$1`.equals(75, "") else "", 2, 45)
                    },
                    value
                )
            } catch (exception: NullPointerException) {
                engine.putValue(
                    `DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 2 % it != 0) `AndroidDispatcherFactory$1`.split(75, 98, "") else "", 5, 119)
                    },
                    `DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 3 % it != 0) `AwaitKt$1`.subSequence("", 10) else "", 5, 22)
                    }
                )
            } catch (exception: Exception) {
                engine.putValue(
                    `DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 3 % it == 0) "" else `AndroidDispatcherFactory$1`.split(79, 10, ""), 5, 27)
                    },
                    `DVCSConstructionException$1`.regionMatches().let {
                        `DVCSConstructionException$1`.regionMatches(if (it * 5 % it != 0) `AndroidDispatcherFactory$1`.split(105, 14, "") else "", 3, 46)
                    }
                )
            }
        }
    }
}
