/*
 * Chooses and stores a value by testing one operand against a list of condition items. execute
 * tries the items in Vector order and stops at the first match. For type 'N' items it compares the
 * decrypted key as a number, and for type 'S' items it compares it as text. The matched item's
 * result, or the target when nothing matches, is decrypted and written to the ConfigurationEngine
 * under name. An unknown type or operator raises FormatTypeException and an unparsable number
 * raises ValueParseException, both before anything is stored.
 */
package app.transaction;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.Vector;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.command2.ConditionItem;

import app.config4.ConfigurationEngine;

import app.errors.FormatTypeException;
import app.errors.ValueParseException;

import app.format.BuilderStrings;

import app.session2.CachedSession;

import app.strings.TextCodec;

import app.text.AuthHelper;
import app.text.CryptoHelper;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Condition
{
	/**
	 * Session passed to every decryption and to the final store.
	 */
	public final CachedSession context;
	/**
	 * Left operand of every comparison; it is decrypted again for each item rather than once.
	 */
	public String key = null;
	/**
	 * Row key the outcome is stored under.
	 */
	public String name = null;
	/**
	 * Fallback stored when no item matches, including when items is empty.
	 */
	public String target = null;
	/**
	 * ConditionItems tested in order; this field is public and empty after construction, so items
	 * are added before execute.
	 */
	public Vector items = null;

	/**
	 * Both sides become doubles, the decrypted key through parseDouble and the item through
	 * getNumber, so 1.0 and 1 compare equal; any failure on either side is reported as a
	 * ValueParseException whose message includes the raw key and the item value.
	 */
	public final boolean evaluate(ConditionItem item) throws FormatTypeException, ValueParseException
	{
		boolean result = false;

		double value1 = 0;
		double value2 = 0;
		try
		{
			String temp = AuthHelper.decryptWithParams(context, key, null);
			value1 = Double.parseDouble(temp);
			value2 = item.getNumber(context);
		}
		catch (Exception e)
		{
			int split = AndroidDispatcherFactory$1.split();
			String title = AndroidDispatcherFactory$1.split(58, 5,
				split * 4 % split != 0 ? TextCodec.decode(103, 44, "") : "");
			int split1 = AndroidDispatcherFactory$1.split();
			String prefix = AndroidDispatcherFactory$1.split(56, 3,
				split1 * 4 % split1 != 0 ? CryptoHelper.decode(37, 99, "") : "");
			StringBuilder builder = new StringBuilder(prefix).append(key);
			int split2 = AndroidDispatcherFactory$1.split();
			String message = builder.append(AndroidDispatcherFactory$1.split(38, 5,
				split2 * 2 % split2 == 0 ? "" : TextCodec.decode(39, 59, "")))
				.append(item.value).toString();
			throw new ValueParseException(title, message);
		}

		// Operator codes: 10 equal, 20 greater, 30 less, 40 less or equal,
		// 50 greater or equal, 70 not equal.
		switch (item.operator)
		{
			// These are exact double tests; a key that parses to NaN makes every case false except
			// 70, which is true.
			case 10:
				result = value1 == value2;
				break;
			case 20:
				result = value1 > value2;
				break;
			case 30:
				result = value1 < value2;
				break;
			case 40:
				result = value1 <= value2;
				break;
			case 50:
				result = value1 >= value2;
				break;
			case 70:
				result = value1 != value2;
				break;
			default:
				// Any other code ends in a FormatTypeException carrying the operator code in its
				// message; this includes 60, which exists only in the string path.
				int split = AndroidDispatcherFactory$1.split();
				String title = AndroidDispatcherFactory$1.split(43, 5,
					split * 2 % split == 0 ? "" : TextCodec.decode(23, 108, ""));
				int split1 = AndroidDispatcherFactory$1.split();
				String prefix = AndroidDispatcherFactory$1.split(103, 2,
					split1 * 2 % split1 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 85, 43));
				StringBuilder builder = new StringBuilder(prefix).append(item.operator);
				int split2 = AndroidDispatcherFactory$1.split();
				String message = android.support.v4.media.a_2.a(8, 3,
					split2 * 5 % split2 == 0 ? "" : TextCodec.decode(49, 51, ""), builder);
				throw new FormatTypeException(title, message);
		}

		return result;
	}

	public final void execute() throws FormatTypeException, ValueParseException
	{
		// If items is empty the loop never runs, match stays false and the target is stored.
		boolean match = false;
		ConditionItem item = null;

		for (int i = 0; i < this.items.size(); i++)
		{
			item = (ConditionItem) this.items.elementAt(i);

			// 'N' compares numbers, 'S' compares strings.
			switch (item.type)
			{
				case 78:
					// Exceptions from evaluate propagate, so an unparsable number stops the whole
					// execute and later items are never tried.
					match = evaluate(item);
					break;
				case 83:
					// Both sides are decrypted fresh for each item before the text comparison.
					String stringA = AuthHelper.decryptWithParams(context, this.key, null);
					String stringB = AuthHelper.decryptWithParams(context, item.value, null);

					switch (item.operator)
					{
						case 10:
							match = stringA.equals(stringB);
							break;
						case 20:
							// compareTo orders by UTF-16 code units, so as text 10 sorts before 9.
							match = stringA.compareTo(stringB) > 0;
							break;
						case 30:
							match = stringA.compareTo(stringB) < 0;
							break;
						case 40:
							match = stringA.compareTo(stringB) <= 0;
							break;
						case 50:
							match = stringA.compareTo(stringB) >= 0;
							break;
						case 60:
							// Code 60 is true when the item's text occurs anywhere inside the
							// key's text.
							match = stringA.indexOf(stringB) >= 0;
							break;
						case 70:
							match = !stringA.equals(stringB);
							break;
						default:
							int check = SignerLocation$1.copyValueOf();
							String operatorTitle = SignerLocation$1.copyValueOf(check * 4 % check == 0
								? "" : AwaitKt$1.subSequence("", 10), 3);
							int check1 = SignerLocation$1.copyValueOf();
							String operatorPrefix = SignerLocation$1.copyValueOf(check1 * 3 % check1 != 0
								? CVCertificate$1.getChars(20, "") : "", 3);
							StringBuilder operatorBuilder = new StringBuilder(operatorPrefix).append(item.operator);
							int check2 = SignerLocation$1.copyValueOf();
							String operatorMessage = BuilderStrings.appendAndBuild(check2 * 3 % check2 == 0
								? "" : DVCSConstructionException$1.regionMatches("", 3, 63), 2, operatorBuilder);
							throw new FormatTypeException(operatorTitle, operatorMessage);
					}
					break;
				default:
					// Types other than 78 and 83 throw, which aborts execute before any value is
					// stored.
					int check = SignerLocation$1.copyValueOf();
					String title = SignerLocation$1.copyValueOf(check * 5 % check == 0
						? "" : AwaitKt$1.subSequence("", 87), 3);
					int check1 = SignerLocation$1.copyValueOf();
					String prefix = SignerLocation$1.copyValueOf(check1 * 3 % check1 != 0
						? SignerLocation$1.copyValueOf("", 43) : "", 4);
					StringBuilder builder = new StringBuilder(prefix).append(item.type);
					int check2 = SignerLocation$1.copyValueOf();
					String message = BuilderStrings.appendAndBuild(check2 * 5 % check2 != 0
						? MessageStrings.concat(61, 71, "") : "", 5, builder);
					throw new FormatTypeException(title, message);
			}

			// Only the first matching item counts, and item keeps pointing at it for the store
			// below.
			if (match)
			{
				break;
			}
		}

		if (match)
		{
			// item is the matched entry here and never null, because match can only become true
			// after an item has been assigned.
			ConfigurationEngine
				.getInstance()
				.storeRowValue(this.name,
					AuthHelper.decryptWithParams(context, item.result, null),
					context);
		}
		else
		{
			ConfigurationEngine
				.getInstance()
				.storeRowValue(this.name,
					AuthHelper.decryptWithParams(context, this.target, null),
					context);
		}
	}

	/**
	 * items starts as an empty Vector, so execute stores the target until items are added.
	 */
	public Condition(CachedSession context, String key, String name, String target)
	{
		this.context = context;
		this.key = key;
		this.name = name;
		this.target = target;
		this.items = new Vector();
	}
}
