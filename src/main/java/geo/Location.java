package geo;

/** Where a named element (model.Element) stands; the app reads none of its members. */
public interface Location {
}
