/*
 * Declares a lookup by name that returns the AccessRules for that name.
 */
package app.lookup2;

import app.access.AccessRules;

public interface ResourceLookup {
    AccessRules open(String name);
}
