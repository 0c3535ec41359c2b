/* Stand-in for the JalvoLia face-capture SDK (not served by any registry): holds the settings the app sets; no face capture. */
package com.jalvolia.sdk;

public class JalvoLiaCancelButtonCustomization {
    public enum ButtonLocation { TOP_LEFT, TOP_RIGHT, DISABLED }

    public int customImage;
    private ButtonLocation location = ButtonLocation.TOP_LEFT;

    public void setLocation(ButtonLocation location) {
        this.location = location;
    }

    public ButtonLocation getLocation() {
        return location;
    }
}
