package app.command2;

/**
 * A {@link ConditionItem} under the name BranchProcessor builds it with.
 */
public final class CommandItem extends ConditionItem {
    public CommandItem(String value, int operator, int type, String result) {
        super(value, operator, type, result);
    }
}
