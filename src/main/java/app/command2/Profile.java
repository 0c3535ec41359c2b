/*
 * Holds one profile entry and renders it as text. The constructor sets all five public fields, and
 * since nothing else writes them here, toString reads whatever values they hold when it is called.
 * Each field is appended after a piece of text returned by
 * DVCSConstructionException$1.regionMatches.
 */
package app.command2;

import app.text.CryptoHelper;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Profile {
	public String title = null;
	public String subtitle = null;
	public boolean active = false;
	public String description = null;
	public String url = null;
	
	@Override
	public final String toString() {
		// The seed checks always resolve to the empty-string branch
		int seed;
		// The builder starts from a helper-produced string, and each later step adds one helper
		// piece and then one field, so the output order is title, subtitle, active, description,
		// url.
		StringBuilder sb = new StringBuilder(DVCSConstructionException$1.regionMatches(
				(seed = DVCSConstructionException$1.regionMatches()) * 3 % seed != 0
				? CryptoHelper.decode(48, 17, "") : "", 3, 37))
				.append(title);
		int seed1 = DVCSConstructionException$1.regionMatches();
		StringBuilder sb1 = sb.append(DVCSConstructionException$1.regionMatches(
				seed1 * 3 % seed1 != 0 ? HashSP800DRBG$1.equals(110, "") : "", 4, 21))
				.append(subtitle);
		int seed2 = DVCSConstructionException$1.regionMatches();
		// active is appended as a boolean, so it renders as true or false.
		StringBuilder sb2 = sb1.append(DVCSConstructionException$1.regionMatches(
				seed2 * 2 % seed2 == 0 ? "" : AwaitKt$1.subSequence("", 36), 2, 105))
				.append(active);
		int seed3 = DVCSConstructionException$1.regionMatches();
		StringBuilder sb3 = sb2.append(DVCSConstructionException$1.regionMatches(
				seed3 * 5 % seed3 != 0 ? AwaitKt$1.subSequence("", 111) : "", 2, 68))
				.append(description);
		int seed4 = DVCSConstructionException$1.regionMatches();
		// The builder, url and an empty string go to b_2.c, and its returned value is the method's
		// result.
		return android.support.v4.media.b_2.c(sb3.append(DVCSConstructionException$1.regionMatches(
				seed4 * 3 % seed4 != 0
				? SignerLocation$1.copyValueOf("", 42)
				: "", 3, 17)), url, "");
	}

	/**
	 * Constructor for profiles object
	 * 
	 * @param title
	 * @param subtitle
	 * @param description
	 * @param url
	 * @param active
	 */
	public Profile(String title,
						String subtitle,
						String description, String url, boolean active) {
		// The parameter order differs from the field order: description and url come before
		// active.
		this.title = title;
		this.subtitle = subtitle;
		this.active = active;
		this.description = description;
		this.url = url;
	}
}
