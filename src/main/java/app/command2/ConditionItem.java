package app.command2;

import app.session2.CachedSession;
import app.text.AuthHelper;

/**
 * One case of a Branch function: Condition compares the branch input with {@link #value} by the
 * operator code, as numbers ('N') or strings ('S'), and gives {@link #result} when it holds.
 */
public class ConditionItem {
    public final String value;
    public final int operator;
    public final int type;
    public final String result;

    public ConditionItem(String value, int operator, int type, String result) {
        this.value = value;
        this.operator = operator;
        this.type = type;
        this.result = result;
    }

    /** The value, with its placeholders resolved, as a number. */
    public final double getNumber(CachedSession context) {
        return Double.parseDouble(AuthHelper.decryptWithParams(context, value, null));
    }
}
