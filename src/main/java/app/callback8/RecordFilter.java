/*
 * Declares two checks that return whether a string is accepted for a given LogLevel2 or
 * LogCategory.
 */
package app.callback8;

public interface RecordFilter {
    boolean acceptsKey(String what, LogLevel2 level);
    boolean acceptsValue(String where, LogCategory category);
}
