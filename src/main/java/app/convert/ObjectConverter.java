package app.convert;

/** Turns an object into its text form. */
public interface ObjectConverter {
    String convert(Object obj);
}
