/*
 * Mutable holder of a raw ArrayList of items plus a prefix and a suffix string.
 */
package net.renvatec;

import java.util.ArrayList;

public final class MessageBuffer {

    public final ArrayList items = new ArrayList<>();
    public String prefix = "";
    public String suffix = "";

}
