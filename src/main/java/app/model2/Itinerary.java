/*
 * Holds an itinerary value: a title, an optional subtitle, an item collection, an optional parent
 * of the same base type and a count, together with a builder that assembles one. The builder
 * collects field values, and build() checks that title, items and count were set. If any of them
 * is unset, build() throws IllegalStateException carrying the accumulated report; otherwise it
 * passes every field to the five-argument constructor. equals and hashCode use the same five
 * fields, treating only subtitle and parent as nullable. toString joins a decoded label with each
 * field's value, in declaration order.
 */
package app.model2;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.scan.ValueFormatter;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.codec.StringDecoder;
import app.labels.LabelDecoder;
import app.messages.MessageDecoder;
import app.parsing2.TextAppender;

/**
 * Implements the abstract ItineraryData accessors by returning the stored fields; all fields are
 * final, so none can be reassigned after construction.
 */
public final class Itinerary extends CarouselClickListener.Record.Entry.Content.Parts.ItineraryData {

    /**
     * Must be non-null: equals and hashCode call methods on it directly, and both setTitle and
     * build reject a null title.
     */
    public final String title;

    /**
     * May be null; equals and hashCode both handle that case, and toString appends it as the text
     * null.
     */
    public final String subtitle;

    /**
     * Must be non-null for the same reason as title; build() adds it to the missing report when it
     * is unset.
     */
    public final CarouselChangeListener<CarouselClickListener.Record.Entry.Content.Parts.ItemGroup.Item> items;

    /**
     * Optional link to another ItineraryData. equals delegates to parent.equals, so a chain of
     * parents is compared level by level.
     */
    public final CarouselClickListener.Record.Entry.Content.Parts.ItineraryData parent;

    /**
     * Primitive here, while the builder keeps an Integer so that a count that was never set can be
     * seen as null.
     */
    public final int count;

    /**
     * Stores the arguments without checks; only the builder enforces which fields must be present.
     */
    public Itinerary(
            String title,
            String subtitle,
            CarouselChangeListener<CarouselClickListener.Record.Entry.Content.Parts.ItemGroup.Item> items,
            CarouselClickListener.Record.Entry.Content.Parts.ItineraryData parent,
            int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.parent = parent;
        this.count = count;
    }

