/*
 * Provides display and window measurements, float interpolation, item construction from string
 * maps, duration formatting, fine-level logging and character XOR transforms, mostly as static
 * helpers on the companion object. The screen helpers share one pattern: getRealScreenSize reports
 * the full display size, and the navigation-bar and status-bar methods subtract a usable or
 * laid-out size from it. Strings for resource names, system service names, map keys and formats
 * come from helper calls on imported classes rather than literals. No companion method writes
 * shared state, so the methods can be called in any order.
 */
package app.ui

import app.util2.StringDecoder
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b7.FloatEvaluator
import app.money.Helper
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import fa.ResourceProvider
import gp.LogConfig
import gp.LogEntry
import gp.LogRecord
import app.webbridge.StateListener
import java.util.Random
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import app.text.TextDecoder
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.evaluation.Item
import app.evaluation.ItemFactory
import app.evaluation.ValuedItem
import app.evaluation.ValuedItemFactory

class DisplayUtils : FloatEvaluator, StateListener, ResourceProvider, ValuedItemFactory, ItemFactory {

	constructor()

	/**
	 * A null context is rejected right away with a NullPointerException; the no-argument
	 * constructor accepts nothing and does no check.
	 */
	constructor(context: Context?) {
		if (context == null) {
			throw NullPointerException("")
		}
	}

	/**
	 * Linear interpolation: with fraction 0.25, start 10 and end 20 the result is (20 - 10) * 0.25
	 * + 10 = 12.5; fractions outside 0..1 extrapolate.
	 */
	override fun evaluate(
		fraction: Float,
		startValue: Float,
		endValue: Float
	): Any {
		return (endValue - startValue) * fraction + startValue
	}

	override fun clearState() {}

	override fun createValuedItem(map: Map<String, String>): ValuedItem {
		val valueKey = StringDecoder.nextKey()
		// getValue throws NoSuchElementException when the map lacks the key, so callers must
		// supply a map that has it.
		val value = map.getValue(
			StringDecoder.decode(
				3, 10,
				if (valueKey * 2 % valueKey == 0) "" else `HashSP800DRBG$1`.equals(47, "")
			)
		)
		val labelKey = StringDecoder.nextKey()
		return ValuedItem(
			"",
			StringDecoder.decode(
				2, 92,
				if (labelKey * 2 % labelKey == 0) "" else `AwaitKt$1`.subSequence("", 111)
			),
			value
		)
	}

	/**
	 * Builds an Item whose second argument is a string produced by a helper call; the input map is
	 * never read.
	 */
	override fun createItem(map: Map<String, String>): Item {
		val labelKey = `AwaitKt$1`.subSequence()
		return Item(
			"",
			`AwaitKt$1`.subSequence(
				if (labelKey * 2 % labelKey == 0) "" else `AndroidDispatcherFactory$1`.split(14, 32, ""),
				3
			)
		)
	}

	override fun release() {}

