/*
 * Orders map entries by key in String's case-sensitive natural order, so "B" sorts before "a". A
 * null key throws NullPointerException.
 */
package app.calendar.range;

import android.view.View;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator<Map.Entry<String, View>>{

    @Override
    public final int compare(Map.Entry<String , View> entry1, Map.Entry<String, View> entry2) {
        return (entry1.getKey()).compareTo( entry2.getKey() );
    }
}
