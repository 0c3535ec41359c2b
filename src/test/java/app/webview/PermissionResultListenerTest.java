package app.webview;

import static org.junit.Assert.assertEquals;

import android.webkit.GeolocationPermissions;

import app.action.ActionHandler;

import org.junit.Test;

public class PermissionResultListenerTest {

    @Test
    public void thePageIsToldWhetherItMayUseTheLocation() {
        StringBuilder told = new StringBuilder();
        GeolocationPermissions.Callback page = (origin, allow, retain) ->
                told.append(origin).append('=').append(allow).append(',').append(retain).append(';');

        new PermissionResultListener(page, "https://127.0.0.1").onResult(ActionHandler.ActionKind.GRANTED);
        new PermissionResultListener(page, "https://127.0.0.1").onResult(ActionHandler.ActionKind.DENIED);

        assertEquals("https://127.0.0.1=true,false;https://127.0.0.1=false,false;", told.toString());
    }
}
