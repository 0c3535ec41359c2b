/*
 * Contract for a text input component that also receives results through ResultCallback and border
 * styling through BorderAttributesListener. Many of its methods share names and parameter types
 * with TextView methods such as setText, append, setFilters, setSelection and setError, so a
 * TextView subclass can meet them with inherited methods; the rest cover fonts, hints, masking,
 * prefix and suffix lengths and validation. The default refreshDisplay casts this to View and
 * invalidates it, so an implementer that is not a View throws ClassCastException there.
 */
package app.ui.widget;

import app.style.BorderAttributes;
import app.style.BorderAttributesListener;
import app.ui.ComponentBase;
import layout.ResultCallback;

import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public interface TextInputView extends
        ResultCallback,
        BorderAttributesListener {

    /**
     * Border applied while the input has focus, alongside the normal border from
     * setBorderAttributes.
     */
    void setBorderFocusAttributes(BorderAttributes attributes);

    void setAllowChangeCursor(boolean allowChangeCursor);

    void setCursorVisible(boolean flag);

    Editable getText();

    void clear();

    void setText(CharSequence text);

    void append(CharSequence text);

    void setFilters(InputFilter[] filters);

    void addTextChangedListener(TextWatcher watcher);

    void setSelection(int start);

    boolean isFocused();

    void removeTextChangedListener(TextWatcher watcher);

    void setOnClickListener(View.OnClickListener onClickListener);

    void setInputType(int type);

    void setHintTextColor(int color);

    void setClickable(boolean clickable);

    void setFocusable(boolean focusable);

    void setRawInputType(int type);

    void setInputName(String name);

    void setOnEditorActionListener(TextView.OnEditorActionListener listener);

    void setError(CharSequence error);

    void setHint(CharSequence hint);

    void setThemeStyle(String style);

    void setImeActionLabel(CharSequence label, int actionId);

    void setTag(Object tag);

    void setMaskCursorPosition(int cursorPosition);

    void setImeOptions(int imeOptions);

    /**
     * hasComponentHint reports the flag set here.
     */
    void setComponentHasHint(boolean hasHint);

    /** Draws the shown text again after its value was reloaded. */
    default void refreshDisplay() {
        ((View) this).invalidate();
    }

    boolean hasComponentHint();

    void setFontSize(String fontSize);

    void setFontFamily(String fontFamily);

    void setFontWeight(String fontWeight);

    void setFontStyle(String fontFamily);

    /**
     * The hint font setters and getters are separate from the text font ones, so a hint can be
     * styled on its own.
     */
    void setHintFontSize(String hintFontSize);

    void setHintFontFamily(String fontFamily);

    void setHintFontWeight(String hintFontWeight);

    void setHintFontStyle(String hintFontStyle);

    boolean isInputValid();

    ComponentBase getVTUIComponent();

    String getFontFamily();

    String getFontSize();

    String getFontWeight();

    String getFontStyle();

    String getThemeStyle();

    String getHintFontFamily();

    String getHintFontSize();

    String getHintFontWeight();

    String getHintFontStyle();

    void beginBatchEdit();

    void endBatchEdit();

    void refreshState();

    void setSuffixLenght(int suffixLenght);

    void setPrefixLenght(int prefixLenght);

    IBinder getWindowToken();

}
