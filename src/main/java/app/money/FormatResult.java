/*
 * Holds one formatting outcome: normalized text, display text, caret and status flags.
 */
package app.money;

public final class FormatResult
{
    public int caret;
    public boolean wasEmpty;
    public String text;
    public String displayText;
    public boolean complete;
    public boolean full;
    
}
