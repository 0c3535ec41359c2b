package app.sms.flow;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;

import app.bridge2.ContextKey;
import app.bridge2.ServiceRegistry;
import app.bridge4.MessageResourceProvider;
import app.cards.CardsCallback;
import app.cards.CardsSource;
import app.retriever.RetrieverClient;
import app.retriever.StartRetrieverCall;
import app.sms.SmsStatus;
import app.tasks.Task;
import app.webbridge.ReceiverCompat;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.ArrayList;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

public final class SmsReceiverStarter implements CardsSource {
    public final Activity activity;
    public final BroadcastReceiver receiver;
    public CardsCallback listener;

    public SmsReceiverStarter(Activity activity, SMSBroadcastReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
    }


    @Override
    public final int getCardCount() {
        return 1;
    }

    @Override
    public final int getSelectedIndex() {
        return 560;
    }

    @Override
    public final void setListener(CardsCallback callback) {
        listener = callback;
    }

    @Override
    public final void fillCards(ContextKey contextKey, ArrayList arrayList, ArrayList results) {
        MessageResourceProvider deviceService = (MessageResourceProvider) ServiceRegistry.instance.deviceService;
        String smsRegex = deviceService.getStringById(contextKey, 391);

        deviceService = (MessageResourceProvider) ServiceRegistry.instance.deviceService;
        String smsOriginFilter = deviceService.getStringById(contextKey, 392);

        deviceService = (MessageResourceProvider) ServiceRegistry.instance.deviceService;
        String smsContent = deviceService.getStringById(contextKey, 393);

        deviceService = (MessageResourceProvider) ServiceRegistry.instance.deviceService;
        String smsCodeRegex = deviceService.getStringById(contextKey, 394);

        if (smsOriginFilter.isEmpty()) {
            listener.onSelected(SmsStatus.MissingSender.code);
            return;
        }
        if (smsContent.isEmpty()) {
            listener.onSelected(SmsStatus.MissingBody.code);
            return;
        }
        if (smsCodeRegex.isEmpty()) {
            listener.onSelected(SmsStatus.MissingCode.code);
            return;
        }
        IntentFilter smsIntentFilter = new IntentFilter();
        // the action name is built at runtime
        int split = AndroidDispatcherFactory$1.split();
        smsIntentFilter.addAction(AndroidDispatcherFactory$1.split(78, 4,
                split * 5 % split == 0
                ? ""
                : MessageStrings.concat(65, 71, "")));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ReceiverCompat.registerReceiver(activity.getBaseContext(), receiver, smsIntentFilter);
        } else {
            activity.getBaseContext().registerReceiver(receiver, smsIntentFilter);
        }
        SMSBroadcastReceiver smsreceiver = (SMSBroadcastReceiver)this.receiver;
        smsreceiver.key = contextKey;
        smsreceiver.active = true;
        smsreceiver.originFilter = smsOriginFilter;
        smsreceiver.messageRegex = smsRegex;
        smsreceiver.content = smsContent;
        smsreceiver.codeRegex = smsCodeRegex;
        smsreceiver.startedAt = System.currentTimeMillis();
        smsreceiver.callback = listener;
        smsreceiver.results = results;
        Task task = (new RetrieverClient(activity)).doWrite(new StartRetrieverCall());
        task.addOnSuccessListener(new SuccessHandler(this, results));
        task.addOnFailureListener(new FailureHandler(this));
    }


}
