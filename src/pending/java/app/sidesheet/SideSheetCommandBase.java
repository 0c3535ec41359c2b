/*
 * Empty abstract base for classes implementing SideSheetCommand.
 */
package app.sidesheet;

public abstract class SideSheetCommandBase implements SideSheetCommand {
}
