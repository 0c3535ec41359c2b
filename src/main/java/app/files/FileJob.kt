/*
 * FileJob pairs a source file with a target file and an optional list of part files, and compares
 * jobs by all three fields. toString appends a decoded label and the source, then a second label
 * and the target, then a third label and the parts list, and closes with ')'. Each label comes
 * from AppUtils.decode over a string that is chosen by remainders computed from AppUtils.salt and
 * DisplayUtils.seed values.
 */
package app.files

import app.ui.DisplayUtils
import app.util.AppUtils
import com.dorlevan.configuration.infrastructure.messaging.proto.n_2
import java.io.File
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import viewmodel.RemoteConfigLoader

class FileJob(
    val sourceFile: File,
    val targetFile: File,
    val parts: ArrayList<File>?
) {
    /**
     * parts is compared with ==, so two jobs with null parts are equal, while a null list and an
     * empty list are not.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FileJob) return false
        val that = o
        if (sourceFile != that.sourceFile) return false
        if (targetFile != that.targetFile) return false
        return parts == that.parts
    }

    override fun hashCode(): Int {
        var result = sourceFile.hashCode()
        result = 31 * result + targetFile.hashCode()
        // A null parts list contributes 0 to the hash, keeping hashCode consistent with the null
        // handling in equals.
        result = 31 * result + (parts?.hashCode() ?: 0)
        return result
    }

    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        val salt = AppUtils.salt()
        val sourceLabel: String
        // Which helper builds sourceLabel depends on whether salt * 4 % salt is zero. On the zero
        // branch it comes straight from DisplayUtils.decode; otherwise RemoteConfigLoader.decode
        // is applied on top of a DisplayUtils.decode result.
        if (salt * 4 % salt != 0) {
            val seed = DisplayUtils.seed()
            sourceLabel = RemoteConfigLoader.decode(
                4,
                DisplayUtils.decode(
                    15, 5,
                    if (seed * 2 % seed != 0) `AndroidDispatcherFactory$1`.split(94, 20, "") else ""
                )
            )
        } else {
            val seed = DisplayUtils.seed()
            sourceLabel = DisplayUtils.decode(
                103, 5,
                if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(100, "")
            )
        }
        val withSource = builder.append(AppUtils.decode(2, 123, sourceLabel)).append(sourceFile)
        val salt1 = AppUtils.salt()
        // check1 picks the target label source: a plain DisplayUtils.decode result when it is
        // zero, or one further passed through AppUtils.unscramble otherwise.
        val check1 = salt1 * 2 % salt1
        val seed1 = DisplayUtils.seed()
        val withTarget = withSource.append(
            AppUtils.decode(
                5, 107,
                if (check1 == 0)
                    DisplayUtils.decode(
                        17, 1,
                        if (seed1 * 2 % seed1 != 0) `HashSP800DRBG$1`.equals(2, "") else ""
                    )
                else
                    AppUtils.unscramble(
                        13,
                        DisplayUtils.decode(
                            105, 3,
                            if (seed1 * 3 % seed1 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 27, 18)
                        )
                    )
            )
        ).append(targetFile)
        val salt2 = AppUtils.salt()
        // check2 works like check1 but in reverse: a nonzero value routes the label through
        // RemoteConfigLoader.decode, and zero uses DisplayUtils.decode directly.
        val check2 = salt2 * 3 % salt2
        val seed2 = DisplayUtils.seed()
        // A null parts value is appended through StringBuilder.append(Any?) as the text "null",
        // and the final ')' closes the string.
        return withTarget.append(
            AppUtils.decode(
                2, 97,
                if (check2 != 0)
                    RemoteConfigLoader.decode(
                        124,
                        DisplayUtils.decode(
                            55, 4,
                            if (seed2 * 5 % seed2 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 12, 63)
                        )
                    )
                else
                    DisplayUtils.decode(
                        80, 4,
                        if (seed2 * 2 % seed2 != 0) n_2.concat(37, 77, "") else ""
                    )
            )
        ).append(parts)
            .append(')').toString()
    }
}
