package app.ui.text;

import android.widget.TextView;

/** Gives a text view its text appearance (the scan overlay's header and body stylers). */
public interface TextViewStyler {
    void style(TextView textView);
}
