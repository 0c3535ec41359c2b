// Stand-in for Firebase's component provider: hands out the component.
package observable;

public interface Provider<T> {
    T get();
}
