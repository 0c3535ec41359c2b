/*
 * Builds an Android activity's screen from configuration and refreshes it later. inflateLayout
 * sets the content view and finds the root, content and overlay layouts. showScreen and
 * renderScreen then resolve a view through the navigator. buildAreas turns the layout's elements
 * into a tree of ViewContainer areas, and createComponent fills each leaf area with components.
 * While components are created, input and list fields are collected into focusOrder or
 * groupedViews, and async components are collected into pendingViews. Both lists are sorted and
 * the async loaders started only after every area is filled. updateSize and resizeArea later
 * reapply sizes to the same tree.
 */
package app.bridge4;

import app.holder2.ProcessFunctionSender;

import animation.AnimationComponent;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import async.AsyncComponentRegistry;

import barchart.BarChartComponent;

import biometric.BiometricComponent;

import builders.BuilderStrings;

import app.session2.CachedSession;

import camera.CameraComponent;
import camera.CameraPreviewComponent;

import charts.ChartComponent;

import codec.CodecStrings;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.ui.ViewContainer;
import components.AsyncComponent;
import components.ButtonComponent;
import components.CalendarComponent;
import app.ui.CheckboxComponent;
import app.ui.ComponentBase;
import components.ComponentStrings;
import app.ui.ContainerComponent;
import app.ui.ConfigurationVisualScreen;
import components.DefaultListComponent;
import components.DeferredComponent;
import components.ExpandableListComponent;
import app.ui.ItemList;
import app.widget2.ImageWidgetPresenter;
import app.ui.TextInputField;
import components.LinkComponent;
import app.ui.SelectorComponent;
import app.ui.PopupDialogComponent;
import app.ui.RadioButtonField;
import app.ui.ListComponent;
import components.SeparatorComponent;
import components.SimpleListComponent;
import components.SliderComponent;
import app.ui.switchbox.SwitchPresenter;
import components.TabsComponent;
import app.ui.TextRowView;
import app.ui.CameraSession;
import app.ui.VideoComponent;
import app.ui.HtmlAreaPage;

import app.config8.ConfigScope;

import app.ui2.AppController;
import core.DeferredComponentManager;
import app.ui2.SystemBarsActivity;
import app.ui2.ThemeUtils;

import debug.DebugOverlay;

import app.accessibility2.AccessibilityFocusManager;

import app.accessibility.tree.AccessibilityTarget;
import app.accessibility.tree.LifecycleEvent;

import app.ui.widget.AutoFitTextView;
import app.ui.widget.ViewStyleB;

import app.ui.CarouselComponent;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import linechart.LineChartComponent;

import location.MapComponent;

import app.log.LogRouter;

import app.callback8.LogCategory;
import app.callback8.LogLevel2;

import metrics.RenderMetrics;

import app.bridge2.ContextDefaults;
import app.bridge2.ContextKey;
import app.bridge2.NamedEntity;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.VTLinearLayout;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTText;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import piechart.PieChartComponent;

import app.ui.contract.ViewFactory;

import qr.QrComponent;

import session.ScreenLoadException;
import app.config4.PropertyMap;

import signature.SignatureComponent;

import app.crypto.ListCursor;

import app.util2.ConfigLoader;
import support.SupportStrings;

import app.push2.SystemBars;
import app.core2.ViewTags;

public final class ScreenRenderer {
	/**
	 * Looked up by resource id in inflateLayout, along with rootLayout and contentLayout.
	 */
	public FrameLayout overlayLayout;
	/**
	 * Root of the area tree. Every full rebuild replaces it with a new container, reset sets it to
	 * null, and updateSize does nothing while it is null.
	 */
	public ViewContainer rootArea;
	/**
	 * showScreen sets this to false when a render starts and hide sets it to true, so it is false
	 * while a shown screen still has its progress timer pending.
	 */
	public boolean loading = false;
	/**
	 * hide dismisses this dialog and clears the field when it is non-null.
	 */
	public ProgressDialog progressDialog = null;
	/**
	 * Thread whose looper runs the delayed ShowProgressTask. showScreen and hide both clear the
	 * field before interrupting the old thread, so a later call never interrupts the same thread
	 * twice.
	 */
	public HandlerThread timeoutThread = null;
	/**
	 * Name of the view whose area values are held in layoutValues. It is set by storeLayoutState,
	 * RenderMetrics reads it before and after a render, and getLanguage returns it.
	 */
	public String layoutName;
	/**
	 * Area name to area value for layoutName. Values accumulate across renders of the same view
	 * and restart empty when the view name changes.
	 */
	public HashMap layoutValues;
	/**
	 * storeLayoutState builds this string from layoutName followed by every key and value in
	 * layoutValues.
	 */
	public String layoutKey;
	/**
	 * Title of the area currently being filled. addComponents sets it before each component is
	 * built, and the created components copy it into extraText.
	 */
	public String screenName;
	/**
	 * Input and list fields that have no popup owner, in the order registerFocusable added them.
	 * Each render sorts the list with SortByNumberComparator once all areas are built.
	 */
	public ArrayList focusOrder;
	/**
	 * Popup text to the list of input and list fields found under that popup. sortValues sorts
	 * each list after the screen is built, and a partial refresh removes entries through
	 * removeMappedViews.
	 */
	public HashMap groupedViews;
	public final VTCommonActivity activity;
	public LinearLayout contentLayout;
	/**
	 * Holds the area tree's views. Its orientation and layout params are reset on every full
	 * rebuild.
	 */
	public VTLinearLayout rootLayout;
	/**
	 * createComponent registers every AsyncComponent here. startAsyncComponents starts their
	 * loaders after the build, and both render paths clear the registry before building.
	 */
	public final AsyncComponentRegistry pendingViews = new AsyncComponentRegistry();
	public final ActionRouter transitions;
	/**
	 * Static and shared by every renderer: component type to ViewFactory. createComponent searches
	 * it, ignoring case, only for types that none of its built-in branches match.
	 */
	public static final HashMap componentFactories = new HashMap<>();

	/**
	 * inflateLayout runs last, so rootLayout, contentLayout and overlayLayout are set before any
	 * render method can use them.
	 */
	public ScreenRenderer(VTCommonActivity activity) {
		this.activity = activity;
		this.transitions = new ActionRouter(activity, null);
		this.focusOrder = new ArrayList<>();
		this.groupedViews = new HashMap<>();
		inflateLayout();
	}

	/**
	 * A popup counts as shown exactly when its dialog is showing, whatever its view's visibility.
	 * Any other component is hidden when its view is GONE (8); an INVISIBLE view still counts as
	 * shown. Otherwise the answer comes from walking up the parent chain, and a component with no
	 * parent counts as shown.
	 */
	public static boolean isShown(ComponentBase component) {
		if (component instanceof PopupDialogComponent) {
			return ((PopupDialogComponent) component).dialog.isShowing();
		}
		if (component.getView().getVisibility() == 8) {
			return false;
		}
		ComponentBase parent = component.parent;
		if (parent == null) {
			return true;
		}
		return isShown(parent);
	}

	/**
	 * Depth-first, in child order, this appends the title of every leaf area (one with no
	 * children) to names. If reading a title throws, the error is logged and null is appended,
	 * which the render loops then skip. It casts every child to ViewContainer, so it must run
	 * right after buildAreas, before addComponents puts components into the leaves.
	 */
	public static void collectNames(ViewContainer area, ArrayList names) {
		String title;
		try {
			title = area.title;
		} catch (Exception exception) {
			LogRouter.instance.logError(exception, LogLevel2.ERROR);
			title = null;
		}
		if (area.getChildCount() == 0) {
			names.add(title);
		}
		for (int index = 0; index < area.getChildCount(); index++) {
			collectNames((ViewContainer) area.getChild(index), names);
		}
	}

