/*
 * Pass-through launcher activity. On creation it marks the shared AppController as connected and
 * lets DeepLinkHandler process the launching intent. It then starts a second activity, resolved by
 * class name, and closes itself. Deep-link handling runs again on each resume.
 */
package net.dorlevan.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui2.AppController;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.deeplink.DeepLinkHandler;

import org.spongycastle.asn1.esf.SignerLocation$1;

public class VTSpecialStartActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag lives on the AppController singleton, so it stays set after this activity
        // finishes.
        AppController.getInstance().connected = true;
        new DeepLinkHandler().handleIntent(this);
        Class activityClass;

        try {
            int key;
            // The target class name is the current package name plus a suffix from MessageStrings;
            // if no such class exists, the empty catch below swallows the error and nothing is
            // started.
            activityClass = Class.forName(AppController.getInstance().currentPackageName() + MessageStrings.concat(92, 1, (key = MessageStrings.concat()) * 5 % key != 0 ? SignerLocation$1.copyValueOf("", 101) : ""));
            Intent intent = new Intent(this, activityClass);
            int actionKey = MessageStrings.concat();
            intent.setAction(MessageStrings.concat(120, 1, actionKey * 2 % actionKey != 0 ? MessageStrings.concat(30, 68, "") : ""));
            // FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above an existing
            // instance of the target in this task and deliver the intent to that instance, rather
            // than stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (ClassNotFoundException e) { }
        // Reached after a successful start and after a ClassNotFoundException alike, so this
        // activity does not stay on the back stack in either case.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Deep-link handling is repeated here so an intent is handled again whenever the activity
        // returns to the foreground.
        new DeepLinkHandler().handleIntent(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

}
