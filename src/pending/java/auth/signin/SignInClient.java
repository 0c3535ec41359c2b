/*
 * GmsClient for the sign-in service that settles, at construction, the GoogleSignInOptions later
 * sent with each call. Options passed in are used as given; when none are passed, options with no
 * scopes are built. If the client settings request scopes, they are merged in and the options are
 * rebuilt. The result feeds getSignInIntent and SignOutCall, and createServiceInterface turns the
 * bound Binder into an ISignInService, either local or proxied.
 */
package auth.signin;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.ui.DisplayUtils;
import app.util2.ResponseParser;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class SignInClient extends GmsClient {

    /**
     * These are the final options for this client; SignOutCall reads them when it sends the
     * sign-out request.
     */
    public final GoogleSignInOptions options;

    public SignInClient(Context context, Looper looper, ClientSettings clientSettings,
                        GoogleSignInOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                        GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, onConnectionFailedListener);
        GoogleSignInOptions signInOptions;
        if (options != null) {
            signInOptions = options;
        } else {
            // With no options given, the options start with an empty scope set and no extensions,
            // so the check below finds nothing. The result has no scopes, no account and all three
            // flags false.
            HashSet<Scope> scopes = new HashSet<>();
            HashMap<Integer, OptionsExtension> map = new HashMap<>();
            // If scopes o and n are both present, n is dropped and o is kept.
            if (scopes.contains(GoogleSignInOptions.o)) {
                Scope scope2 = GoogleSignInOptions.n;
                if (scopes.contains(scope2)) {
                    scopes.remove(scope2);
                }
            }
            signInOptions = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), null, false, false, false, null, null, map,
                    null);
        }
        // Scopes requested through the client settings are merged in. Every field of the current
        // options is copied out, the scopes are added, and new options are built from the copies.
        if (!clientSettings.getAllRequestedScopes().isEmpty()) {
            new HashSet<>();
            new HashMap<>();
            Preconditions.checkNotNull(signInOptions);
            HashSet<Scope> scopes = new HashSet<>(signInOptions.b);
            boolean serverAuthCodeRequested = signInOptions.e;
            boolean forceCodeForRefreshToken = signInOptions.f;
            boolean idTokenRequested = signInOptions.d;
            String serverClientId = signInOptions.g;
            Account account = signInOptions.c;
            String hostedDomain = signInOptions.h;
            HashMap extensions = GoogleSignInOptions.y0(signInOptions.i);
            String logSessionId = signInOptions.j;
            // Each requested scope is added, and the set drops duplicates. For example, options
            // holding {a} with settings requesting {a, b} yield {a, b}.
            for (Scope scope : clientSettings.getAllRequestedScopes()) {
                Scope[] extraScopes = new Scope[0];
                scopes.add(scope);
                scopes.addAll(Arrays.asList(extraScopes));
            }
            // This applies the same rule as above to the merged set, so n never sits beside o.
            if (scopes.contains(GoogleSignInOptions.o)) {
                Scope scope2 = GoogleSignInOptions.n;
                if (scopes.contains(scope2)) {
                    scopes.remove(scope2);
                }
            }
            // When an ID token is requested, scope m is added if there is no account or the scope
            // set is not empty. It is skipped only for an account that has no scopes.
            if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                scopes.add(GoogleSignInOptions.m);
            }
            // The options are rebuilt with the merged scopes; every other field keeps the value
            // copied out above.
            signInOptions = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account, idTokenRequested,
                    serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions,
                    logSessionId);
        }
        this.options = signInOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final Intent getSignInIntent() {
        // Builds the sign-in activity intent from this client's options.
        return SignInHelper.createSignInIntent(getContext(), options);
    }

    @Override
    public final boolean providesSignIn() {
        // Tells GmsClient that this client provides sign-in.
        return true;
    }

    @Override
    public final String getServiceDescriptor() {
        int seed = com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat();
        return com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(88, 2,
                seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 36) : "");
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        int seed = com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat();
        // If the binder lives in this process, queryLocalInterface returns the service object
        // itself, which is then used directly. Otherwise calls go through SignInServiceProxy,
        // which marshals them over Binder.
        IInterface localInterface = iBinder.queryLocalInterface(com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(103, 4, seed * 4 % seed == 0 ? "" : ResponseParser.decode(22, 68, "")));
        if (localInterface instanceof ISignInService) {
            return (ISignInService) localInterface;
        }
        return new SignInServiceProxy(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        int seed = DisplayUtils.nextRandomDelay();
        return DisplayUtils.decryptStringWithOffset(19, 2, seed * 5 % seed == 0 ? "" : ResponseParser.decode(105, 68, ""));
    }
}
