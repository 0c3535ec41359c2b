package app.scan.bundle

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.callback9.ScanLimits
import app.misavio.session.FaceCaptureView
import app.misavio.session.ScanSession
import app.misavio.session.SessionSettings
import com.microblink.blinkid.entities.recognizers.a_2
import params.ScanParams

/**
 * Puts a document scan together: the recognizers it runs, its options ([bundle], under [BundleKeys]) and
 * the overlay it drives over the camera view (set by app.translation.ScanLocalizer), into the scan session.
 */
class BundleBuilder(@JvmField val recognizers: a_2) {
    @JvmField
    val bundle = Bundle()

    @JvmField
    var overlay: FaceCaptureView? = null

    /** The scan session, telling [listener] how the scan ended. */
    fun build(listener: ScanParams): ScanSession {
        val settings = SessionSettings(recognizers)
        settings.config = bundle
        settings.timeoutMillis = bundle.getLong(BundleKeys.TIMEOUT)
        settings.animation = BundleCompat.getParcelable(bundle, BundleKeys.SCAN_LIMITS, ScanLimits::class.java)
        return ScanSession(settings, listener, checkNotNull(overlay))
    }
}
