package data;

/** The target an operation (operations.Operation) is applied to. */
public interface Database {
}
