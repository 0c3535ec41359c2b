/*
 * Success callback for a string token. It serialises a one-entry map of two values from c6.e_2.e()
 * to JSON and commits it to private shared preferences, then writes a further value under a second
 * key only when that key is still empty. It then hands the token to the CredentialStore and
 * finally dispatches the token as an event when instance.c.e is set. Preference file names and
 * keys come from helper calls, and every write uses commit(), so it finishes before the next read.
 */
package app.lifecycle2;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.tasks.OnSuccessListener;

import java.util.HashMap;

import callback.CallbackHolder;
import app.holder.ComponentHolder;
import app.holder.EventDispatcher;
import app.ui.DisplayUtils;
import app.push.CredentialStore;
import com.google.gson.GsonBuilder;
import share.ParamsBuilder;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Stores the app configuration values in shared preferences and passes
 * the received value on to the listener.
 */
public final class LoginSuccessHandler implements OnSuccessListener<String> {

    /**
     * Supplies the Context used for every preference read and write in onSuccess.
     */
    public final ClickAction contextHolder;
    public final CallbackHolder listener;

    public LoginSuccessHandler(ClickAction storage, CredentialStore listener) {
        this.contextHolder = storage;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(final String tokenResult) {
        HashMap<String, String> mapOfTokens = new HashMap<>();

        // a() is called on each instance obtained from c6.e_2.e() before any of its fields are
        // read; keep that order when adding reads.
        c6.e_2 instance = c6.e_2.e();
        instance.a();
        String appId = instance.c.g;

        c6.e_2 instance2 = c6.e_2.e();
        instance2.a();
        String apiKey = instance2.b;

        // The map holds exactly one entry, so the JSON produced below is a single-member object.
        mapOfTokens.put(appId, apiKey);

        String mapOfTokensAsJson = new GsonBuilder().create().toJson(mapOfTokens);

        ClickAction handler = this.contextHolder;
        Context context = handler.context;

        int chars = CVCertificate$1.getChars();
        String prefName = CVCertificate$1.getChars(3,
                chars * 3 % chars == 0 ? "" : MessageStrings.concat(11, 21, ""));
        SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        int regionMatches = DVCSConstructionException$1.regionMatches();
        String keyName = DVCSConstructionException$1.regionMatches(regionMatches * 5 % regionMatches != 0
                ? AndroidDispatcherFactory$1.split(57, 29, "") : "", 4, 91);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(keyName, mapOfTokensAsJson);
        // commit() writes synchronously, so the value is on disk before the read below; its
        // boolean result is not checked.
        editor.commit();

        Context context2 = handler.context;
        int chars1 = CVCertificate$1.getChars();
        String prefName2 = CVCertificate$1.getChars(3,
                chars1 * 3 % chars1 == 0 ? "" : MessageStrings.concat(11, 21, ""));
        SharedPreferences prefs2 = context2.getSharedPreferences(prefName2, Context.MODE_PRIVATE);

        int regionMatches1 = DVCSConstructionException$1.regionMatches();
        keyName = DVCSConstructionException$1.regionMatches(regionMatches1 * 4 % regionMatches1 == 0
                ? "" : MessageStrings.concat(69, 88, ""), 4, 47);
        // Reads a different key from the same-named preference file; the empty-string default
        // sends a missing entry into the branch below.
        String accountId = prefs2.getString(keyName, "");

        // A non-empty stored value is never overwritten. The value written here comes from the
        // same c.g field used as the map key above.
        if (accountId == null || accountId.isEmpty()) {
            Context context3 = handler.context;

            int chars2 = CVCertificate$1.getChars();
            prefName = CVCertificate$1.getChars(3,
                    chars2 * 3 % chars2 != 0 ? MessageStrings.concat(11, 21, "") : "");
            SharedPreferences prefs3 = context3.getSharedPreferences(prefName, Context.MODE_PRIVATE);

            int regionMatches2 = DVCSConstructionException$1.regionMatches();
            keyName = DVCSConstructionException$1.regionMatches(regionMatches2 * 3 % regionMatches2 == 0
                    ? "" : DisplayUtils.decryptStringWithOffset(93, 9, ""), 5, 8);

            c6.e_2 instance3 = c6.e_2.e();
            instance3.a();
            String projectId = instance3.c.g;

            SharedPreferences.Editor editor2 = prefs3.edit();
            editor2.putString(keyName, projectId);
            editor2.commit();
        }

        ((CredentialStore) listener).onTokenReceived(tokenResult);

        // The CredentialStore has already received the token at this point, whether or not the
        // dispatch below happens.
        c6.e_2 instance4 = c6.e_2.e();
        instance4.a();

        // Dispatch happens only when c.e is non-null; that same field becomes the second
        // ParamsBuilder argument, with instance5.b as the first.
        if (instance4.c.e != null) {
            ComponentHolder holder = ComponentHolder.instance;
            EventDispatcher component = ComponentHolder.accessibilityHelper;

            int regionMatches3 = DVCSConstructionException$1.regionMatches();
            String eventName = DVCSConstructionException$1.regionMatches(regionMatches3 * 3 % regionMatches3 != 0
                    ? AwaitKt$1.subSequence("", 70) : "", 5, 17);

            c6.e_2 instance5 = c6.e_2.e();
            instance5.a();

            c6.e_2 instance6 = c6.e_2.e();
            instance6.a();
            String apiKey2 = instance6.c.e;
            String projectId2 = instance5.b;

            // Sends the raw token, the computed event name and the built params through
            // ComponentHolder's static accessibilityHelper.
            component.dispatch(tokenResult, eventName, new ParamsBuilder(projectId2, apiKey2).build());
        }
    }
}
