/*
 * Filters recognized document classes against the configured region and type lists through
 * RuleMatcher.
 */
package recognition.session

import com.microblink.blinkid.entities.recognizers.blinkid.generic.c_2
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
class ClassFilterRules(
    val regions: List<String>,
    val documentTypes: List<String>,
) : c_2 {
    /**
     * a() is uppercased because RuleMatcher uppercases only its allowed regions, not the value it
     * is given.
     */
    override fun j(classInfo: ClassInfo): Boolean =
        RuleMatcher(regions, documentTypes)
            .matches(classInfo.c().name, classInfo.a().uppercase(Locale.ROOT))
}
