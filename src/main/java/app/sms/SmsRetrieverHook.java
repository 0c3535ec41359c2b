package app.sms;

import android.app.Activity;

import app.bridge4.EventDispatcher;
import app.bridge2.ServiceRegistry;
import app.cards.CardInfo;

import app.sms.flow.SmsReceiverStarter;
import app.sms.flow.SmsReceiverStopper;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

public final class SmsRetrieverHook implements CardInfo {

    public static final SMSBroadcastReceiver receiver = new SMSBroadcastReceiver();

    public SmsRetrieverHook(Activity activity) {
        ((EventDispatcher) ServiceRegistry.instance.authService).subscribeEvent(
                new SmsReceiverStarter(activity, receiver));
        ((EventDispatcher) ServiceRegistry.instance.authService).subscribeCount(
                new SmsReceiverStopper(activity, receiver));
    }

    @Override public String getTitle() {
        return "1";
    }

    @Override public String getSubtitle() {
        return null;
    }

    @Override public void reset() {
    }

}
