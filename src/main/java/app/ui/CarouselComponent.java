/*
 * Builds and fills a configurable carousel view from a list component's configuration attributes.
 * bindScope reads those attributes into a CarouselView and an optional page indicator, then calls
 * loadAndRender, which styles the view and registers the component in the static instancesByKey
 * map. When dispatchAccessibilityEvent finds the component interactive, it restyles it and starts
 * LoadItemsTask. That task expands the configured items off the UI thread, either one per cursor
 * row or as single items kept by a condition, and fills or reads the shared ImageCache. It then
 * binds the adapter, listeners and initial selection on the UI thread. bindScope must run before
 * the other instance methods, because it is where carousel is created, and clearAll or clearKey
 * cancel carousel timers and drop registrations.
 */
package app.ui;

import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.bridge2.NamedEntity;
import app.codec.TextDecoder;
import app.core2.ImageCache;
import app.crypto.ListCursor;
import app.database.NumberLoggerBridge;
import app.expression.ExpressionParser;
import app.index.IndexListener;
import app.numbers.DoubleParser;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui.widget.CarouselView;
import app.ui.widget.StarRatingView;
import app.ui2.AppController;
import app.ui2.ConfigurationItemAdapter;

public final class CarouselComponent extends ActivityComponent {
    /**
     * Registry shared by all instances, keyed by the extraText value seen in loadAndRender. The
     * contains check there lists a component at most once per key. Only clearAll and clearKey
     * remove entries, and both also cancel each listed carousel's timer, so registered components
     * stay reachable until one of them runs.
     */
    public static final HashMap<String, Vector<CarouselComponent>> instancesByKey = new HashMap<>();
    /**
     * Set to false in the constructor and again each time bindScope runs.
     */
    public boolean dirty;
    /**
     * Created in bindScope and null before it; getView returns it as is, and loadAndRender and
     * LoadItemsTask dereference it, while clearAll and clearKey check it for null.
     */
    public CarouselView carousel;

    /**
     * Only assigned when the page indicator position attribute is non-empty; otherwise it stays
     * null and is handed to CarouselChangeListener as null in onPostExecute.
     */
    public StarRatingView pageIndicator;

    public CarouselComponent(VTCommonActivity activity) {
        super(activity);
        this.dirty = false;
    }

    /**
     * One load cycle. onPreExecute runs on the UI thread to show loading and capture the view
     * size, doInBackground builds the item list off that thread, and onPostExecute binds the
     * result back on the UI thread.
     */
    public final class LoadItemsTask extends AsyncTask<Void, Void, List<ConfigurationVisualItemVTList>> {

        /**
         * Both stay -1 until onPreExecute stores the carousel's pixel size; AsyncTask runs
         * onPreExecute before doInBackground, so buildItems sees the captured values when it sizes
         * cached images.
         */
        public int viewHeight;
        public int viewWidth;

        public LoadItemsTask() {
            this.viewHeight = -1;
            this.viewWidth = -1;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Paired with setLoading(false) as the last step of onPostExecute.
            CarouselComponent.this.carousel.setLoading(true);
            this.viewHeight = CarouselComponent.this.carousel.getPixelsHeight();
            this.viewWidth = CarouselComponent.this.carousel.getPixelsWidth();
        }

        @Override
        public final ArrayList<ConfigurationVisualItemVTList> doInBackground(Void... params) {
            return this.buildItems();
        }

