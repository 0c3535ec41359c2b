package lifecycle;

/**
 * A registry that can be reset (app.bridge4.FragmentRegistry); ServiceRegistry hands it out as
 * networkService, which callers cast back to FragmentRegistry.
 */
public interface Resettable {
}
