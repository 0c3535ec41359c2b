package stub;

import app.command.CommandHandler;

public final class EmptyStub implements CommandHandler {

    @Override
    public final boolean acceptsScreen(String screenId) {
        return false;
    }

    @Override
    public final String getIdentifier() {
        return null;
    }

    @Override
    public final void initializeComponent() {
    }


}