        /**
         * First expands every configured template item into concrete items, then makes a second
         * pass over the result for image caching and loading. A null or empty template list skips
         * the first pass and returns an empty list, so onPostExecute binds zero items.
         */
        public final ArrayList<ConfigurationVisualItemVTList> buildItems() {
            // The cast requires the bound component to be a ConfigurationVisualComponentVTList;
            // any other type throws ClassCastException on this background thread.
            List<ConfigurationVisualItemVTList> items = ((ConfigurationVisualComponentVTList) CarouselComponent.this.component).getListItems();
            ArrayList<ConfigurationVisualItemVTList> filteredItems = new ArrayList<>();
            int seed;

            if (items != null && !items.isEmpty()) {
                for (ConfigurationVisualItemVTList item : items) {
                    int count = 0;
                    seed = AndroidDispatcherFactory$1.split();
                    // When this attribute matches the literal ignoring case, the template is
                    // repeated over the rows of a ListCursor; otherwise the else branch emits at
                    // most one item.
                    if (item.getAttribute(AndroidDispatcherFactory$1.split(15, 2, seed * 4 % seed == 0 ? "" : StringDecoder.decode(58, 42, ""))).equalsIgnoreCase("")) {
                        seed = AndroidDispatcherFactory$1.split();
                        String arrayName = item.getAttribute(AndroidDispatcherFactory$1.split(105, 5, seed * 3 % seed == 0 ? "" : CryptoHelper.decode(9, 8, "")));

                        // A fresh cursor per template, named by the arrayName attribute. The loop
                        // resets position to -1 so the first moveNext lands on row 0. Because
                        // ++count sits in the loop header, it also runs after a continue, so count
                        // is the row index rather than the position in filteredItems. For example,
                        // with rows 0, 1 and 2 where row 1 fails its condition, the two built
                        // items carry counts 0 and 2.
                        ListCursor tempReaderAdapter = new ListCursor(arrayName, CarouselComponent.this.getResourceContext());

                        // one list item is built for every row of the array
                        for (tempReaderAdapter.position = -1; tempReaderAdapter.moveNext(); ++count) {
                            seed = AndroidDispatcherFactory$1.split();
                            String condition = item.getAttribute(AndroidDispatcherFactory$1.split(118, 4, seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 15) : ""));
                            seed = AndroidDispatcherFactory$1.split();
                            AndroidDispatcherFactory$1.split(74, 5, seed * 5 % seed == 0 ? "" : MessageStrings.concat(3, 87, ""));
                            seed = AndroidDispatcherFactory$1.split();
                            AndroidDispatcherFactory$1.split(8, 3, seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 77));
                            // A non-empty condition is resolved against the current row, then
                            // evaluated; a false result skips only this row. An empty or null
                            // condition keeps the row.
                            if (condition != null && !condition.equals("")) {
                                condition = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), condition, tempReaderAdapter);
                                seed = AndroidDispatcherFactory$1.split();
                                AndroidDispatcherFactory$1.split(99, 4, seed * 2 % seed != 0 ? CVCertificate$1.getChars(115, "") : "");
                                seed = AndroidDispatcherFactory$1.split();
                                AndroidDispatcherFactory$1.split(100, 2, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 126, 12));
                                if (!ExpressionParser.evaluateCondition(condition)) {
                                    continue;
                                }
                            }

                            // The item receives tempReaderAdapter.clone() instead of the cursor
                            // itself, which this loop keeps advancing; that clone is what the
                            // image pass later passes to ImageCache.load.
                            ConfigurationVisualItemVTList listItem = ConfigurationVisualItemVTList.buildItem(item.getParent());
                            listItem.setArrayReaderAdapter(tempReaderAdapter.clone());
                            listItem.setParent(item.getParent());

