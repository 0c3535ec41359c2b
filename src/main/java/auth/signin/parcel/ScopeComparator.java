/*
 * Orders Scope objects by comparing their scope URI strings with String.compareTo.
 */
package auth.signin.parcel;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // This is a raw Comparator, so an argument that is not a Scope fails here with
        // ClassCastException.
        Scope scope1 = (Scope) first;
        Scope scope2 = (Scope) second;
        return scope1.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
