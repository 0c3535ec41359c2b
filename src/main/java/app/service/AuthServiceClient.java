/*
 * A GmsClient that binds to a Google Play services remote service, passing service id 68 and
 * requiring at least version 12800000. GmsClient calls the overrides here. The descriptor and
 * start-action strings identify the service. getGetServiceRequestExtraArgs supplies request extras
 * from the optional provider. createServiceInterface turns the returned binder into a
 * ServiceInterface. The descriptor and action strings are built at call time by SignerLocation$1
 * helpers.
 */
package app.service;

import app.util2.ResponseParser;

import app.signin.SignInApis;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AuthServiceClient extends GmsClient {
    public final SignInApis.ExtraArgsProvider argsProvider;

    public AuthServiceClient(Context context, Looper looper, ClientSettings clientSettings, SignInApis.ExtraArgsProvider extraArgsProvider, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 68, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.argsProvider = extraArgsProvider;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        int randomInRange = DVCSConstructionException$1.regionMatches();
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DVCSConstructionException$1.regionMatches(randomInRange * 3 % randomInRange != 0 ? AwaitKt$1.subSequence("", 71) : "", 6, 119));
        // If the binder is in this process and its local object already implements
        // ServiceInterface, that object is returned directly. Otherwise calls go through a
        // ServiceProxy2 that wraps the binder.
        if (!(queryLocalInterface instanceof ServiceInterface)) {
            return new ServiceProxy2(iBinder);
        }
        return (ServiceInterface) queryLocalInterface;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        SignInApis.ExtraArgsProvider extraArgsProvider = this.argsProvider;
        // A missing provider still yields an empty Bundle, never null.
        return extraArgsProvider == null ? new Bundle() : extraArgsProvider.toBundle();
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final String getServiceDescriptor() {
        int copyValueOf = SignerLocation$1.copyValueOf();
        return SignerLocation$1.copyValueOf(copyValueOf * 4 % copyValueOf == 0 ? "" : SignerLocation$1.copyValueOf("", 1), 5);
    }

    @Override
    public final String getStartServiceAction() {
        int copyValueOf = SignerLocation$1.copyValueOf();
        return SignerLocation$1.copyValueOf(copyValueOf * 3 % copyValueOf != 0 ? ResponseParser.decode(52, 74, "") : "", 5);
    }
}
