/*
 * Resolves a value against the component's row cursor. When the component has a page location, the
 * cursor is first moved to the row recorded there, so resolution uses the row for that location.
 */
package app.ui;

import app.camera2.ClientInfo;
import app.crypto.ListCursor;
import app.text.AuthHelper;

public final class TextParser2 implements TextParser {

    public final ui.ComponentView context;

    public TextParser2(ui.ComponentView componentView) {
        this.context = componentView;
    }

    @Override
    public final String parse(String value) {
        ComponentBase componentBase = this.context;
        ListCursor rowCursor = componentBase.contentSource;
        ClientInfo componentView = componentBase.pageLocation;
        if (componentView != null) {
            // The version field of the page location serves as the row index for the cursor.
            rowCursor.setPosition(componentView.version);
        }
        return AuthHelper.resolve(componentBase.getResourceContext(), value, rowCursor);
    }
}
