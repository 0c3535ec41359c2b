package app.result3;

import app.command.PageRegistry;
import app.session2.CachedSession;
import app.ui2.AppController;
import app.util.AppUtils;

import callback.Callback;

import java.util.ArrayList;

import share.ImageShareHandler;

/**
 * CommandDispatcher's built-in command 127: shares a screen area as an image (ImageShareHandler, which
 * nothing else starts). Its inputs are read as a plug-in page's are, registers 390 to 394 in the order
 * shareImage takes them (the area, the share mode, the image, the target app's package, the file name);
 * the share's result code goes to the command's output in three digits, as the dispatcher answers codes.
 */
public final class ResultRouter {
    private ResultRouter() {
    }

    public static void handleResult(CachedSession host, Callback output) {
        ArrayList inputs = PageRegistry.fetchPages(host, null);
        if (ImageShareHandler.instance == null) {
            ImageShareHandler handler = new ImageShareHandler();
            handler.application = AppController.getInstance().application;
            ImageShareHandler.instance = handler;
        }
        int shareMode;
        try {
            shareMode = Integer.parseInt((String) inputs.get(1));
        } catch (NumberFormatException e) {
            shareMode = 0;
        }
        ImageShareHandler.instance.shareImage(host, (String) inputs.get(0), shareMode, (String) inputs.get(2),
                (String) inputs.get(3), (String) inputs.get(4),
                code -> output.send(AppUtils.padWithZeros(3, "" + code)));
    }
}
