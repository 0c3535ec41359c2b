/*
 * Runnable that, with showDialog set, opens an alert on the activity held by the AppController
 * singleton. The alert's message is translated by MessageResourceProvider, and its single button
 * is handled by PositiveButtonListener. Without the flag, it sends a message through the
 * controller and then exits the app. Because it builds and shows a dialog, it has to run on the
 * main thread.
 */
package app.ui2;

import android.app.AlertDialog;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.bridge4.MessageResourceProvider;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class DialogRunnable implements Runnable {
	/*Attributes**************************************************/
	public final boolean showDialog;

	/**
	 * The only constructor sets showDialog to true.
	 */
	public DialogRunnable() { showDialog = true; }
	@Override public final void run() {
		if (showDialog) {
			AlertDialog.Builder b = new AlertDialog.Builder(AppController.getInstance().getActivity());
			int h = MessageStrings.concat();
			b.setMessage(MessageResourceProvider.instance.translateKey(MessageStrings.concat(74, 4, h * 4 % h != 0 ? AndroidDispatcherFactory$1.split(2, 71, "") : "")));
			// Because the alert cannot be canceled, the user can leave it only through the
			// positive button.
			b.setCancelable(false);
			int g = MessageStrings.concat();
			b.setPositiveButton(MessageStrings.concat(21, 4, g * 4 % g != 0 ? SignerLocation$1.copyValueOf("", 74) : ""), new PositiveButtonListener());
			AlertDialog dialog = b.create();
			dialog.show();
		} else {
			int x = MessageStrings.concat();
			// The message is sent with a null second argument before exitApp is called.
			AppController.getInstance().sendMessage(MessageStrings.concat(96, 3, x * 5 % x == 0 ? "" : MessageStrings.concat(5, 1, "")), null);
			AppController.getInstance().exitApp();
		}
	}

}
