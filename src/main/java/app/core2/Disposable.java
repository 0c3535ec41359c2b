/*
 * Adds a dispose step to the CommandHandler contract.
 */
package app.core2;

import app.command.CommandHandler;

public interface Disposable extends CommandHandler
{
    void dispose();
}
