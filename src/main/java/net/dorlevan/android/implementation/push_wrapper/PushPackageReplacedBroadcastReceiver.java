/*
 * Reacts to the package-replaced broadcast by starting VTApplicationReplacedService with a new
 * explicit intent naming that class. The received intent and any extras it carries are not passed
 * on to the service.
 */
package net.dorlevan.android.implementation.push_wrapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.dorlevan.android.implementation.push_wrapper.services.VTApplicationReplacedService;

/**
 * Push broadcast receiver class, receives the package-replaced broadcast
 * and starts {@link VTApplicationReplacedService}.
 */
public class PushPackageReplacedBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent newIntent = new Intent(context, VTApplicationReplacedService.class);
        context.startService(newIntent);
    }
}
