/*
 * Turns argument strings into store queries on the injected RepositoryModule. Each query method
 * decodes one column key per argument, pairs every key with its argument in a map, and hands that
 * map to one named store. Most multi-argument queries first pass the first argument to a separate
 * call before the keys are decoded. Single-result methods call a store's load, and list methods
 * call a cache's loadAll. The short find and lookup names only delegate, and the class holds no
 * state besides source.
 */
package app.lookup

import app.check.StatusFormatter
import app.model5.Catalog2
import app.model5.Card
import app.model5.ContactProfile
import app.model5.ContentGroup
import app.model5.LabeledMapEntry
import app.model5.NamedMap
import app.model5.NamePair as PairedRecord
import app.model5.Record
import app.model5.Screen
import app.model5.TextBlock
import app.model5.TripleLabel
import app.text.CryptoHelper
import app.translation.RepositoryModule
import app.ui.DisplayUtils
import app.util2.ResponseParser
import support.Strings

import androidx.datastore.preferences.protobuf.f_2
import androidx.fragment.app.n_2

import com.microblink.blinkid.entities.recognizers.blinkid.generic.i_2
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.a_2
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings

import java.util.ArrayList
import java.util.NoSuchElementException

import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`

import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Which store answers depends only on the method called, since each query names a different
 * property of source.
 */
class QueryRepository(val source: RepositoryModule) {
    // Every "seed * n % seed" test below only picks the decoder input; with a non-zero seed it is always "".
    fun queryTripleLabelByPair(first: String, second: String): TripleLabel? {
        // A fresh seed is fetched right before each decode it feeds; a zero seed would make the
        // remainder throw ArithmeticException before any store is reached.
        var seed = Strings.seed()
        // Only the first argument is handed to this call; the second goes straight into the map.
        i_2.b(42, 5, if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 118, 116), first)
        seed = Strings.seed()
        val firstKey = Strings.decode(82, 4, if (seed * 5 % seed == 0) "" else `CVCertificate$1`.getChars(123, ""))
        seed = Strings.seed()
        val secondKey = Strings.decode(109, 5, if (seed * 2 % seed == 0) "" else `AwaitKt$1`.subSequence("", 99))
        // If both keys decode to the same text, mapOf keeps only the later pair, so only the
        // second argument would reach the store.
        return source.recordRepository.load(
            mapOf(
                firstKey to first,
                secondKey to second
            )
        )
    }

    /**
     * findLambda and findLambdas take the same two arguments but differ in result shape: one
     * TripleLabel from recordRepository, or a list from recordCache.
     */
    fun findLambda(first: String, second: String): TripleLabel? = queryTripleLabelByPair(first, second)

    fun findLambdas(first: String, second: String): ArrayList<TripleLabel> = queryListByPair(first, second)

    /**
     * Delegates to queryCatalogByPair, which reads sessionRepository.
     */
    fun queryViewByPair(first: String, second: String): Catalog2? = queryCatalogByPair(first, second)

    // The names the error branches and the translator look entries up by
    fun lookup(key: String): ContactProfile? = queryContactProfileByKey(key)

    /**
     * Same query as lookup under a second name; both send a one-entry map to entityRepository.
     */
    fun find(key: String): ContactProfile? = queryContactProfileByKey(key)

    /**
     * findLanguage reads contactRepository with two keys, while findLanguages reads contactCache
     * with one key and returns every match as a list.
     */
    fun findLanguage(first: String, second: String): LabeledMapEntry? = queryLabeledMapEntryByPair(first, second)

    fun findLanguages(key: String): ArrayList<LabeledMapEntry> = queryListByKey(key)

    /**
     * The non-null NamedMap is enforced by a cast inside queryNamedMapByPair, not by the store.
     */
    fun findTranslation(first: String, second: String): NamedMap = queryNamedMapByPair(first, second)

    /**
     * List form of queryTripleLabelByPair: same argument pattern, but the keys come from a
     * different helper and the result from recordCache.loadAll.
     */
    fun queryListByPair(first: String, second: String): ArrayList<TripleLabel> {
        var seed = `SignerLocation$1`.copyValueOf()
        a_2.b(if (seed * 3 % seed == 0) "" else `HashSP800DRBG$1`.equals(2, ""), 5, first)
        seed = `SignerLocation$1`.copyValueOf()
        val firstKey = `SignerLocation$1`.copyValueOf(if (seed * 3 % seed == 0) "" else MessageStrings.decode(110, 26, ""), 3)
        seed = `SignerLocation$1`.copyValueOf()
        // Here the branches are swapped (!= selects the decoder call), which still yields "" for a
        // non-zero seed.
        val secondKey = `SignerLocation$1`.copyValueOf(if (seed * 2 % seed != 0) `CVCertificate$1`.getChars(40, "") else "", 3)
        return source.recordCache.loadAll(
            mapOf(
                firstKey to first,
                secondKey to second
            )
        )
    }

    fun queryLabeledMapEntryByPair(first: String, second: String): LabeledMapEntry? {
        var seed = Strings.seed()
        i_2.b(99, 3, if (seed * 5 % seed == 0) "" else CryptoHelper.decode(62, 78, ""), first)
        seed = Strings.seed()
        val firstKey = Strings.decode(60, 3, if (seed * 4 % seed == 0) "" else MessageStrings.decode(75, 99, ""))
        seed = Strings.seed()
        val secondKey = Strings.decode(12, 3, if (seed * 3 % seed == 0) "" else CryptoHelper.decode(55, 69, ""))
        return source.contactRepository.load(
            mapOf(
                firstKey to first,
                secondKey to second
            )
        )
    }

    /**
     * One decoded key, one argument and no call on the argument beforehand; matches come back as a
     * list from contactCache.
     */
    fun queryListByKey(key: String): ArrayList<LabeledMapEntry> {
        val seed = `DVCSConstructionException$1`.regionMatches()
        val lookupKey = `DVCSConstructionException$1`.regionMatches(if (seed * 4 % seed != 0) Strings.decode(4, 24, "") else "", 4, 2)
        return source.contactCache.loadAll(
            mapOf(
                lookupKey to key
            )
        )
    }

    /**
     * Reads tokenRepository with two keys.
     */
    fun queryTextBlockByPair(first: String, second: String): TextBlock? {
        var seed = `SignerLocation$1`.copyValueOf()
        a_2.b(if (seed * 3 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 86), 3, first)
        seed = `SignerLocation$1`.copyValueOf()
        // With the same empty input, the trailing integer (1 here, 4 for secondKey) is the only
        // argument that differs between the two key decodes.
        val firstKey = `SignerLocation$1`.copyValueOf(if (seed * 3 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 123), 1)
        seed = `SignerLocation$1`.copyValueOf()
        val secondKey = `SignerLocation$1`.copyValueOf(if (seed * 3 % seed != 0) `CVCertificate$1`.getChars(43, "") else "", 4)
        return source.tokenRepository.load(
            mapOf(
                firstKey to first,
                secondKey to second
            )
        )
    }

    fun findFirstSelected(): ContactProfile {
        // An empty map is passed as the filter, and the first enabled profile in the order
        // entityCache returns them wins; later enabled profiles are ignored.
        for (profile in source.entityCache.loadAll(emptyMap())) {
            if (profile.enabled) {
                return profile
            }
        }
        // Reached only when no profile is enabled, including when the cache returns none; the
        // message is decoded only on this path.
        val seed = CryptoHelper.seed()
        throw NoSuchElementException(
            CryptoHelper.decode(5, 19, if (seed * 2 % seed != 0) `HashSP800DRBG$1`.equals(75, "") else "")
        )
    }

    /**
     * No call on the argument before the query; whatever entityRepository.load returns, null
     * included, is passed back unchanged.
     */
    fun queryContactProfileByKey(key: String): ContactProfile? {
        val seed = CryptoHelper.seed()
        val lookupKey = CryptoHelper.decode(4, 41, if (seed * 3 % seed != 0) MessageStrings.decode(92, 89, "") else "")
        return source.entityRepository.load(
            mapOf(
                lookupKey to key
            )
        )
    }

    /**
     * The stored module under the key, as ObjectHolder keeps it for a namespace (its value). What the first
     * commit's query returned is not in the tree; the module under the key is the one item stored by a key.
     */
    fun queryOByKey(key: String): Found = Found(queryContactProfileByKey(key))

    /** A query's result, read by its value. */
    class Found(@JvmField val value: Any?)

    /**
     * The first argument goes to StatusFormatter.requireParam before the keys are decoded; the
     * query reads profileRepository.
     */
    fun queryContentGroupByPair(first: String, second: String): ContentGroup? {
        var seed = `HashSP800DRBG$1`.equals()
        StatusFormatter.requireParam(4, if (seed * 4 % seed == 0) "" else MessageStrings.decode(120, 123, ""), first)
        seed = `HashSP800DRBG$1`.equals()
        val firstKey = `HashSP800DRBG$1`.equals(5, if (seed * 2 % seed == 0) "" else DisplayUtils.decode(106, 92, ""))
        seed = `HashSP800DRBG$1`.equals()
        val secondKey = `HashSP800DRBG$1`.equals(6, if (seed * 5 % seed != 0) `HashSP800DRBG$1`.equals(79, "") else "")
        return source.profileRepository.load(
            mapOf(
                firstKey to first,
                secondKey to second
            )
        )
    }

    /**
     * Same shape as the other pair queries, with f_2.b on the first argument and sessionRepository
     * as the store.
     */
    fun queryCatalogByPair(first: String, second: String): Catalog2? {
        var seed = `AwaitKt$1`.subSequence()
        f_2.b(if (seed * 5 % seed == 0) "" else DisplayUtils.decode(101, 86, ""), 2, first)
        seed = `AwaitKt$1`.subSequence()
        val firstKey = `AwaitKt$1`.subSequence(if (seed * 5 % seed != 0) `AndroidDispatcherFactory$1`.split(31, 90, "") else "", 1)
        seed = `AwaitKt$1`.subSequence()
        val secondKey = `AwaitKt$1`.subSequence(if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 48, 122), 5)
        return source.sessionRepository.load(
            mapOf(
                firstKey to first,
                secondKey to second
            )
        )
    }

    /**
     * The load result is cast to Card, so a missing entry or an entry of another type raises an
     * exception from the cast instead of returning null.
     */
    fun queryCardByPair(first: String, second: String): Card {
        var seed = DisplayUtils.seed()
        // The first argument goes to ResponseParser.requireParam before the keys are decoded.
        ResponseParser.requireParam(123, 6, if (seed * 3 % seed == 0) "" else CryptoHelper.decode(119, 14, ""), first)
        seed = DisplayUtils.seed()
        val firstKey = DisplayUtils.decode(40, 2, if (seed * 3 % seed == 0) "" else `AwaitKt$1`.subSequence("", 10))
        seed = DisplayUtils.seed()
        val secondKey = DisplayUtils.decode(51, 2, if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.equals(37, ""))
        return source.keysetRepository.load(
            mapOf(
                firstKey to first,
                secondKey to second
            )
        ) as Card
    }

    /**
     * The cast checks only the list type; element types are erased, so a non-Card element fails
     * later, where it is read as a Card.
     */
    fun queryCardListByKey(key: String): ArrayList<Card> {
        val seed = `HashSP800DRBG$1`.equals()
        val lookupKey = `HashSP800DRBG$1`.equals(2, if (seed * 2 % seed == 0) "" else Strings.decode(43, 27, ""))
        return source.keysetCache.loadAll(
            mapOf(
                lookupKey to key
            )
        ) as ArrayList<Card>
    }

    /**
     * Four arguments map to four keys, but only the first three are passed to requireParam.
     */
    fun queryScreenByFour(first: String, second: String, third: String, fourth: String): Screen? {
        var seed = `HashSP800DRBG$1`.equals()
        val firstSeed = StatusFormatter.requireParam(1, if (seed * 2 % seed == 0) "" else Strings.decode(77, 56, ""), first)
        // The Int returned by the previous requireParam, not a fresh seed, is the divisor here, so
        // a zero result there would throw at this line.
        val secondSeed = StatusFormatter.requireParam(4, if (firstSeed * 4 % firstSeed == 0) "" else Strings.decode(32, 33, ""), second)
        // This requireParam's result is discarded, and fetching a new seed resets the chain for
        // the key decodes.
        StatusFormatter.requireParam(5, if (secondSeed * 3 % secondSeed != 0) `DVCSConstructionException$1`.regionMatches("", 29, 37) else "", third)
        seed = `HashSP800DRBG$1`.equals()
        val firstKey = `HashSP800DRBG$1`.equals(4, if (seed * 4 % seed == 0) "" else MessageStrings.decode(55, 110, ""))
        seed = `HashSP800DRBG$1`.equals()
        val secondKey = `HashSP800DRBG$1`.equals(3, if (seed * 4 % seed == 0) "" else MessageStrings.decode(60, 98, ""))
        seed = `HashSP800DRBG$1`.equals()
        val thirdKey = `HashSP800DRBG$1`.equals(4, if (seed * 4 % seed != 0) `AwaitKt$1`.subSequence("", 86) else "")
        seed = `HashSP800DRBG$1`.equals()
        val fourthKey = `HashSP800DRBG$1`.equals(3, if (seed * 2 % seed == 0) "" else MessageStrings.decode(5, 87, ""))
        // The four-entry map goes to secondaryRepository; duplicate decoded keys would collapse
        // entries as in the pair queries.
        return source.secondaryRepository.load(
            mapOf(
                firstKey to first,
                secondKey to second,
                thirdKey to third,
                fourthKey to fourth
            )
        )
    }

    /**
     * Reads accountRepository with two keys after i_2.b sees the first argument.
     */
    fun queryRecordByPair(first: String, second: String): Record? {
        var seed = Strings.seed()
        i_2.b(55, 5, if (seed * 5 % seed != 0) `HashSP800DRBG$1`.equals(32, "") else "", first)
        seed = Strings.seed()
        val firstKey = Strings.decode(16, 4, if (seed * 5 % seed != 0) CryptoHelper.decode(35, 88, "") else "")
        seed = Strings.seed()
        val secondKey = Strings.decode(39, 4, if (seed * 4 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 15))
        return source.accountRepository.load(
            mapOf(
                firstKey to first,
                secondKey to second
            )
        )
    }

    /**
     * The eventRepository result is cast to NamedMap, so a missing entry raises an exception from
     * the cast rather than returning null.
     */
    fun queryNamedMapByPair(first: String, second: String): NamedMap {
        var seed = Strings.seed()
        i_2.b(121, 3, if (seed * 4 % seed != 0) `CVCertificate$1`.getChars(21, "") else "", first)
        seed = Strings.seed()
        val firstKey = Strings.decode(114, 2, if (seed * 5 % seed == 0) "" else CryptoHelper.decode(69, 119, ""))
        seed = Strings.seed()
        val secondKey = Strings.decode(125, 3, if (seed * 2 % seed == 0) "" else `CVCertificate$1`.getChars(1, ""))
        return source.eventRepository.load(
            mapOf(
                firstKey to first,
                secondKey to second
            )
        ) as NamedMap
    }

    /**
     * PairedRecord is the import alias for NamePair; the query reads pairedRepository after n_2.b
     * sees the first argument.
     */
    fun queryPairedRecordByPair(first: String, second: String): PairedRecord? {
        var seed = `CVCertificate$1`.getChars()
        n_2.b(2, if (seed * 4 % seed == 0) "" else `AndroidDispatcherFactory$1`.split(122, 118, ""), first)
        seed = `CVCertificate$1`.getChars()
        val firstKey = `CVCertificate$1`.getChars(4, if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 41, 73))
        seed = `CVCertificate$1`.getChars()
        val secondKey = `CVCertificate$1`.getChars(4, if (seed * 5 % seed == 0) "" else MessageStrings.decode(86, 55, ""))
        return source.pairedRepository.load(
            mapOf(
                firstKey to first,
                secondKey to second
            )
        )
    }

}
