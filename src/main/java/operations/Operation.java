/*
 * Base for an operation with a fixed width and height whose subclasses define how it is applied to
 * a Database.
 */
package operations;

import data.Database;

public abstract class Operation {
    public final int height;
    public final int width;

    public abstract void apply(Database database);

    public Operation(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