	/**
	 * Walks from the component itself up through its parents. At the first PopupDialogComponent it
	 * replaces the builder's whole content with that popup's text and returns true; reaching null
	 * returns false and leaves the builder unchanged. A popup with empty text still returns true
	 * with an empty builder.
	 */
	public static boolean findOwnerName(ComponentBase component, StringBuilder builder) {
		if (component == null) {
			return false;
		}
		if (component instanceof PopupDialogComponent) {
			builder.delete(0, builder.length());
			builder.append(component.text);
			return true;
		}
		return findOwnerName(component.parent, builder);
	}

	// The name TextInputField uses
	public static boolean findGroup(ComponentBase component, StringBuilder builder) {
		return findOwnerName(component, builder);
	}

	/**
	 * Removes every component whose extraText equals name, ignoring case. Removing through the
	 * iterator avoids the ConcurrentModificationException that list.remove would raise inside the
	 * loop.
	 */
	public static void removeViewsNamed(String name, List list) {
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			if (((ComponentBase) iterator.next()).extraText.equalsIgnoreCase(name)) {
				iterator.remove();
			}
		}
	}

	/**
	 * Each key is looked up in FragmentRegistry, and the entry is removed only when a component is
	 * found and its extraText equals name exactly. Unlike removeViewsNamed this comparison is
	 * case-sensitive, and an entry whose key resolves to no component always stays.
	 */
	public static void removeMappedViews(String name, Map views) {
		Iterator iterator = views.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			ComponentBase component = FragmentRegistry.INSTANCE.find((String) entry.getKey());
			if (component != null && name.equals(component.extraText)) {
				iterator.remove();
			}
		}
	}

	/**
	 * Pre-order depth-first search that returns the first area whose title equals name. Children
	 * that are not ViewContainer are skipped. If reading this area's title throws, the error is
	 * logged and the search of this subtree returns null.
	 */
	public static ViewContainer findArea(String name, ViewContainer area) {
		String title;
		try {
			title = area.title;
		} catch (Exception exception) {
			LogRouter.instance.logError(exception, LogLevel2.ERROR);
			return null;
		}
		int seed = HashSP800DRBG$1.equals();
		HashSP800DRBG$1.equals(3, seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(48, "") : "");
		seed = HashSP800DRBG$1.equals();
		HashSP800DRBG$1.equals(1, seed * 4 % seed != 0 ? SupportStrings.get(93, 3, "") : "");
		seed = HashSP800DRBG$1.equals();
		HashSP800DRBG$1.equals(4, seed * 3 % seed != 0 ? SupportStrings.get(98, 95, "") : "");
		// The match test uses equals, so a null name throws here, which is why the render loops
		// read a name's components only after checking it is non-null.
		if (name.equals(title)) {
			seed = HashSP800DRBG$1.equals();
			HashSP800DRBG$1.equals(2, seed * 2 % seed != 0 ? CodecStrings.get(81, 44, "") : "");
			seed = HashSP800DRBG$1.equals();
			HashSP800DRBG$1.equals(5, seed * 2 % seed != 0 ? ComponentStrings.get(25, 5, "") : "");
			seed = HashSP800DRBG$1.equals();
			HashSP800DRBG$1.equals(2, seed * 4 % seed == 0 ? "" : CodecStrings.get(2, 126, ""));
			return area;
		}
		for (int index = 0; index < area.getChildCount(); index++) {
			if (area.getChild(index) instanceof ViewContainer) {
				ViewContainer found = findArea(name, (ViewContainer) area.getChild(index));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Sorts every list value of the map in place with SortByNumberComparator. A null map does
	 * nothing, empty lists are skipped, and every value must be a List or the cast throws.
	 */
	public static void sortValues(Map map) {
		if (map != null) {
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				List list = (List) entry.getValue();
				SortByNumberComparator sortByNumberComparator = new SortByNumberComparator();
				if (!list.isEmpty()) {
					Collections.sort(list, sortByNumberComparator);
				}
			}
		}
	}

	/**
	 * Reapplies sizes down the tree from a parent's stored width and height. An area inside an
	 * area takes a percentage of the parent along one axis and copies the other dimension. A
	 * container component refreshes its own layout and then recurses with itself as parent. A leaf
	 * only refreshes its layout, and only if it has a configuration.
	 */
	public static void resizeArea(ContainerComponent container, ComponentBase component) {
		if (component instanceof ViewContainer && container instanceof ViewContainer) {
			ViewContainer area = (ViewContainer) component;
			ViewContainer parentArea = (ViewContainer) container;
			// The area's size is a percentage of the parent dimension it divides.
			float size = area.visualArea.getSize();
			int width = parentArea.width;
			int height = parentArea.height;
			String orientation = parentArea.orientation;
			// When the parent's orientation is non-null and matches the tested value, width is
			// scaled; any other value, including null, scales height. For example, a parent height
			// of 1000 and size 25 gives (int)(250 + 0.5) = 250, and width 1080 with size 33.3
			// gives (int)(359.64 + 0.5) = 359.
			if (orientation != null && orientation.equalsIgnoreCase("")) {
				width = (int) (width * size / 100.0F + 0.5);
			} else {
				height = (int) (height * size / 100.0F + 0.5);
			}
			// The stored size must be updated before the recursion below, because each child is
			// sized from these fields.
			area.height = height;
			area.width = width;
			// These params carry no weight, unlike the ones buildAreas sets, so after a resize the
			// computed pixel size decides instead of the weight.
			area.container.setLayoutParams(new LinearLayout.LayoutParams(width, height));
			for (int index = 0; index < area.getChildCount(); index++) {
				resizeArea(area, area.getChild(index));
			}
		} else if (component instanceof ContainerComponent) {
			// component.component is the configuration. Components without one are skipped so
			// updateViewLayout always has configuration data to read.
			if (component.component != null) {
				component.updateViewLayout();
			}
			ContainerComponent childContainer = (ContainerComponent) component;
			for (int index = 0; index < childContainer.getChildCount(); index++) {
				resizeArea(childContainer, childContainer.getChild(index));
			}
		} else if (component.component != null) {
			component.updateViewLayout();
		}
	}

	/**
	 * Builds the component for the configured type. Types without a built-in
	 * component are looked up in the registered factories and otherwise shown
	 * as a text placeholder.
	 */
	public final ComponentBase createComponent(NamedEntity context, ConfigurationVisualComponent component, ListCursor styleContext, ComponentBase parent) {
		int seed = MessageStrings.concat();
		// A non-empty binding attribute makes ConfigLoader apply attributes to the configuration
		// before the theme is applied, so the theme sees the updated configuration.
		String binding = component.getAttribute(MessageStrings.concat(60, 3, seed * 3 % seed != 0 ? AwaitKt$1.subSequence("", 87) : ""));
		if (binding != null && !binding.isEmpty()) {
			ConfigLoader.INSTANCE.getClass();
			ConfigLoader.INSTANCE.applyAttributes(component, binding);
		}
		// The theme is applied to the configuration before any component is built from it, so each
		// branch below receives already themed values.
		ThemeUtils.applyCurrentTheme(component, styleContext, context);
		VTCommonActivity activity = this.activity;
		ComponentBase created;
		// Each branch compares the configured type without case, and the first match wins.
		// Branches that assign created share the finishSetup call at the end, while branches that
		// return early call finishSetup themselves. Every branch sets the configuration before the
		// parent, apart from the popup, which uses openPopup instead of setConfiguration.
		if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(55, 5, (seed = MessageStrings.concat()) * 5 % seed == 0 ? "" : SupportStrings.get(13, 90, "")))) {
			// Text rows are built from an auto-fit text view and a ViewStyleB, the same pair
			// createFallbackComponent uses.
			TextRowView textComponent = new TextRowView(activity, new AutoFitTextView(activity), new ViewStyleB(activity));
			created = textComponent;
			textComponent.setStyleContext(styleContext);
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			textComponent.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(97, 2, (seed = MessageStrings.concat()) * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 110)))) {
			created = new ButtonComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(48, 5, (seed = MessageStrings.concat()) * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 4)))) {
			created = new CheckboxComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.extraText = screenName;
			created.setParent(parent);
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(119, 4, (seed = MessageStrings.concat()) * 4 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 4)))) {
			// Async components receive this renderer. They are registered in pendingViews so
			// startAsyncComponents can start their loaders only after the whole screen exists.
			AsyncComponent asyncComponent = new AsyncComponent(activity, this);
			created = asyncComponent;
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.extraText = screenName;
			created.setParent(parent);
			asyncComponent.setScreenContext(context);
			pendingViews.register(asyncComponent);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(79, 1, (seed = MessageStrings.concat()) * 4 % seed == 0 ? "" : SupportStrings.get(39, 34, "")))) {
			created = new RadioButtonField(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.extraText = screenName;
			created.setParent(parent);
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(38, 4, (seed = MessageStrings.concat()) * 3 % seed == 0 ? "" : SupportStrings.get(68, 8, "")))) {
			created = new SeparatorComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.extraText = screenName;
			created.setParent(parent);
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(78, 1, (seed = MessageStrings.concat()) * 2 % seed == 0 ? "" : CodecStrings.get(31, 96, "")))) {
			TextInputField input = new TextInputField(activity);
			input.setStyleContext(styleContext);
			input.setConfiguration(component);
			input.setParent(parent);
			input.extraText = screenName;
			input.setScreenContext(context);
			// registerFocusable needs the label, the configuration's component id and the parent
			// chain, so it must come after setConfiguration and setParent and before finishSetup.
			registerFocusable(input);
			input.finishSetup();
			return input;
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(48, 2, (seed = MessageStrings.concat()) * 4 % seed == 0 ? "" : MessageStrings.concat(102, 103, "")))) {
			ListComponent select = new ListComponent(activity);
			select.setStyleContext(styleContext);
			select.setConfiguration(component);
			select.setParent(parent);
			select.extraText = screenName;
			select.setScreenContext(context);
			// List fields are registered for focus the same way as text inputs, after their
			// configuration and parent are set.
			registerFocusable(select);
			select.finishSetup();
			return select;
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(23, 4, (seed = MessageStrings.concat()) * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 64) : ""))) {
			created = new ImageWidgetPresenter(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(15, 5, (seed = MessageStrings.concat()) * 2 % seed == 0 ? "" : ComponentStrings.get(22, 33, "")))) {
			created = new HtmlAreaPage(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(54, 5, (seed = MessageStrings.concat()) * 2 % seed != 0 ? MessageStrings.concat(86, 111, "") : ""))) {
			// The list variant is picked from the component's attributes
			String variant = component.getAttribute(MessageStrings.concat(95, 4, (seed = MessageStrings.concat()) * 5 % seed != 0 ? AwaitKt$1.subSequence("", 107) : ""));
			// Two variant values both select the simple list.
			if (variant.equalsIgnoreCase(MessageStrings.concat(65, 6, (seed = MessageStrings.concat()) * 4 % seed != 0 ? CVCertificate$1.getChars(9, "") : ""))
					|| variant.equalsIgnoreCase(MessageStrings.concat(37, 2, (seed = MessageStrings.concat()) * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(38, 59, "") : ""))) {
				created = new SimpleListComponent(activity);
			} else if (variant.equalsIgnoreCase(MessageStrings.concat(33, 3, (seed = MessageStrings.concat()) * 5 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 116, 91) : ""))) {
				created = new ExpandableListComponent(activity);
			} else {
				// Only variants other than the simple and expandable ones read this second
				// attribute; any value that matches no branch gets DefaultListComponent.
				String style = component.getAttribute(MessageStrings.concat(37, 1, (seed = MessageStrings.concat()) * 5 % seed != 0 ? SignerLocation$1.copyValueOf("", 26) : ""));
				if (style != null && style.equalsIgnoreCase("")) {
					created = new ItemList(activity);
				} else if (style != null && style.equalsIgnoreCase("")) {
					created = new CameraSession(activity);
				} else {
					created = new DefaultListComponent(activity);
				}
			}
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(79, 5, (seed = MessageStrings.concat()) * 5 % seed != 0 ? AwaitKt$1.subSequence("", 89) : ""))) {
			created = new CarouselComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(44, 5, (seed = MessageStrings.concat()) * 2 % seed != 0 ? AndroidDispatcherFactory$1.split(93, 82, "") : ""))) {
			created = new SwitchPresenter(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(53, 3, (seed = MessageStrings.concat()) * 4 % seed != 0 ? HashSP800DRBG$1.equals(82, "") : ""))) {
			created = new SliderComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(92, 4, (seed = MessageStrings.concat()) * 4 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 124, 113) : ""))) {
			created = new SelectorComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(66, 4, (seed = MessageStrings.concat()) * 3 % seed == 0 ? "" : HashSP800DRBG$1.equals(28, "")))) {
			// Deferred components are handed to their manager instead of being returned
			DeferredComponent deferred = new DeferredComponent(activity);
			deferred.styleContext = styleContext;
			deferred.setConfiguration(component);
			deferred.setParent(parent);
			deferred.setScreenContext(context);
			deferred.extraText = screenName;
			// The deferred component is handed to DeferredComponentManager and null is returned.
			// createTaggedComponent therefore sets no view tags for it, and addComponents adds
			// nothing to the area.
			DeferredComponentManager.register(deferred, this);
			deferred.finishSetup();
			return null;
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(96, 4, (seed = MessageStrings.concat()) * 3 % seed != 0 ? CodecStrings.get(99, 60, "") : ""))) {
			created = new TabsComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(40, 4, (seed = MessageStrings.concat()) * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 67, 87)))) {
			created = new LinkComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(55, 5, (seed = MessageStrings.concat()) * 2 % seed == 0 ? "" : SupportStrings.get(125, 102, "")))) {
			// Popups receive the screen context through the constructor, so no setScreenContext
			// call follows.
			PopupDialogComponent popup = new PopupDialogComponent(activity, true, context);
			popup.styleContext = styleContext;
			// openPopup takes the configuration as the popup subclass, so any configuration
			// matching this type must be a ConfigurationVisualComponentVTPopup or the cast throws.
			popup.openPopup((ConfigurationVisualComponentVTPopup) component);
			popup.setParent(parent);
			popup.extraText = screenName;
			popup.finishSetup();
			return popup;
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(34, 2, (seed = MessageStrings.concat()) * 2 % seed != 0 ? ComponentStrings.get(11, 16, "") : ""))) {
			seed = MessageStrings.concat();
			MessageStrings.concat(67, 4, seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(73, ""));
			seed = MessageStrings.concat();
			MessageStrings.concat(102, 2, seed * 3 % seed != 0 ? CVCertificate$1.getChars(28, "") : "");
			component.toString();
			// The replacement text configuration has one attribute, set to this component's type.
			// Unlike createFallbackComponent, this text row gets no style context, screen context
			// or screenName.
			HashMap<String, String> attributes = new HashMap<>();
			seed = MessageStrings.concat();
			attributes.put(MessageStrings.concat(55, 5, seed * 5 % seed == 0 ? "" : ComponentStrings.get(74, 63, "")), component.getComponentType());
			ConfigurationVisualComponentVTText text = ConfigurationVisualComponentVTText.buildComponent(attributes);
			ComponentBase placeholder = new TextRowView(activity, new AutoFitTextView(activity), new ViewStyleB(activity));
			placeholder.setConfiguration(text);
			placeholder.setParent(parent);
			placeholder.finishSetup();
			return placeholder;
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(43, 3, (seed = MessageStrings.concat()) * 2 % seed != 0 ? HashSP800DRBG$1.equals(74, "") : ""))) {
			created = new MapComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(29, 5, (seed = MessageStrings.concat()) * 5 % seed != 0 ? SignerLocation$1.copyValueOf("", 34) : ""))) {
			created = new CalendarComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(8, 4, (seed = MessageStrings.concat()) * 2 % seed != 0 ? SupportStrings.get(41, 59, "") : ""))) {
			created = new VideoComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(96, 4, (seed = MessageStrings.concat()) * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(118, "")))) {
			// The three chart types share ChartComponent and the same setup steps.
			ChartComponent chart = new LineChartComponent(activity);
			created = chart;
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			chart.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(42, 2, (seed = MessageStrings.concat()) * 4 % seed == 0 ? "" : SupportStrings.get(24, 28, "")))) {
			ChartComponent chart = new BarChartComponent(activity);
			created = chart;
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			chart.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(46, 2, (seed = MessageStrings.concat()) * 5 % seed == 0 ? "" : SupportStrings.get(79, 124, "")))) {
			ChartComponent chart = new PieChartComponent(activity);
			created = chart;
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			chart.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(115, 5, (seed = MessageStrings.concat()) * 5 % seed != 0 ? SignerLocation$1.copyValueOf("", 30) : ""))) {
			created = new SignatureComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(119, 6, (seed = MessageStrings.concat()) * 5 % seed == 0 ? "" : SupportStrings.get(39, 125, "")))) {
			// The camera component receives this renderer, as AsyncComponent does.
			created = new CameraComponent(activity, this);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(81, 4, (seed = MessageStrings.concat()) * 3 % seed == 0 ? "" : ComponentStrings.get(38, 16, "")))) {
			created = new CameraPreviewComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(22, 3, (seed = MessageStrings.concat()) * 3 % seed == 0 ? "" : MessageStrings.concat(59, 6, "")))) {
			created = new QrComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(34, 4, (seed = MessageStrings.concat()) * 2 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(24, 72, "")))) {
			// Needs API level 26; older devices get the placeholder
			if (Build.VERSION.SDK_INT < 26) {
				// The fallback row keeps the same parent and style context, so the layout still
				// gets a component in this place.
				return createFallbackComponent(context, component, styleContext, parent);
			}
			created = new BiometricComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else if (component.getComponentType().equalsIgnoreCase(MessageStrings.concat(76, 4, (seed = MessageStrings.concat()) * 5 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 85, 14) : ""))) {
			created = new AnimationComponent(activity);
			created.styleContext = styleContext;
			created.setConfiguration(component);
			created.setParent(parent);
			created.extraText = screenName;
			created.setScreenContext(context);
		} else {
			// Linear scan of the shared factory map. The first key that equals the type ignoring
			// case wins, and its factory is wrapped in a ConfigurationVisualScreen that is
			// finished before it is returned.
			ConfigurationVisualScreen custom = null;
			for (Object key : componentFactories.keySet()) {
				String type = (String) key;
				if (!type.equalsIgnoreCase(component.getComponentType())) {
					continue;
				}
				ViewFactory factory = (ViewFactory) componentFactories.get(type);
				custom = new ConfigurationVisualScreen(activity, factory);
				custom.styleContext = styleContext;
				custom.setConfiguration(component);
				custom.setParent(parent);
				custom.extraText = screenName;
				custom.setScreenContext(context);
				custom.finishSetup();
				break;
			}
			if (custom != null) {
				return custom;
			}
			// Reached when no factory matches: the type is shown through a text row instead of
			// being dropped.
			return createFallbackComponent(context, component, styleContext, parent);
		}
		created.finishSetup();
		return created;
	}

	/**
	 * Adds a field that has a binding key and a component id to the focus order:
	 * grouped under its popup when it has one, otherwise in the screen-wide list.
	 */
	private void registerFocusable(ComponentBase field) {
		// A field is tracked only when its label and its configuration's component id are both
		// non-null and non-empty. Fields missing either are left out of both focus lists.
		String key = field.label;
		if (key != null && !key.isEmpty() && field.component.getComponentId() != null
				&& !field.component.getComponentId().isEmpty()) {
			StringBuilder builder = new StringBuilder();
			if (findOwnerName(field, builder)) {
				// A popup owner with empty text returns true with an empty builder, so such a
				// field lands in neither focusOrder nor groupedViews.
				if (builder.length() > 0) {
					// The list for a popup is created on first use, so fields under the same popup
					// text share one list.
					if (groupedViews.get(builder.toString()) == null) {
						groupedViews.put(builder.toString(), new ArrayList<>());
					}
					List list = (List) groupedViews.get(builder.toString());
					if (list != null) {
						list.add(field);
					}
				}
			} else {
				focusOrder.add(field);
			}
		}
	}

	/**
	 * Builds every listed configuration into the area with no style context and no parent. Each
	 * component is tagged, registered for accessibility and optionally given a debug overlay
	 * before it is added.
	 */
	public final void addComponents(NamedEntity context, ViewContainer area, AbstractList components) {
		for (ConfigurationVisualComponent component : (AbstractList<ConfigurationVisualComponent>) components) {
			// screenName must hold the area's title before createComponent runs, because every
			// branch copies it into extraText.
			this.screenName = area.title;
			try {
				// Building works on a clone, so whatever createComponent applies to the
				// configuration does not reach the listed entry. If cloning fails, the error is
				// logged and the original is used.
				component = component.clone();
			} catch (CloneNotSupportedException exception) {
				LogRouter.instance.logError(exception, LogLevel2.ERROR);
				int seed = HashSP800DRBG$1.equals();
				HashSP800DRBG$1.equals(3, seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(99, "") : "");
				seed = HashSP800DRBG$1.equals();
				HashSP800DRBG$1.equals(3, seed * 2 % seed != 0 ? CodecStrings.get(113, 95, "") : "");
			}
			ComponentBase created = createTaggedComponent(context, component, null, null);
			if (created != null) {
				// A created DeferredComponent gets this area's title and is registered with the
				// manager instead of being added as a child.
				if (created instanceof DeferredComponent) {
					created.extraText = area.title;
					DeferredComponentManager.register((DeferredComponent) created, this);
					continue;
				}
				AccessibilityFocusManager.provider.get().handleEvent(new AccessibilityTarget.RegisterAccessibleEvent(created));
				// The overlay attaches when either of two AppController features is enabled. Any
				// exception here, including the cast failing for a component that is not a
				// ContainerComponent, is logged as a warning, and the component is still added
				// below.
				try {
					AppController runtime = AppController.getInstance();
					int seed = ComponentStrings.seed();
					String feature = ComponentStrings.get(106, 3, seed * 5 % seed == 0 ? "" : CodecStrings.get(20, 79, ""));
					runtime.getClass();
					boolean enabled = AppController.isEnabled(feature);
					AppController runtime2 = AppController.getInstance();
					seed = ComponentStrings.seed();
					String feature2 = ComponentStrings.get(78, 4, seed * 4 % seed != 0 ? ComponentStrings.get(72, 79, "") : "");
					runtime2.getClass();
					boolean enabled2 = AppController.isEnabled(feature2);
					if (enabled || enabled2) {
						DebugOverlay.attach((ContainerComponent) created, created.getDebugInfo());
					}
				} catch (Exception exception) {
					LogRouter.instance.logError(exception, LogLevel2.WARNING);
				}
				area.addChild(created);
				// extraText is set to the title again after adding, so removeViewsNamed and
				// removeMappedViews can find the component by its area on a partial refresh.
				created.extraText = area.title;
			}
		}
	}

	/**
	 * Starts the loader of every registered async component. The values come from a
	 * ConcurrentHashMap, so the start order is not fixed.
	 */
	public final void startAsyncComponents() {
		for (AsyncComponent component : (Collection<AsyncComponent>) ((ConcurrentHashMap) pendingViews.components).values()) {
			component.loader.start();
		}
	}

	/**
	 * Replaces an unhandled configuration with a text row. The row's new text configuration has
	 * one attribute set to the original component type. Unlike the placeholder in createComponent,
	 * this row gets the style context, screenName and screen context.
	 */
	public final TextRowView createFallbackComponent(NamedEntity context, ConfigurationVisualComponent component, ListCursor styleContext, ComponentBase parent) {
		int seed = SupportStrings.seed();
		SupportStrings.get(5, 122, seed * 3 % seed != 0 ? CodecStrings.get(62, 69, "") : "");
		seed = SupportStrings.seed();
		SupportStrings.get(6, 20, seed * 2 % seed == 0 ? "" : MessageStrings.concat(24, 81, ""));
		Objects.toString(component);
		HashMap<String, String> attributes = new HashMap<>();
		seed = SupportStrings.seed();
		attributes.put(SupportStrings.get(5, 37, seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(29, 41, "")), component.getComponentType());
		ConfigurationVisualComponentVTText text = ConfigurationVisualComponentVTText.buildComponent(attributes);
		VTCommonActivity activity = this.activity;
		AutoFitTextView formatter = new AutoFitTextView(activity);
		ViewStyleB linkHandler = new ViewStyleB(activity);
		TextRowView textComponent = new TextRowView(activity, formatter, linkHandler);
		textComponent.setStyleContext(styleContext);
		textComponent.setConfiguration(text);
		textComponent.setParent(parent);
		textComponent.extraText = this.screenName;
		textComponent.setScreenContext(context);
		textComponent.finishSetup();
		return textComponent;
	}

	/**
	 * Every non-null component built through here has its view tagged twice: under ViewTags.tagKey
	 * with a WeakReference to the component, so the view does not keep the component alive, and as
	 * the default tag with the component's text. A null result, as for deferred components, is
	 * passed through untagged.
	 */
	public final ComponentBase createTaggedComponent(NamedEntity context, ConfigurationVisualComponent component, ListCursor styleContext, ComponentBase parent) {
		ComponentBase created = createComponent(context, component, styleContext, parent);
		if (created != null) {
			View view = created.getView();
			if (view != null) {
				WeakReference reference = new WeakReference<>(created);
				view.setTag(ViewTags.tagKey, reference);
				view.setTag(created.text);
			}
		}
		return created;
	}

	/**
	 * Sets the content view from a resource id that AppController resolves from two strings, then
	 * finds the root, content and overlay layouts the same way. It must run before any render,
	 * which is why the constructor calls it.
	 */
	public final void inflateLayout() {
		int seed = SignerLocation$1.copyValueOf();
		SignerLocation$1.copyValueOf(seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(36, 36, ""), 3);
		seed = SignerLocation$1.copyValueOf();
		SignerLocation$1.copyValueOf(seed * 3 % seed == 0 ? "" : CodecStrings.get(6, 66, ""), 5);
		AppController runtime = AppController.getInstance();
		seed = SignerLocation$1.copyValueOf();
		String layoutType = SignerLocation$1.copyValueOf(seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(76, "") : "", 1);
		seed = SignerLocation$1.copyValueOf();
		int layoutId = runtime.getResourceId(layoutType, SignerLocation$1.copyValueOf(seed * 3 % seed == 0 ? "" : CodecStrings.get(78, 37, ""), 5));
		VTCommonActivity activity = this.activity;
		activity.setContentView(layoutId);
		AppController runtime1 = AppController.getInstance();
		seed = SignerLocation$1.copyValueOf();
		String rootType = SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? "" : CodecStrings.get(22, 19, ""), 1);
		seed = SignerLocation$1.copyValueOf();
		this.rootLayout = (VTLinearLayout) activity.findViewById(runtime1.getResourceId(rootType,
				SignerLocation$1.copyValueOf(seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(63, ""), 5)));
		AppController runtime2 = AppController.getInstance();
		seed = SignerLocation$1.copyValueOf();
		String contentType = SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(89, ""), 4);
		seed = SignerLocation$1.copyValueOf();
		this.contentLayout = (LinearLayout) activity.findViewById(runtime2.getResourceId(contentType,
				SignerLocation$1.copyValueOf(seed * 3 % seed != 0 ? SupportStrings.get(105, 34, "") : "", 5)));
		AppController runtime3 = AppController.getInstance();
		seed = SignerLocation$1.copyValueOf();
		String overlayType = SignerLocation$1.copyValueOf(seed * 3 % seed != 0 ? CodecStrings.get(3, 34, "") : "", 3);
		seed = SignerLocation$1.copyValueOf();
		this.overlayLayout = (FrameLayout) activity.findViewById(runtime3.getResourceId(overlayType,
				SignerLocation$1.copyValueOf(seed * 5 % seed != 0 ? AndroidDispatcherFactory$1.split(3, 42, "") : "", 5)));
		// The root and content layouts are also stored in static fields, and each renderer that
		// inflates overwrites them.
		androidx.activity.y_2.a = this.rootLayout;
		androidx.activity.y_2.b = this.contentLayout;
	}

	/**
	 * Recursively builds one ViewContainer and one LinearLayout per configured area, adding the
	 * child to its parent before building the child's own elements. A null list ends the
	 * recursion. The area size becomes the layout weight. Along the parent's axis the dimension is
	 * 0, so the weight decides it, and the other dimension copies the parent.
	 */
	public final void buildAreas(List<ConfigurationVisualArea> list, ViewContainer parent) {
		if (list == null) {
			return;
		}
		for (int index = 0; index < list.size(); index++) {
			ViewContainer child = new ViewContainer();
			LinearLayout linearLayout = new LinearLayout(this.activity);
			ConfigurationVisualArea configurationVisualArea = list.get(index);
			String name = configurationVisualArea.getName();
			// The layout is tagged with the area name, matching the title findArea searches by.
			linearLayout.setTag(name);
			child.visualArea = configurationVisualArea;
			child.title = name;
			float size = configurationVisualArea.getSize();
			boolean isWrapper = configurationVisualArea.isWrapper();
			String parentOrientation = parent.orientation;
			// Non-wrapper areas are always horizontal with a weight sum of 100, so their
			// children's sizes act as percentages. Their gravity comes from the distribution
			// attribute; a null distribution is replaced by a default value before matching, and
			// unmatched values fall through to LEFT.
			if (!isWrapper) {
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				linearLayout.setWeightSum(100.0F);
				String distribution = configurationVisualArea.getDistribution();
				int seed = HashSP800DRBG$1.equals();
				HashSP800DRBG$1.equals(5, seed * 3 % seed == 0 ? "" : MessageStrings.concat(28, 38, ""));
				seed = HashSP800DRBG$1.equals();
				HashSP800DRBG$1.equals(4, seed * 2 % seed != 0 ? AndroidDispatcherFactory$1.split(62, 97, "") : "");
				if (distribution == null) {
					seed = HashSP800DRBG$1.equals();
					distribution = HashSP800DRBG$1.equals(5, seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(86, "") : "");
				}
				if (distribution.equalsIgnoreCase(HashSP800DRBG$1.equals(3, (seed = HashSP800DRBG$1.equals()) * 5 % seed == 0 ? "" : ComponentStrings.get(17, 12, "")))) {
					linearLayout.setGravity(Gravity.RIGHT);
				} else if (distribution.equalsIgnoreCase(HashSP800DRBG$1.equals(1, (seed = HashSP800DRBG$1.equals()) * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(123, 73, "") : ""))) {
					linearLayout.setGravity(Gravity.TOP);
				} else if (distribution.equalsIgnoreCase(HashSP800DRBG$1.equals(3, (seed = HashSP800DRBG$1.equals()) * 5 % seed == 0 ? "" : ComponentStrings.get(122, 58, "")))) {
					linearLayout.setGravity(Gravity.BOTTOM);
				} else if (distribution.equalsIgnoreCase(HashSP800DRBG$1.equals(2, (seed = HashSP800DRBG$1.equals()) * 4 % seed != 0 ? HashSP800DRBG$1.equals(76, "") : ""))) {
					linearLayout.setGravity(Gravity.CENTER_VERTICAL);
				} else if (distribution.equalsIgnoreCase(HashSP800DRBG$1.equals(5, (seed = HashSP800DRBG$1.equals()) * 2 % seed == 0 ? "" : AwaitKt$1.subSequence("", 8)))) {
					linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				} else {
					linearLayout.setGravity(Gravity.LEFT);
				}
			} else if (configurationVisualArea.getOrientation().equals("")) {
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			} else {
				linearLayout.setOrientation(LinearLayout.VERTICAL);
			}
			int width = parent.width;
			int height = parent.height;
			// Example: with a vertical parent 1200 high and two children of size 30 and 70, each
			// child's height is 0 with weight 30 or 70, which splits the 1200 into 360 and 840
			// when nothing else takes space.
			if (parentOrientation.equalsIgnoreCase("")) {
				width = 0;
			} else {
				height = 0;
			}
			child.width = width;
			child.height = height;
			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height, size));
			child.container = linearLayout;
			child.orientation = configurationVisualArea.getOrientation();
			parent.addChild(child);
			buildAreas(configurationVisualArea.getElements(), child);
		}
	}

	/**
	 * Rebuilds the navigator's current view in place without resolving a new one, and returns at
	 * once when there is no current view. It follows renderScreen's full rebuild with these
	 * differences. The settings come from a cached session looked up through a root ContextKey.
	 * The focus lists are cleared rather than replaced, and the root fills its parent. An area
	 * with no components is logged and reported with code 617.
	 */
	public final void reloadCurrentScreen() {
		AppController runtime = AppController.getInstance();
		AppController.getInstance().getClass();
		ConfigScope repository = AppController.getConfigScope();
		PropertyMap properties = runtime.navigator.current;
		if (properties == null) {
			return;
		}
		String viewName = properties.label;
		ListenerRegistry.INSTANCE.listenersByKey.clear();
		this.pendingViews.clear();
		if (viewName != null) {
			// Always starts from a root context. The session lookup only happens when that context
			// is not enabled, and a ready context defers to Navigator.current.
			ContextKey context = new ContextKey(null, ContextDefaults.ROOT.value);
			CachedSession cached;
			if (context.isEnabled()) {
				cached = null;
			} else {
				NamedEntity resolved;
				if (context.isReady()) {
					resolved = Navigator.current;
				} else {
					resolved = context;
				}
				cached = CachedSession.findCached(resolved != null ? resolved.getName() : null);
			}
			if (cached != null) {
				repository = cached.settings;
			}
			ConfigurationView configurationView = repository.getView(viewName);
			ConfigurationLayout configurationLayout = (ConfigurationLayout) repository.getLayouts(configurationView.getLayoutName()).get(0);
			ThemeUtils.currentTheme = ThemeUtils.resolveViewTheme(context, viewName, repository);
			// Landscape selects element list 1 and any other orientation selects list 0, so
			// rotating the device picks a different area tree.
			int orientationIndex = this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
			ViewContainer oldRoot = this.rootArea;
			// Clearing the old area tree is enough when one exists; the first build instead
			// empties rootLayout directly.
			if (oldRoot != null) {
				oldRoot.clearChildren();
			} else {
				this.rootLayout.removeAllViews();
			}
			this.rootArea = new ViewContainer();
			String orientationLandscape = configurationLayout.getOrientationLandscape();
			ViewContainer root = this.rootArea;
			root.orientation = orientationLandscape;
			root.width = SystemBarsActivity.displayWidth;
			root.height = androidx.activity.y_2.j();
			if (orientationLandscape.equals("")) {
				this.rootLayout.setOrientation(LinearLayout.HORIZONTAL);
			} else {
				this.rootLayout.setOrientation(LinearLayout.VERTICAL);
			}
			layoutContent();
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			this.rootLayout.setLayoutParams(layoutParams);
			this.rootLayout.setTag(configurationLayout.getName());
			this.rootArea.title = configurationLayout.getName();
			if (AppController.layoutObserverEnabled) {
				// The listener removes itself on its first callback, so it runs at most once per
				// reload.
				this.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public final void onGlobalLayout() {
						ScreenRenderer.this.rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					}
				});
			}
			this.rootArea.container = this.rootLayout;
			buildAreas(configurationLayout.getElementsByOrientation(orientationIndex), this.rootArea);
			ArrayList names = new ArrayList<>();
			collectNames(this.rootArea, names);
			// The focus lists are cleared before addComponents refills them, so they hold only
			// this build's fields.
			this.focusOrder.clear();
			this.groupedViews.clear();
			for (String areaName : (ArrayList<String>) names) {
				ViewContainer area = findArea(areaName, this.rootArea);
				// Null names come from titles that could not be read and are skipped, though
				// findArea has already been called for them.
				if (areaName != null) {
					String value = properties.getValue(areaName);
					AbstractList components = repository.getComponents(configurationView.getId(), areaName, value);
					if (components != null) {
						addComponents(context, area, components);
						continue;
					}
					StringBuilder builder = new StringBuilder();
					int seed = CVCertificate$1.getChars();
					StringBuilder details = builder.append(CVCertificate$1.getChars(2, seed * 5 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 70)))
							.append(areaName).append(" ").append(value).append(" ").append(configurationView.getId());
					seed = CVCertificate$1.getChars();
					String message = details.append(CVCertificate$1.getChars(5, seed * 2 % seed == 0 ? "" : CVCertificate$1.getChars(28, "")))
							.append(context.getName()).toString();
					LogRouter.instance.logError(new Exception(new StringBuilder()
							.append(CVCertificate$1.getChars(4, (seed = CVCertificate$1.getChars()) * 3 % seed == 0 ? "" : CodecStrings.get(44, 28, "")))
							.append(message).toString()), LogLevel2.ERROR);
					AppController.getInstance().reportError(617, message);
				}
			}
			// Sorting and starting async loaders must follow the loop above, because fields and
			// loaders are collected while components are built.
			ArrayList deferred = this.focusOrder;
			SortByNumberComparator sortByNumberComparator = new SortByNumberComparator();
			if (!deferred.isEmpty()) {
				Collections.sort(deferred, sortByNumberComparator);
			}
			sortValues(this.groupedViews);
			startAsyncComponents();
		}
		// The current properties are stored again even when the view name was null and nothing was
		// built.
		AppController.getInstance().navigator.setCurrent(properties);
		LogRouter logger = LogRouter.instance;
		StringBuilder builder = new StringBuilder();
		int seed = CVCertificate$1.getChars();
		String message = builder.append(CVCertificate$1.getChars(3, seed * 3 % seed == 0 ? "" : CodecStrings.get(81, 35, "")))
				.append(viewName).append("").toString();
		logger.log(LogCategory.INFO, message, null);
	}

	// Takes down the progress dialog and its timer once the screen no longer waits.
	public final void hide() {
		// loading is set before the timer is stopped, so a ShowProgressTask that still runs can
		// see the screen is no longer waiting.
		this.loading = true;
		Thread thread = this.timeoutThread;
		if (thread != null) {
			this.timeoutThread = null;
			thread.interrupt();
		}
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
	}

	// Forgets the built screen, so that the next showScreen builds it afresh.
	public final void reset() {
		this.layoutName = null;
		this.layoutValues = null;
		this.layoutKey = null;
		this.screenName = null;
		this.focusOrder.clear();
		this.groupedViews.clear();
		this.pendingViews.clear();
		if (this.rootArea != null) {
			this.rootArea.clearChildren();
			this.rootArea = null;
		}
	}

	// The name ActionRouter reads the shown view's name by, when it reports an action the view lacks
	public final String getLanguage() {
		return layoutName;
	}

	// The name LoadingScreen uses
	public final void resetContentLayout() {
		layoutContent();
	}

	// The name LoadingScreen uses
	public final void buildCloneViews(NamedEntity context, ViewContainer area, AbstractList components) {
		addComponents(context, area, components);
	}

	/**
	 * The content layout fills the width, its height comes from the same static source as the root
	 * area's height, and it is invalidated so the new params apply. The system bar colour is also
	 * reset here on every call.
	 */
	public final void layoutContent() {
		ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParams.height = androidx.activity.y_2.j();
		this.contentLayout.setLayoutParams(layoutParams);
		this.contentLayout.invalidate();
		SystemBars.getInstance().setColor(-16777216);
	}

	/**
	 * Starts one render. It cancels any earlier progress timer and, when AppController's startTime
	 * is zero or more, starts a new HandlerThread that runs ShowProgressTask after startTime
	 * milliseconds; a negative startTime means no timer. The render itself runs synchronously, and
	 * a DialogLayoutListener is added to rootLayout afterwards.
	 */
	public final void showScreen(NamedEntity context, String name) {
		this.loading = false;
		Thread thread = this.timeoutThread;
		if (thread != null) {
			this.timeoutThread = null;
			thread.interrupt();
		}
		if (AppController.getInstance().startTime >= 0L) {
			int seed = CodecStrings.seed();
			this.timeoutThread = new HandlerThread(CodecStrings.get(56, 4, seed * 5 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 69)));
			this.timeoutThread.start();
			new Handler(this.timeoutThread.getLooper()).postDelayed(new ShowProgressTask(this), AppController.getInstance().startTime);
		}
		renderScreen(context, name);
		this.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new DialogLayoutListener(this));
	}

	/**
	 * Resolves the named screen and either rebuilds it fully or refreshes some areas. It then
	 * sorts the focus lists, starts async loaders, stores the current properties and records
	 * metrics. A tracking action is sent at the end on every path except a failure in setCurrent.
	 */
	public final void renderScreen(NamedEntity context, String name) {
		NamedEntity resolvedContext = context;
		VTCommonActivity activity = this.activity;
		// Accessibility focus state is cleared and the debug overlay disabled before anything from
		// the previous screen is torn down.
		AccessibilityFocusManager.provider.get().handleLifecycle(new LifecycleEvent.ClearLifecycleEvent(activity));
		DebugOverlay.enabled = false;
		LogRouter logger = LogRouter.instance;
		StringBuilder builder = new StringBuilder();
		int seed = ComponentStrings.seed();
		int builderSeed = BuilderStrings.append(48, 6, seed * 2 % seed != 0 ? MessageStrings.concat(92, 108, "") : "", builder, name);
		String startMessage = android.support.v4.media.a_2.d(115, 4, builderSeed * 4 % builderSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 31), builder);
		PropertyMap properties = null;
		logger.log(LogCategory.INFO, startMessage, null);
		// The previous view name and values are captured before storeLayoutState overwrites them,
		// so both RenderMetrics calls can compare old and new state.
		String previousName = this.layoutName;
		HashMap previousValues = this.layoutValues;
		AppController.getInstance().getClass();
		ConfigScope defaultRepository = AppController.getConfigScope();
		CachedSession cached;
		// A null or enabled context uses AppController's default settings. Otherwise a cached
		// session found by the context's name, or by Navigator.current's name when the context is
		// ready, supplies its own settings.
		if (context != null && !context.isEnabled()) {
			if (context.isReady()) {
				resolvedContext = Navigator.current;
			}
			cached = CachedSession.findCached(resolvedContext != null ? resolvedContext.getName() : null);
		} else {
			cached = null;
		}
		ConfigScope repository = cached != null ? cached.settings : defaultRepository;
		try {
			properties = AppController.getInstance().navigator.resolveDefault(repository, name);
			// An unresolved name throws ScreenLoadException. The catch below logs it and skips the
			// whole build, and the tracking action still goes out with a fallback view label.
			if (properties == null) {
				throw new ScreenLoadException();
			}
			// storeLayoutState must run before the first RenderMetrics call, which reads the new
			// layoutName and layoutValues.
			storeLayoutState(properties);
			String viewName = properties.label;
			// The first record is marked incomplete with 0 duration. The second, after setCurrent
			// succeeds, is marked complete with the elapsed milliseconds.
			RenderMetrics.record(name, previousName, previousValues, this.layoutName, this.layoutValues, false, 0.0F);
			long startMillis = System.currentTimeMillis();
			ListenerRegistry.INSTANCE.listenersByKey.clear();
			this.pendingViews.clear();
			if (viewName != null) {
				// Full rebuild of the screen
				FragmentRegistry.INSTANCE.clear();
				// Fresh instances replace the focus lists, unlike reloadCurrentScreen, which
				// clears the existing lists in place.
				this.focusOrder = new ArrayList<>();
				this.groupedViews = new HashMap<>();
				DeferredComponentManager.reset(this);
				ViewContainer previousRoot = this.rootArea;
				if (previousRoot != null) {
					previousRoot.clearChildren();
				}
				HtmlAreaPage.closeAll();
				ExpandableListComponent.clearAll();
				ScreenRegistry.instance.closeAll();
				AppController.getInstance().clearPendingRequests();
				AppController.getInstance().clearScreenVariables();
				AppController.getInstance().clearFocus();
				ConfigurationView configurationView = repository.getView(viewName);
				ConfigurationLayout configurationLayout = (ConfigurationLayout) repository.getLayouts(configurationView.getLayoutName()).get(0);
				ThemeUtils.currentTheme = ThemeUtils.resolveViewTheme(context, viewName, repository);
				int orientationIndex = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
				// Pan mode is set on every full rebuild, so the soft keyboard shifts the window
				// instead of resizing this layout.
				activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
				ViewContainer oldRoot = this.rootArea;
				if (oldRoot != null) {
					oldRoot.clearChildren();
				} else {
					this.rootLayout.removeAllViews();
				}
				this.rootArea = new ViewContainer();
				String orientationLandscape = configurationLayout.getOrientationLandscape();
				ViewContainer root = this.rootArea;
				root.orientation = orientationLandscape;
				root.width = SystemBarsActivity.displayWidth;
				root.height = androidx.activity.y_2.j();
				if (orientationLandscape.equals("")) {
					this.rootLayout.setOrientation(LinearLayout.HORIZONTAL);
				} else {
					this.rootLayout.setOrientation(LinearLayout.VERTICAL);
				}
				layoutContent();
				// Here the root wraps its content in height, while reloadCurrentScreen makes it
				// fill its parent.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				this.rootLayout.setLayoutParams(layoutParams);
				this.rootLayout.setTag(configurationLayout.getName());
				this.rootArea.title = configurationLayout.getName();
				this.rootArea.container = this.rootLayout;
				buildAreas(configurationLayout.getElementsByOrientation(orientationIndex), this.rootArea);
				ArrayList names = new ArrayList<>();
				collectNames(this.rootArea, names);
				// Areas whose names and values yield no components are left empty without any log.
				for (String areaName : (ArrayList<String>) names) {
					ViewContainer area = findArea(areaName, this.rootArea);
					if (areaName != null) {
						String value = properties.getValue(areaName);
						AbstractList components = repository.getComponents(configurationView.getId(), areaName, value);
						if (components != null) {
							addComponents(context, area, components);
						}
					}
				}
			} else {
				// Without a view name only the listed areas of the current view are refreshed
				try {
					ConfigurationView configurationView = repository.getView(AppController.getInstance().navigator.current.label);
					ArrayList names = new ArrayList<>();
					// Each key in the properties is an area name. For each one, everything tied to
					// the old contents is removed: HTML pages, expandable lists, listeners,
					// deferred components, registered screens and focus entries. All removals
					// happen before any area is rebuilt.
					Enumeration<String> enumeration = properties.keys();
					while (enumeration.hasMoreElements()) {
						String areaName = enumeration.nextElement();
						HtmlAreaPage.closeForArea(areaName);
						ExpandableListComponent.clearArea(areaName);
						names.add(areaName);
						ListenerRegistry.INSTANCE.unregister(areaName);
						DeferredComponentManager.removeArea(areaName, this);
						ScreenRegistry.instance.removeByTag(areaName);
						removeViewsNamed(areaName, this.focusOrder);
						removeMappedViews(areaName, this.groupedViews);
					}
					// This path assumes a rootArea from an earlier full build. If it or a named
					// area is missing, the exception is caught below, logged, and the render
					// continues with sorting.
					ViewContainer root = this.rootArea;
					root.width = SystemBarsActivity.displayWidth;
					root.height = androidx.activity.y_2.j();
					this.rootArea.container = this.rootLayout;
					layoutContent();
					for (String areaName : (ArrayList<String>) names) {
						ViewContainer area = findArea(areaName, this.rootArea);
						if (areaName != null) {
							String value = properties.getValue(areaName);
							AbstractList components = repository.getComponents(configurationView.getId(), areaName, value);
							// The area is emptied just before its new components are added, so
							// views from the old value do not remain.
							area.clearChildren();
							addComponents(context, area, components);
						}
					}
				} catch (Exception exception) {
					LogRouter.instance.logError(exception, LogLevel2.ERROR);
					seed = ComponentStrings.seed();
					ComponentStrings.get(74, 1, seed * 5 % seed != 0 ? AndroidDispatcherFactory$1.split(104, 113, "") : "");
					seed = ComponentStrings.seed();
					ComponentStrings.get(77, 2, seed * 5 % seed == 0 ? "" : CodecStrings.get(76, 92, ""));
					properties.toString();
				}
			}
			// This runs after both the full and partial paths, so fields registered by either
			// build are ordered before the screen is used.
			ArrayList deferred = this.focusOrder;
			SortByNumberComparator sortByNumberComparator = new SortByNumberComparator();
			if (!deferred.isEmpty()) {
				Collections.sort(deferred, sortByNumberComparator);
			}
			sortValues(this.groupedViews);
			startAsyncComponents();
			// If storing the current properties fails, the render reports error 619 and returns.
			// The completion log, the second metrics record and the tracking action are then all
			// skipped.
			try {
				AppController.getInstance().navigator.setCurrent(properties);
			} catch (Exception exception) {
				LogRouter.instance.logError(exception, LogLevel2.CRITICAL);
				AppController.getInstance().reportError(619, androidx.datastore.preferences.protobuf.o_2.i(619));
				return;
			}
			LogRouter doneLogger = LogRouter.instance;
			StringBuilder doneBuilder = new StringBuilder();
			seed = ComponentStrings.seed();
			StringBuilder doneDetails = doneBuilder.append(ComponentStrings.get(21, 4, seed * 5 % seed != 0 ? CodecStrings.get(25, 63, "") : "")).append(name);
			seed = ComponentStrings.seed();
			String doneMessage = doneDetails.append(ComponentStrings.get(8, 2, seed * 5 % seed != 0 ? CVCertificate$1.getChars(58, "") : "")).toString();
			doneLogger.log(LogCategory.INFO, doneMessage, null);
			RenderMetrics.record(name, previousName, previousValues, this.layoutName, this.layoutValues, true, System.currentTimeMillis() - startMillis);
		} catch (ScreenLoadException exception) {
			LogRouter.instance.logError(exception, LogLevel2.ERROR);
			seed = ComponentStrings.seed();
			ComponentStrings.get(48, 2, seed * 4 % seed == 0 ? "" : ComponentStrings.get(16, 69, ""));
			seed = ComponentStrings.seed();
			ComponentStrings.get(119, 1, seed * 2 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(97, 85, ""));
		}
		ProcessFunctionSender tracker = ProcessFunctionSender.getInstance();
		seed = ComponentStrings.seed();
		String event = ComponentStrings.get(38, 3, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(55, ""));
		StringBuilder trackBuilder = new StringBuilder();
		seed = ComponentStrings.seed();
		StringBuilder trackDetails = trackBuilder.append(ComponentStrings.get(77, 2, seed * 2 % seed != 0 ? ComponentStrings.get(80, 32, "") : ""));
		String loadedView;
		// properties is still null only after ScreenLoadException, in which case a fallback label
		// is sent instead of a view name.
		if (properties != null) {
			loadedView = properties.label;
		} else {
			seed = ComponentStrings.seed();
			loadedView = ComponentStrings.get(90, 4, seed * 2 % seed == 0 ? "" : SupportStrings.get(98, 102, ""));
		}
		StringBuilder trackWithView = trackDetails.append(loadedView);
		seed = ComponentStrings.seed();
		String trackMessage = trackWithView.append(ComponentStrings.get(37, 5, seed * 3 % seed == 0 ? "" : SupportStrings.get(5, 118, "")))
				.append(name).toString();
		tracker.getClass();
		// The cached session, which may be null, goes with the action so it is tied to the
		// settings the screen was built from.
		ProcessFunctionSender.sendAction(event, trackMessage, cached);
	}

	/**
	 * Merges the properties' area values into the stored state. A null or empty label falls back
	 * to the navigator's current view name. A new name starts an empty map, while the same name
	 * keeps the old entries and overwrites matching keys. For example, stored view A holding x=1,
	 * given A with y=2, becomes x=1 and y=2.
	 */
	public final void storeLayoutState(PropertyMap properties) {
		String name = properties.label;
		if (name == null || name.isEmpty()) {
			name = AppController.getInstance().navigator.current.label;
		}
		if (!name.equals(this.layoutName)) {
			this.layoutValues = new HashMap<>();
			this.layoutName = name;
		}
		for (String areaName : Collections.list(properties.keys())) {
			this.layoutValues.put(areaName, properties.getValue(areaName));
		}
		String values = "";
		// The entries come from a HashMap, so their order in layoutKey is not fixed and equal
		// state can produce a different key string.
		for (Map.Entry entry : (Set<Map.Entry>) this.layoutValues.entrySet()) {
			if (!values.equals("")) {
				values = values.concat("");
			}
			values = values.concat((String) entry.getKey()).concat("").concat((String) entry.getValue());
		}
		this.layoutKey = name + "" + values;
	}

	/**
	 * Reapplies sizes after the display size changes. It does nothing before the first build. The
	 * root's stored width and height are updated before resizeArea runs, because each child is
	 * sized from its parent's stored fields.
	 */
	public final void updateSize() {
		ViewContainer root = this.rootArea;
		if (root != null) {
			root.width = SystemBarsActivity.displayWidth;
			root.height = androidx.activity.y_2.j();
			// Only the root's height is set in pixels here; the width still fills the parent.
			this.rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, androidx.activity.y_2.j()));
			for (int index = 0; index < this.rootArea.getChildCount(); index++) {
				ViewContainer area = this.rootArea;
				resizeArea(area, area.getChild(index));
			}
		}
	}
}
