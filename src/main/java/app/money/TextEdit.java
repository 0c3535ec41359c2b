/*
 * Carries one edit into MaskFormatter.format: the original text, the current text and caret, and
 * whether editing is under way.
 */
package app.money;

public final class TextEdit
{
    
    public final boolean editing;
    
    public TextEdit( String original, String text, int caret, boolean editing )
    {
        this.original = original;
        this.text = text;
        this.caret = caret;
        this.editing = editing;
    }
    
    public String original;
    public String text;
    public int caret;
}