	companion object {
		@JvmField
		var helper: Helper? = null

		@JvmField
		var lastResult: Any? = null

		@JvmStatic
		fun getNavigationBarSize(context: Context): Int {
			val key = `DVCSConstructionException$1`.regionMatches()
			val windowManager =
				context.getSystemService(
					`DVCSConstructionException$1`.regionMatches(
						if (key * 5 % key == 0) "" else `CVCertificate$1`.getChars(33, ""), 5, 48
					)
				) as WindowManager
			val usableSize = Point()
			windowManager.defaultDisplay.getSize(usableSize)
			val realSize = getRealScreenSize(context)
			// Example: real size 1080x2400 and usable size 1080x2274 leave x equal, so the result
			// is 2400 - 2274 = 126.
			return if (usableSize.x < realSize.x) {
				realSize.x - usableSize.x
			} else if (usableSize.y < realSize.y) {
				realSize.y - usableSize.y
			} else {
				0
			}
		}

		@JvmStatic
		fun getViewModelScope(viewModel: ViewModel): CoroutineScope {
			// The returned scope belongs to the ViewModel and is cancelled when the ViewModel is
			// cleared.
			return viewModel.viewModelScope
		}

		@JvmStatic
		fun logFineMessage(
			message: LogRecord,
			entry: LogEntry,
			cond: String
		) {
			// cond is inserted into a format pattern, then the line is written at FINE level as
			// the entry name, a space, the formatted text, a separator and the message name.
			val formatKey = `SignerLocation$1`.copyValueOf()
			val formatted = String.format(
				`SignerLocation$1`.copyValueOf(
					if (formatKey * 4 % formatKey == 0) "" else `DVCSConstructionException$1`.regionMatches("", 88, 77),
					5
				),
				cond
			)
			val separatorKey = `SignerLocation$1`.copyValueOf()
			LogConfig.logger.fine(
				entry.name + ' ' + formatted +
					`SignerLocation$1`.copyValueOf(
						if (separatorKey * 4 % separatorKey != 0) StringDecoder.decode(80, 118, "") else "",
						1
					) + message.name
			)
		}

		@JvmStatic
		fun nextRandomOffset(): Int {
			return Random().nextInt(75) + 1
		}

		@JvmStatic
		fun decryptString(value: Int, n: Int, defaultOffset: String): String {
			var y = n
			val charArray = defaultOffset.toCharArray()
			for (i in charArray.indices) {
				// Example with n = 7 and value = 3: the masks are 7, 10, 13, ..., so the first
				// character's code has its bits 0, 1 and 2 flipped.
				charArray[i] =
					(charArray[i].code xor (y and 95)).toChar()
				y += value
			}
			return String(charArray)
		}

		@JvmStatic
		fun nextRandomDelay(): Int {
			return Random().nextInt(75) + 1
		}

		@JvmStatic
		fun decryptStringWithOffset(value: Int, n: Int, defaultOffset: String): String {
			// Identical to decryptString except the running value starts at n - 3, so
			// decryptStringWithOffset(v, n + 3, s) equals decryptString(v, n, s).
			var y = n - 3
			val charArray = defaultOffset.toCharArray()
			for (i in charArray.indices) {
				charArray[i] =
					(charArray[i].code xor (y and 95)).toChar()
				y += value
			}
			return String(charArray)
		}

		@JvmStatic
		fun seed(): Int = nextRandomDelay()

		@JvmStatic
		fun nextSeed(): Int = nextRandomDelay()

		@JvmStatic
		fun modulus(): Int = nextRandomDelay()

		@JvmStatic
		fun key(): Int = nextRandomDelay()

		@JvmStatic
		fun getSeed(): Int = nextRandomDelay()

		@JvmStatic
		fun offsetSeed(): Int = nextRandomDelay()

		@JvmStatic
		fun keySeed(): Int = nextRandomDelay()

		@JvmStatic
		fun checkValue(): Int = nextRandomDelay()

		/**
		 * This and the six methods after it all delegate unchanged to decryptStringWithOffset.
		 */
		@JvmStatic
		fun decode(value: Int, n: Int, defaultOffset: String): String = decryptStringWithOffset(value, n, defaultOffset)

		@JvmStatic
		fun decodeString(value: Int, n: Int, defaultOffset: String): String = decryptStringWithOffset(value, n, defaultOffset)

		@JvmStatic
		fun resolveText(value: Int, n: Int, defaultOffset: String): String = decryptStringWithOffset(value, n, defaultOffset)

		@JvmStatic
		fun transform(value: Int, n: Int, defaultOffset: String): String = decryptStringWithOffset(value, n, defaultOffset)

		@JvmStatic
		fun fill(value: Int, n: Int, defaultOffset: String): String = decryptStringWithOffset(value, n, defaultOffset)

		@JvmStatic
		fun decodeText(value: Int, n: Int, defaultOffset: String): String = decryptStringWithOffset(value, n, defaultOffset)

		@JvmStatic
		fun unscramble(value: Int, n: Int, defaultOffset: String): String = decryptStringWithOffset(value, n, defaultOffset)

		@JvmStatic
		fun formatDurationNanos(duration: Long): String {
			val builder = StringBuilder()
			val unit: String
			// Negative inputs round downward by subtracting half a unit before truncating
			// division, e.g. -1_500_000 gives (-1_500_000 - 500_000) / 1_000_000 = -2.
			if (duration <= -999_500_000L) {
				builder.append((duration - 500_000_000) / 1_000_000_000)
				val key = `HashSP800DRBG$1`.equals()
				unit = `HashSP800DRBG$1`.equals(3, if (key * 2 % key != 0) `CVCertificate$1`.getChars(47, "") else "")
			} else if (duration <= -999_500L) {
				builder.append((duration - 500_000) / 1_000_000)
				val key = `HashSP800DRBG$1`.equals()
				unit = `HashSP800DRBG$1`.equals(4, if (key * 2 % key == 0) "" else decryptStringWithOffset(64, 23, ""))
			} else if (duration <= 0L) {
				// Zero also lands here and yields (0 - 500) / 1000 = 0, since Kotlin integer
				// division truncates toward zero.
				builder.append((duration - 500) / 1000)
				val key = `HashSP800DRBG$1`.equals()
				unit = `HashSP800DRBG$1`.equals(3, if (key * 3 % key == 0) "" else `AndroidDispatcherFactory$1`.split(83, 114, ""))
			} else if (duration < 999_500L) {
				// Thresholds sit at 999_500 so rounding cannot produce 1000 in the smaller scale:
				// 999_499 gives 999 here, while 999_500 moves on and gives (999_500 + 500_000) /
				// 1_000_000 = 1.
				builder.append((duration + 500) / 1000)
				val key = `HashSP800DRBG$1`.equals()
				unit = `HashSP800DRBG$1`.equals(2, if (key * 4 % key == 0) "" else StringDecoder.decode(101, 27, ""))
			} else if (duration < 999_500_000L) {
				builder.append((duration + 500_000) / 1_000_000)
				val key = `HashSP800DRBG$1`.equals()
				unit = `HashSP800DRBG$1`.equals(2, if (key * 2 % key != 0) `SignerLocation$1`.copyValueOf("", 89) else "")
			} else {
				builder.append((duration + 500_000_000) / 1_000_000_000)
				val key = `HashSP800DRBG$1`.equals()
				unit = `HashSP800DRBG$1`.equals(4, if (key * 4 % key != 0) TextDecoder.decode(43, 63, "") else "")
			}
			val value = builder.append(unit).toString()
			val formatKey = `HashSP800DRBG$1`.equals()
			return String.format(
				`HashSP800DRBG$1`.equals(
					1,
					if (formatKey * 5 % formatKey == 0) "" else MessageStrings.concat(6, 87, "")
				),
				value
			)
		}

		@JvmStatic
		fun getRealScreenSize(context: Context): Point {
			val key = MessageStrings.concat()
			val windowManager =
				context.getSystemService(
					MessageStrings.concat(28, 2, if (key * 5 % key == 0) "" else `HashSP800DRBG$1`.equals(8, ""))
				) as WindowManager
			val displaySize = Point()
			windowManager.defaultDisplay.getRealSize(displaySize)
			return displaySize
		}

		@JvmStatic
		fun getStatusBarHeight(context: Context, activity: Activity): Int {
			val realScreenSize = getRealScreenSize(context)
			val displaySize = Point()
			activity.windowManager.defaultDisplay.getSize(displaySize)
			// Before the decor view is laid out, fall back to the dimension resource
			if (activity.window.decorView.height == 0) {
				val resources = activity.resources
				val identifierResources = activity.resources
				val nameKey = MessageStrings.concat()
				val name = MessageStrings.concat(
					101, 4,
					if (nameKey * 5 % nameKey == 0) "" else `AwaitKt$1`.subSequence("", 59)
				)
				val typeKey = MessageStrings.concat()
				val type = MessageStrings.concat(
					116, 4,
					if (typeKey * 5 % typeKey == 0) "" else `SignerLocation$1`.copyValueOf("", 53)
				)
				val packageKey = MessageStrings.concat()
				// getIdentifier returns 0 when no such resource exists, and getDimensionPixelSize
				// then throws Resources.NotFoundException.
				val statusBarHeight = resources.getDimensionPixelSize(
					identifierResources.getIdentifier(
						name, type,
						MessageStrings.concat(
							17, 4,
							if (packageKey * 2 % packageKey != 0) MessageStrings.concat(56, 71, "") else ""
						)
					)
				)
				val model = Build.MODEL
				// Only when the resource value exceeds 125 and the device model differs from one
				// specific string is the value replaced by the real-minus-usable height
				// difference.
				if (statusBarHeight > 125) {
					val modelKey = MessageStrings.concat()
					if (model != MessageStrings.concat(
							13, 4,
							if (modelKey * 5 % modelKey != 0) decryptStringWithOffset(122, 81, "") else ""
						)
					) {
						// A difference of 263 maps to 96 and 311 maps to 144; any other difference
						// is returned unchanged.
						val difference = realScreenSize.y - displaySize.y
						if (difference == 263) {
							return 96
						}
						return if (difference == 311) 144 else difference
					}
				}
				return statusBarHeight
			}
			return realScreenSize.y - activity.window.decorView.height
		}
	}
}
