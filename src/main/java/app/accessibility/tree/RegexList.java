/*
 * Holds a shared list of two regular expressions that are compiled once, when the class loads.
 * Code that needs these patterns reads them through the static field.
 */
package app.accessibility.tree;

import app.ui.DisplayUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RegexList {
    /**
     * Holds the two patterns in the order of the array below; the static block assigns it once.
     */
    public static final List<Regex> patterns;

    static {
        int concat;
        int concat1;
        // Each pattern's source text is produced at runtime by MessageStrings.concat, with its own
        // pair of arguments.
        Regex[] regexArr = {new Regex(MessageStrings.concat(15, 2, (concat = MessageStrings.concat()) * 3 % concat != 0 ? DisplayUtils.decryptStringWithOffset(51, 57, "") : "")), new Regex(MessageStrings.concat(55, 3, (concat1 = MessageStrings.concat()) * 3 % concat1 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 28, 114)))};
        // Kotlin's listOf keeps the array order, so index 0 is the first pattern built above.
        List<Regex> listOf = CollectionsKt.listOf(regexArr);
        patterns = listOf;
    }
}
