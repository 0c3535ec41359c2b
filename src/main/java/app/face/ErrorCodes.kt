package app.face

import com.jalvolia.sdk.JalvoLiaSDKStatus

/**
 * Result codes that the face, signing and loading steps hand back to the configured flow. CANCELLED is the
 * activity result code it comes from (0); the other codes are numbered from 1 in the order below.
 */
object ErrorCodes {
    /** Why a face or signing step ended without a result. */
    enum class ErrorCode(@JvmField val code: Int) {
        CANCELLED(0),
        DEFAULT(1),
        UNKNOWN(2),
        INVALID_INPUT(3),
        NETWORK_ERROR(4),
        SERVER_ERROR(5),
        CAMERA_UNAVAILABLE(6),
        NO_BACK_CAMERA(7),
        SDK_NOT_INITIALIZED(8),
        MISSING_FIELD(9)
    }

    /** Why a resource could not be loaded. */
    enum class Code(@JvmField val value: Int) {
        LOAD_FAILED(1)
    }

    /** Whether a status request was handled or skipped. */
    enum class Result(@JvmField val code: Int) {
        HANDLED(0),
        SKIPPED(1)
    }

    /** The error a face SDK status that is not a successful initialisation gives. */
    @JvmField
    val statusMap: Map<JalvoLiaSDKStatus, ErrorCode> = mapOf(
        JalvoLiaSDKStatus.NEVER_INITIALIZED to ErrorCode.SDK_NOT_INITIALIZED,
        JalvoLiaSDKStatus.LICENSE_REJECTED to ErrorCode.SDK_NOT_INITIALIZED
    )
}
