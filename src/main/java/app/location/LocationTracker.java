/*
 * Location listener that keeps the most recent non-null fix in a public field. On each update it
 * also runs a series of helper calls and reads the fix's provider and altitude flag, discarding
 * both results. Status and provider enable/disable callbacks do nothing.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.ui.DisplayUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class LocationTracker implements LocationListener {
    /**
     * Null until the first non-null update arrives; each later update replaces it.
     */
    public Location lastLocation = null;

    @Override
    public final void onLocationChanged(Location location) {
        // Null fixes are ignored, so lastLocation keeps its previous value.
        if (location != null) {
            this.lastLocation = location;
            int seed = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 68, 80), 5);
            seed = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(117, ""), 3);
            seed = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(107, ""), 4);
            seed = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(seed * 2 % seed == 0 ? "" : CVCertificate$1.getChars(36, ""), 1);
            // The returned provider name is not used.
            this.lastLocation.getProvider();
            seed = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(seed * 3 % seed != 0 ? MessageStrings.concat(21, 83, "") : "", 2);
            seed = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(118, 53, ""), 3);
            // The altitude flag is read but its result is discarded.
            this.lastLocation.hasAltitude();
        }
    }

    /**
     * Status changes are ignored, as are the provider enable and disable events below.
     */
    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }
}
