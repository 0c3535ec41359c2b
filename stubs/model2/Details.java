// Stand-in for the Crashlytics session data handed to a native crash component; the copied code only passes it on.
package model2;

public final class Details {
}
