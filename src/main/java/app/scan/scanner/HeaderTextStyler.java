/*
 * Styles header text with fixed extra line spacing and the controller settings' header text
 * appearance, read each time style is called.
 */
package app.scan.scanner;

import android.widget.TextView;

import app.ui.text.TextViewStyler;

public final class HeaderTextStyler implements TextViewStyler {

    public final MisaVioOverlayController controller;

    public HeaderTextStyler(MisaVioOverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void style(final TextView textView) {
        // Adds 4 pixels between lines and keeps the line height multiplier at 1.
        textView.setLineSpacing(4.0F, 1.0F);
        textView.setTextAppearance(textView.getContext(), controller.settings.headerTextAppearance);
    }
}