    // Always fails; instances are made with the full constructor.
    public Itinerary() {
        throw null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public CarouselChangeListener<CarouselClickListener.Record.Entry.Content.Parts.ItemGroup.Item> getItems() {
        return items;
    }

    @Override
    public CarouselClickListener.Record.Entry.Content.Parts.ItineraryData getParent() {
        return parent;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        // The text pieces come from the string decoders at run time.
        StringBuilder builder = new StringBuilder();
        // Each field is preceded by a label from LabelDecoder.decode, and a seed is fetched fresh
        // before every decode call; the ternary on that seed picks the string passed as the
        // decoder's third argument.
        int titleSeed = LabelDecoder.seed();
        builder.append(LabelDecoder.decode(87, 5,
                titleSeed * 2 % titleSeed == 0 ? "" : HashSP800DRBG$1.equals(117, ""))).append(title);
        int subtitleSeed = LabelDecoder.seed();
        builder.append(LabelDecoder.decode(125, 5,
                subtitleSeed * 4 % subtitleSeed != 0 ? AndroidDispatcherFactory$1.split(14, 34, "") : "")).append(subtitle);
        int itemsSeed = LabelDecoder.seed();
        builder.append(LabelDecoder.decode(106, 2,
                itemsSeed * 3 % itemsSeed != 0 ? StringDecoder.decode(117, 51, "") : "")).append(items);
        int parentSeed = LabelDecoder.seed();
        builder.append(LabelDecoder.decode(73, 4,
                parentSeed * 2 % parentSeed != 0 ? SignerLocation$1.copyValueOf("", 29) : "")).append(parent);
        int countSeed = LabelDecoder.seed();
        // The count goes last and is added through ValueFormatter.format, which receives the
        // builder holding all earlier parts; its result is the returned string.
        return ValueFormatter.format(builder.append(LabelDecoder.decode(22, 1,
                countSeed * 2 % countSeed != 0 ? DVCSConstructionException$1.regionMatches("", 2, 37)
                : "")), count, "");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ItineraryData, not just Itinerary, and compares through the getters, so
        // another implementation holding equal values is equal to this one.
        if (o instanceof CarouselClickListener.Record.Entry.Content.Parts.ItineraryData) {
            CarouselClickListener.Record.Entry.Content.Parts.ItineraryData that = (CarouselClickListener.Record.Entry.Content.Parts.ItineraryData) o;
            return (this.title.equals(that.getTitle()))
                    && ((this.subtitle == null) ? (that.getSubtitle() == null) : this.subtitle.equals(that.getSubtitle()))
                    && (this.items.equals(that.getItems()))
                    && ((this.parent == null) ? (that.getParent() == null) : this.parent.equals(that.getParent()))
                    && (this.count == that.getCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field, in the same order equals
        // compares them; a null subtitle or parent contributes 0. After the first two steps, for
        // example, h$ is 1000003 ^ title.hashCode().
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.title.hashCode();
        h$ *= 1000003;
        h$ ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
        h$ *= 1000003;
        h$ ^= this.items.hashCode();
        h$ *= 1000003;
        h$ ^= (this.parent == null) ? 0 : this.parent.hashCode();
        h$ *= 1000003;
        // The count is mixed in directly as its int value.
        h$ ^= this.count;
        return h$;
    }

    /**
     * Fields are public and can be assigned without a setter; title is the only field here with a
     * null-checking setter.
     */
    public static final class Builder extends CarouselClickListener.Record.Entry.Content.Parts.ItineraryData.Builder {

        public String title;

        public String subtitle;

        public CarouselChangeListener<CarouselClickListener.Record.Entry.Content.Parts.ItemGroup.Item> items;

        public CarouselClickListener.Record.Entry.Content.Parts.ItineraryData parent;

        /**
         * Integer rather than int, so null marks a count that was never set.
         */
        public Integer count;

        public Builder setTitle(String title) {
            // Rejects null when the value is set, throwing NullPointerException with a decoded
            // message, so a null title cannot be stored through this setter.
            if (title == null) {
                int seed = StringDecoder.seed();
                throw new NullPointerException(StringDecoder.decode(94, 5,
                        seed * 4 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(34, 30, "")));
            }
            this.title = title;
            return this;
        }

        public Itinerary build() {
            // missing starts empty and gains one appended part for each required field that is
            // still null; the build succeeds only if it stays empty.
            String missing = "";
            if (this.title == null) {
                StringBuilder builder = new StringBuilder("");
                int seed = SignerLocation$1.copyValueOf();
                missing = TextAppender.append(seed * 2 % seed == 0 ? "" : MessageDecoder.decode(82, 31, ""), 3,
                        builder);
            }
            if (this.items == null) {
                // Each later check starts a new builder seeded with the text gathered so far, so
                // the parts for several missing fields are chained in the order title, items,
                // count.
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int seed = SignerLocation$1.copyValueOf();
                missing = TextAppender.append(seed * 4 % seed == 0 ? ""
                        : MessageDecoder.decode(121, 25, ""), 3, builder);
            }
            if (this.count == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int seed = SignerLocation$1.copyValueOf();
                missing = TextAppender.append(seed * 4 % seed != 0
                        ? StringDecoder.decode(84, 53, "") : "", 3,
                        builder);
            }
            // subtitle and parent are not checked, so either may be null in the built value.
            if (!missing.isEmpty()) {
                int seed = SignerLocation$1.copyValueOf();
                throw new IllegalStateException(new StringBuilder()
                        .append(SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? ""
                        : AndroidDispatcherFactory$1.split(123, 121, ""), 5))
                        .append(missing).toString());
            }
            // this.count auto-unboxes to int; the null check above guarantees this cannot throw.
            return new Itinerary(
                    this.title,
                    this.subtitle,
                    this.items,
                    this.parent,
                    this.count
            );
        }
    }
}