                            // Every template attribute is resolved against the current row, so the
                            // same template yields different values per row.
                            for (String att : item.getAttributesKeys()) {
                                String attValue = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), item.getAttribute(att), tempReaderAdapter);
                                listItem.putAttribute(att, attValue);
                            }

                            // For rows the cursor reports as selected, the selected attributes are
                            // put after the normal ones. For a key present in both, the selected
                            // value is the last one put.
                            if (tempReaderAdapter.isSelected()) {
                                for (String att : item.getSelectedAttributesKeys()) {
                                    String attValue = item.getSelectedAttribute(att);
                                    seed = AndroidDispatcherFactory$1.split();
                                    AndroidDispatcherFactory$1.split(78, 4, seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(13, "") : "");
                                    seed = AndroidDispatcherFactory$1.split();
                                    AndroidDispatcherFactory$1.split(109, 5, seed * 4 % seed == 0 ? "" : CVCertificate$1.getChars(96, ""));
                                    seed = AndroidDispatcherFactory$1.split();
                                    AndroidDispatcherFactory$1.split(80, 4, seed * 3 % seed != 0 ? AwaitKt$1.subSequence("", 20) : "");
                                    attValue = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), attValue, tempReaderAdapter);
                                    seed = AndroidDispatcherFactory$1.split();
                                    AndroidDispatcherFactory$1.split(31, 3, seed * 4 % seed != 0 ? StringDecoder.decode(17, 113, "") : "");
                                    seed = AndroidDispatcherFactory$1.split();
                                    AndroidDispatcherFactory$1.split(4, 5, seed * 2 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(43, 92, ""));
                                    seed = AndroidDispatcherFactory$1.split();
                                    AndroidDispatcherFactory$1.split(113, 2, seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(74, ""));
                                    listItem.putAttribute(att, attValue);
                                }
                            }

                            seed = AndroidDispatcherFactory$1.split();
                            // Records the row index as text on the item; for example, the third
                            // row gets "2".
                            listItem.putAttribute(AndroidDispatcherFactory$1.split(104, 1, seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 84) : ""), "" + count);
                            seed = AndroidDispatcherFactory$1.split();
                            AndroidDispatcherFactory$1.split(68, 4, seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 113) : "");
                            seed = AndroidDispatcherFactory$1.split();
                            AndroidDispatcherFactory$1.split(58, 3, seed * 5 % seed == 0 ? "" : CVCertificate$1.getChars(118, ""));
                            seed = AndroidDispatcherFactory$1.split();
                            AndroidDispatcherFactory$1.split(45, 4, seed * 2 % seed != 0 ? StringDecoder.decode(125, 61, "") : "");

                            filteredItems.add(listItem);
                        }
                    } else {
                        seed = AndroidDispatcherFactory$1.split();
                        // Single-item path: the condition is resolved with a null cursor, because
                        // there is no row to bind against.
                        String condition = item.getAttribute(AndroidDispatcherFactory$1.split(58, 2, seed * 4 % seed == 0 ? "" : TextDecoder.decode(58, 2, "")));
                        seed = AndroidDispatcherFactory$1.split();
                        AndroidDispatcherFactory$1.split(106, 2, seed * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 65));
                        seed = AndroidDispatcherFactory$1.split();
                        AndroidDispatcherFactory$1.split(69, 3, seed * 4 % seed != 0 ? TextDecoder.decode(32, 27, "") : "");
                        boolean include;
                        // A missing or empty condition includes the item; otherwise the expression
                        // result decides.
                        if (condition != null && !condition.equals("")) {
                            condition = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), condition, null);
                            seed = AndroidDispatcherFactory$1.split();
                            AndroidDispatcherFactory$1.split(93, 2, seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.equals(12, ""));
                            seed = AndroidDispatcherFactory$1.split();
                            AndroidDispatcherFactory$1.split(79, 4, seed * 4 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(67, 104, ""));
                            include = ExpressionParser.evaluateCondition(condition);
                        } else {
                            include = true;
                        }
                        if (include) {
                            // No cursor is set on items from this path, so the image pass gets
                            // whatever buildItem leaves from getArrayReaderAdapter.
                            ConfigurationVisualItemVTList listItem = ConfigurationVisualItemVTList.buildItem(item.getParent());
                            listItem.setParent(item.getParent());
                            for (String att : item.getAttributesKeys()) {
                                String attValue = item.getAttribute(att);
                                listItem.putAttribute(att, AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), attValue, null));
                            }
                            filteredItems.add(listItem);
                        }
                    }

                }
            }

            // Second pass, still on the background thread. Depending on one attribute, an item
            // either stores a key/value pair into the application-wide ImageCache, or has its
            // image loaded from that cache. Items take the first route or the second, and all of
            // them are still returned for display.
            for (ConfigurationVisualItemVTList item : filteredItems) {
                seed = AndroidDispatcherFactory$1.split();
                String visible = item.getAttribute(AndroidDispatcherFactory$1.split(63, 1, seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 58)));
                if (visible.equalsIgnoreCase("")) {
                    ImageCache ch = AppController.getInstance().getHelper();
                    seed = AndroidDispatcherFactory$1.split();
                    String key = item.getAttribute(AndroidDispatcherFactory$1.split(22, 4, seed * 5 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 33)));
                    seed = AndroidDispatcherFactory$1.split();
                    String value = item.getAttribute(AndroidDispatcherFactory$1.split(29, 5, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(107, "")));
                    ch.put(key, value);
                } else {
                    ImageCache ch = AppController.getInstance().getHelper();
                    seed = AndroidDispatcherFactory$1.split();
                    String fileName = item.getAttribute(AndroidDispatcherFactory$1.split(14, 4, seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 109) : ""));
                    // An image is loaded only when the cache already holds the file name, at the
                    // size captured in onPreExecute; otherwise the item is returned without an
                    // image.
                    if (ch.contains(fileName)) {
                        item.setImage(ch.load(fileName, this.viewWidth, this.viewHeight, item.getArrayReaderAdapter()));
                    }
                }
            }

            return filteredItems;
        }

        @Override
        public final void onPostExecute(List<ConfigurationVisualItemVTList> items) {
            super.onPostExecute(items);

            // pixel values for correct resize of custom component images
            final int pixelsHeight = CarouselComponent.this.carousel.getPixelsHeight();
            final int pixelsWidth = CarouselComponent.this.carousel.getPixelsWidth();

            int seed = CVCertificate$1.getChars();
            CVCertificate$1.getChars(5, seed * 2 % seed != 0 ? CVCertificate$1.getChars(39, "") : "");
            seed = CVCertificate$1.getChars();
            CVCertificate$1.getChars(4, seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 5) : "");
            seed = CVCertificate$1.getChars();
            CVCertificate$1.getChars(4, seed * 2 % seed == 0 ? "" : MessageStrings.concat(64, 106, ""));
            seed = CVCertificate$1.getChars();
            CVCertificate$1.getChars(5, seed * 5 % seed == 0 ? "" : MessageStrings.concat(89, 68, ""));

            seed = CVCertificate$1.getChars();
            // Same derivation of type and visibleItems as in bindScope. The two copies must stay
            // in step so the adapter and listeners agree with the view built there.
            final String type = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(CVCertificate$1.getChars(4, seed * 4 % seed == 0 ? "" : CryptoHelper.decode(75, 98, ""))), null);
            seed = CVCertificate$1.getChars();
            // parseIntSafe's Integer.MIN_VALUE is treated as "not a number". The code then tries a
            // second attribute and falls back to 0 if that also fails.
            int visibleItems = NumberLoggerBridge.parseIntSafe(AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(CVCertificate$1.getChars(2, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(106, ""))), null));
            if (visibleItems == Integer.MIN_VALUE) {
                seed = CVCertificate$1.getChars();
                visibleItems = NumberLoggerBridge.parseIntSafe(AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(CVCertificate$1.getChars(2, seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 32) : "")), null));
                if (visibleItems == Integer.MIN_VALUE) {
                    visibleItems = 0;
                }
            }
            seed = CVCertificate$1.getChars();
            // The flag is true when type matches either of two values or visibleItems is positive.
            // For example, visibleItems = 3 sets it whatever type holds.
            boolean onlyOneItemsMessage = type.equalsIgnoreCase(CVCertificate$1.getChars(5, seed * 4 % seed != 0 ? TextDecoder.decode(20, 38, "") : ""));
            if (!onlyOneItemsMessage) {
                seed = CVCertificate$1.getChars();
                onlyOneItemsMessage = type.equalsIgnoreCase(CVCertificate$1.getChars(3, seed * 2 % seed != 0 ? AndroidDispatcherFactory$1.split(80, 123, "") : "")) || visibleItems > 0;
            }

            // Adapter, click listener, item count and change listener all take the same size and
            // flag. pageIndicator may be null here when bindScope created none.
            CarouselComponent.this.carousel.setAdapter(new ConfigurationItemAdapter(CarouselComponent.this.activity, items, pixelsHeight, pixelsWidth, onlyOneItemsMessage, items.size()));
            CarouselComponent.this.carousel.setOnItemClickListener(new ItemClickListener2(CarouselComponent.this.scope, onlyOneItemsMessage, items.size()));
            CarouselComponent.this.carousel.setItemCount(items.size());
            CarouselComponent.this.carousel.setOnItemChangeListener(new CarouselChangeListener(CarouselComponent.this.scope, onlyOneItemsMessage, items.size(), pageIndicator));

            seed = CVCertificate$1.getChars();
            // Initial selection: the first item whose resolved attribute equals preselectedId
            // ignoring case wins. For item values A, B, B and an id of "b", index is 1.
            String preselectedId = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(CVCertificate$1.getChars(2, seed * 2 % seed == 0 ? "" : CryptoHelper.decode(57, 22, ""))), null);
            int index = -1;
            if (!preselectedId.equals("")) {
                for (int i = 0; i < items.size(); ++i) {
                    seed = CVCertificate$1.getChars();
                    String value = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), items.get(i).getAttribute(CVCertificate$1.getChars(3, seed * 4 % seed == 0 ? "" : StringDecoder.decode(20, 85, ""))), null);
                    if (preselectedId.equalsIgnoreCase(value)) {
                        index = i;
                        break;
                    }
                }
            }

            // A match selects that item. Without one, the flag alone selects item 0, and an empty
            // list selects nothing.
            if (index >= 0 && !items.isEmpty()) {
                CarouselComponent.this.carousel.selectItem(index, items.size());
            } else if (onlyOneItemsMessage && !items.isEmpty()) {
                CarouselComponent.this.carousel.selectItem(0, items.size());
            }

            // Loading is cleared only after the adapter, listeners and selection are in place.
            CarouselComponent.this.carousel.setLoading(false);
        }
    }

    @Override
    public final View getView() {
        return CarouselComponent.this.carousel;
    }

    @Override
    public final boolean isGroupComponent() {
        return true;
    }

    @Override
    public final boolean dispatchAccessibilityEvent(String onAccessibilityMode) {
        this.applyAccessibilityMode(onAccessibilityMode);
        if (this.isInteractive()) {
            this.loadAndRender();

            LoadItemsTask asyntask = new LoadItemsTask();
            // THREAD_POOL_EXECUTOR lets loads from repeated calls run side by side; each one's
            // onPostExecute replaces the adapter, so the one that finishes last decides what is
            // shown.
            asyntask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            // When transitions are enabled, the view is laid out and redrawn straight away instead
            // of waiting for the task to finish.
            if (CarouselComponent.this.transitionsEnabled) {
                CarouselComponent.this.carousel.requestLayout();
                CarouselComponent.this.carousel.invalidate();
            }
        } else if (this.isHighlighted()) {
            this.updateVisibilityFromState();
        } else {
            StateHolder flag = StateHolder.fromName(onAccessibilityMode);
            boolean onExpected = StateHolder.ON_CALL == flag;
            if (!onExpected) {
                return false;
            } else {
                this.applyOnCallEffect();
            }
        }
        return true;
    }

    @Override
    public final void bindScope(NamedEntity scope) {
        super.bindScope(scope);

        int seed = AndroidDispatcherFactory$1.split();
        final String type = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(AndroidDispatcherFactory$1.split(99, 5, seed * 2 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 72))), null);
        seed = AndroidDispatcherFactory$1.split();
        int visibleItems = NumberLoggerBridge.parseIntSafe(AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(AndroidDispatcherFactory$1.split(38, 4, seed * 5 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(95, 12, ""))), null));
        if (visibleItems == Integer.MIN_VALUE) {
            seed = AndroidDispatcherFactory$1.split();
            visibleItems = NumberLoggerBridge.parseIntSafe(AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(AndroidDispatcherFactory$1.split(28, 1, seed * 2 % seed == 0 ? "" : StringDecoder.decode(22, 107, ""))), null));
            if (visibleItems == Integer.MIN_VALUE) {
                visibleItems = 0;
            }
        }

        seed = AndroidDispatcherFactory$1.split();
        String strValue = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(AndroidDispatcherFactory$1.split(44, 1, seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(83, "") : "")), null);

        // DoubleParser's Double.MIN_VALUE is treated as a failed parse and replaced by 1.0.
        double widthPercentage = DoubleParser.parse(strValue, strValue.length());
        if (widthPercentage == Double.MIN_VALUE) {
            widthPercentage = 1.0D;
        }
        seed = AndroidDispatcherFactory$1.split();
        strValue = CarouselComponent.this.component.getAttribute(AndroidDispatcherFactory$1.split(121, 2, seed * 3 % seed == 0 ? "" : MessageStrings.concat(30, 77, "")));
        // The raw attribute is resolved before parsing; a failed float parse (Float.MIN_VALUE)
        // falls back to 0.25.
        float opacityLeft = NumberLoggerBridge.parseFloatSafe(AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), strValue, null));
        if (opacityLeft == Float.MIN_VALUE) {
            opacityLeft = 0.25F;
        }

        seed = AndroidDispatcherFactory$1.split();
        // Same flag rule as in onPostExecute: either type value or a positive visibleItems turns
        // it on.
        boolean onlyOneItemsMessage = type.equalsIgnoreCase(AndroidDispatcherFactory$1.split(39, 6, seed * 2 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(19, 101, "")));
        if (!onlyOneItemsMessage) {
            seed = AndroidDispatcherFactory$1.split();
            onlyOneItemsMessage = type.equalsIgnoreCase(AndroidDispatcherFactory$1.split(26, 2, seed * 3 % seed != 0 ? MessageStrings.concat(40, 6, "") : "")) || visibleItems > 0;
        }

        this.dirty = false;

        seed = AndroidDispatcherFactory$1.split();
        // The view takes one attribute unresolved, unlike the others, plus the flag, count, width
        // fraction, opacity and an IndexListener bound to this component.
        this.carousel = new CarouselView(CarouselComponent.this.activity, CarouselComponent.this.component.getAttribute(AndroidDispatcherFactory$1.split(4, 3, seed * 2 % seed != 0 ? CryptoHelper.decode(15, 80, "") : "")), onlyOneItemsMessage, visibleItems, widthPercentage, opacityLeft, new IndexListener(this, 3));

        seed = AndroidDispatcherFactory$1.split();
        String pageIndicatorPosition = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(AndroidDispatcherFactory$1.split(84, 1, seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 70) : "")), null);
        // The indicator exists only when a position is configured. The filled and empty image
        // names each fall back to a computed default when their resolved value is empty.
        if (!pageIndicatorPosition.isEmpty()) {

            seed = AndroidDispatcherFactory$1.split();
            String filledName = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(AndroidDispatcherFactory$1.split(45, 4, seed * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 17, 51) : "")), null);
            if (filledName.equals("")) {
                seed = AndroidDispatcherFactory$1.split();
                filledName = AndroidDispatcherFactory$1.split(107, 3, seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 110, 9));
            }
            seed = AndroidDispatcherFactory$1.split();
            String emptyName = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(AndroidDispatcherFactory$1.split(74, 4, seed * 4 % seed != 0 ? CryptoHelper.decode(24, 41, "") : "")), null);
            if (emptyName.equals("")) {
                seed = AndroidDispatcherFactory$1.split();
                emptyName = AndroidDispatcherFactory$1.split(31, 2, seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 108) : "");
            }

            this.pageIndicator = new StarRatingView(activity);
            if (filledName != null && emptyName != null) {
                this.pageIndicator.filledImageName = filledName;
                this.pageIndicator.emptyImageName = emptyName;
            }
            // The indicator is attached here, before any load, so the CarouselChangeListener
            // created in onPostExecute receives it.
            this.carousel.setPageIndicatorView(this.pageIndicator);
            this.carousel.setIndicatorLocation(pageIndicatorPosition);
        }

        seed = AndroidDispatcherFactory$1.split();
        // Vertical alignment is applied only when the resolved value is non-empty.
        String vAlign = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(AndroidDispatcherFactory$1.split(122, 2, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 4, 68))), null);
        if (!vAlign.isEmpty()) {
            CarouselComponent.this.carousel.setVerticalAlignment(vAlign);
        }

        // Runs last because it dereferences carousel, which is assigned above.
        CarouselComponent.this.loadAndRender();
    }

    /**
     * Runs from bindScope and again on every interactive dispatch. The tag takes a raw attribute,
     * the style helpers run in a fixed order, the component registers under extraText, and the
     * progress message is set last. The contains check keeps registration from adding duplicates
     * when this runs repeatedly.
     */
    public final void loadAndRender() {
        int seed = MessageStrings.concat();
        carousel.setTag(CarouselComponent.this.component.getAttribute(MessageStrings.concat(58, 2, seed * 3 % seed != 0 ? MessageStrings.concat(124, 43, "") : "")));
        applyInnerAlignment();
        applyBackgroundColor();
        applyWidth();
        applyHeight();
        applyVisibility();
        applyMargins();
        applyLayoutAlignment();
        applyTransform();

        // extraText is the map key as it stands; HashMap accepts a null key, so components with a
        // null extraText share a single entry.
        if (!instancesByKey.containsKey(extraText)) {
            instancesByKey.put(extraText, new Vector<>());
        }

        if (!instancesByKey.get(extraText).contains(this)) {
            instancesByKey.get(extraText).add(this);
        }

        seed = MessageStrings.concat();
        String progressMessage = AuthHelper.decryptWithParams(CarouselComponent.this.getResourceContext(), CarouselComponent.this.component.getAttribute(MessageStrings.concat(7, 3, seed * 4 % seed != 0 ? StringDecoder.decode(62, 55, "") : "")), null);
        carousel.setProgressMessage(progressMessage);
    }

    /**
     * Cancels and drops the timer of every registered carousel that has one, then empties the
     * registry. Components that never reached loadAndRender are not in the map and are left
     * untouched.
     */
    public static void clearAll() {
        for (Vector<CarouselComponent> instances : CarouselComponent.instancesByKey.values()) {
            for (CarouselComponent instance : instances) {
                if (instance.carousel != null && instance.carousel.timer != null) {
                    instance.carousel.timer.cancel();
                    instance.carousel.timer = null;
                }
            }
        }
        CarouselComponent.instancesByKey.clear();
    }

    /**
     * Same cleanup restricted to one key; a key that was never registered is a no-op.
     */
    public static void clearKey(final String key) {

        if (instancesByKey.containsKey(key)) {
            for (CarouselComponent instance : instancesByKey.get(key)) {
                if (instance.carousel != null && instance.carousel.timer != null) {
                    instance.carousel.timer.cancel();
                    instance.carousel.timer = null;
                }
            }

            instancesByKey.remove(key);
        }
    }
}
