/*
 * Static entry points for signing out and for building the sign-in activity intent. signOut clears
 * stored sign-in data, asks every live GoogleApiClient to sign out and reports the sign-out to
 * GoogleApiManager. It then runs SignOutCall on the given client and returns its pending result.
 * createSignInIntent packs the caller's package name and options into a SignInConfiguration and
 * targets SignInHubActivity.
 */
package auth.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.logging.Logger;

import app.util2.ResponseParser;
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SignInHelper {

    /**
     * Shared logger whose tag is computed once, when the class loads.
     */
    public static final Logger logger;

    static {
        int m3 = HashSP800DRBG$1.equals();
        logger = new Logger(HashSP800DRBG$1.equals(6,
                m3 * 5 % m3 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 102, 35)));
    }

    /**
     * Local storage is cleared and all clients are signed out before the remote sign-out is
     * queued. The returned PendingResult completes when the service replies through
     * SignOutCallback.
     */
    public static PendingResult signOut(GoogleApiClient client, Context context) {
        Logger logger = SignInHelper.logger;
        int seed = CVCertificate$1.getChars();
        logger.d(CVCertificate$1.getChars(1,
                seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 29, 126) : ""));

        SignInStorage signInStorage = SignInStorage.getInstance(context);
        int seed2 = CVCertificate$1.getChars();
        signInStorage.getValue(CVCertificate$1.getChars(5,
                seed2 * 2 % seed2 != 0 ? ResponseParser.decode(98, 77, "") : ""));

        SignInManager manager = SignInManager.getInstance(context);

        // The clear runs under the manager's lock, the same lock SignInServiceStub takes for its
        // own clear. clear2 removes every key in the preferences file.
        synchronized (manager) {
            SignInStorage storage = manager.storage;
            storage.clear2();
        }

        GoogleApiClient[] activeClients = GoogleApiClient.getAllClients();

        // Every client from getAllClients is asked to sign out, not only the one passed in.
        for (GoogleApiClient c : activeClients) {
            c.maybeSignOut();
        }

        GoogleApiManager.reportSignOut();

        // execute queues SignOutCall on this client; its doExecute sends the request together with
        // the client's options.
        return client.execute(new SignOutCall(client));
    }

    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        Logger logger = SignInHelper.logger;
        int seed = SignerLocation$1.copyValueOf();
        logger.d(SignerLocation$1.copyValueOf(seed * 2 % seed != 0
                ? CVCertificate$1.getChars(92, "")
                : "", 5));

        // The configuration ties the options to the calling app's package name.
        SignInConfiguration configuration = new SignInConfiguration(context.getPackageName(), options);

        int seed2 = SignerLocation$1.copyValueOf();
        Intent intent = new Intent(SignerLocation$1.copyValueOf(seed2 * 4 % seed2 == 0 ? ""
                : ResponseParser.decode(77, 109, ""), 5));
        // setPackage and setClass make the intent explicit, so it targets SignInHubActivity inside
        // this same app.
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);

        // The configuration is nested: it goes into a Bundle, and the Bundle is added to the
        // intent as a single extra.
        Bundle bundle = new Bundle();

        int seed3 = SignerLocation$1.copyValueOf();
        bundle.putParcelable(SignerLocation$1.copyValueOf(seed3 * 4 % seed3 != 0
                ? SignerLocation$1.copyValueOf("", 107) : "", 5), configuration);
        int seed4 = SignerLocation$1.copyValueOf();
        intent.putExtra(SignerLocation$1.copyValueOf(seed4 * 2 % seed4 == 0 ? ""
                : ResponseParser.decode(53, 117, ""), 1), bundle);

        return intent;
    }

}
