// Stand-in for the vendor SDK's SMS receiver (net.dorlevan.android.implementation.smsretrieved), which no
// registry serves. It takes the SMS Retriever broadcast, checks the sender and the text against the filters the
// app set, takes the one-time code out with the code pattern and hands it to the callback.
package net.dorlevan.android.implementation.smsretrieved;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.bridge2.ContextKey;
import app.cards.CardsCallback;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSBroadcastReceiver extends BroadcastReceiver {
    public ContextKey key;
    public boolean active;
    public String originFilter;
    public String messageRegex;
    public String content;
    public String codeRegex;
    public long startedAt;
    public CardsCallback callback;
    public ArrayList results;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!active || intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null || !accepts(message)) {
            return;
        }
        Matcher matcher = Pattern.compile(codeRegex).matcher(message);
        if (!matcher.find()) {
            return;
        }
        String code = matcher.groupCount() > 0 && matcher.group(1) != null ? matcher.group(1) : matcher.group();
        active = false;
        if (results != null) {
            results.add(code);
        }
        if (callback != null) {
            callback.onResult(results);
        }
    }

    /** The message comes from the expected sender, holds the expected text and matches the message pattern. */
    private boolean accepts(String message) {
        if (originFilter != null && !originFilter.isEmpty() && !message.contains(originFilter)) {
            return false;
        }
        if (content != null && !content.isEmpty() && !message.contains(content)) {
            return false;
        }
        return messageRegex == null || messageRegex.isEmpty() || Pattern.compile(messageRegex).matcher(message).find();
    }
}
