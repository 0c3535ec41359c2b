package app.session2;

import app.messages.Message;

public final class DefaultListener extends CachedSession.BaseListener {
    @Override
    public final void onMessage(Message event) {
        super.onMessage(event);
    }
}
