package app.sms.flow;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import app.bridge2.ContextKey;
import app.cards.CardMeasure;
import app.sms.SmsStatus;
import app.ui.DisplayUtils;

import java.util.ArrayList;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class SmsReceiverStopper implements CardMeasure {

    public final Activity activity;
    public final BroadcastReceiver receiver;

    public SmsReceiverStopper(Activity activity, SMSBroadcastReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public final int getStart() {
        return 2;
    }

    @Override
    public final int getEnd() {
        return 560;
    }

    @Override
    public final int computeOffset(ContextKey key, ArrayList list, ArrayList var3) {
        try {
            IntentFilter intentFilter = new IntentFilter();
            // the action name is built at runtime
            int seed = SignerLocation$1.copyValueOf();
            intentFilter.addAction(SignerLocation$1.copyValueOf(seed * 2 % seed != 0
                    ? DisplayUtils.decryptStringWithOffset(59, 119, "")
                    : "", 1));
            SMSBroadcastReceiver smsreceiver = (SMSBroadcastReceiver) this.receiver;
            smsreceiver.key = key;
            smsreceiver.active = false;
            activity.getBaseContext().unregisterReceiver(smsreceiver);
            return SmsStatus.Unregistered.code;
        } catch (IllegalArgumentException e) {
            return SmsStatus.NotRegistered.code;
        }
    }
}
