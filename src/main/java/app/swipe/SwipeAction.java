/*
 * Base for an icon at one edge of a FixedHeightEditText, which the constructor stores as its
 * ViewBounds. scaleIcon must run before taps are handled. It sizes the icon to 90% of the cell
 * height, loads the bitmap through the app controller's helper and tints it, and isTriggered then
 * reads the drawable's bounds. handleTap asks the subclass whether the point hits the icon. If the
 * icon has an action key, it sends that key through AppController, attaching a cached session only
 * when the field's context entity is disabled.
 */
package app.swipe;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.crypto.ListCursor;
import app.session2.CachedSession;
import app.ui.widget.FixedHeightEditText;
import app.ui2.AppController;
import style.StyleValueParser;
import viewmodel.RemoteConfigLoader;

/**
 * Icon drawn at one edge of a field. A tap on the icon sends the icon's action.
 */
public abstract class SwipeAction {

    public final ViewBounds bounds;
    public final StyleValueParser cache;
    public final RemoteConfigLoader imageLoader;
    public SwipeIcon iconStyle;
    public BitmapDrawable iconDrawable;
    public int iconSize;

    public final void scaleIcon(float cellHeight) {
        // Cleared first so a style without an icon leaves no stale drawable behind.
        this.iconDrawable = null;

        if (!hasIcon()) {
            return;
        }

        // Example: cell height 40.0 gives an icon size of 36, requested as both width and height.
        this.iconSize = (int) (cellHeight * 0.9);

        loadIcon();

        if (iconStyle != null && iconStyle.tintColor != null && iconDrawable != null) {
            // SRC_IN keeps the bitmap's alpha shape but replaces its colours with the tint.
            iconDrawable.setColorFilter(iconStyle.tintColor, PorterDuff.Mode.SRC_IN);
        }
    }

    public final void loadIcon() {
        // iconStyle must be non-null here; scaleIcon only calls this after hasIcon confirms it.
        String key = iconStyle.iconKey;
        int iconSize = this.iconSize;
        ListCursor arrayReaderAdapter = ((FixedHeightEditText) bounds).getArrayReaderAdapter();
        cache.getClass();
        Bitmap image = AppController.getInstance().getHelper().loadBitmap(key, iconSize, iconSize,
                arrayReaderAdapter);

        this.iconDrawable = new BitmapDrawable(image);
        // Bounds come from the loaded bitmap's real size, which isTriggered uses as the icon
        // width, not from the requested iconSize.
        iconDrawable.setBounds(new Rect(0, 0, image.getWidth(), image.getHeight()));
    }

    public abstract boolean isTriggered(Point tapPoint);

    public final boolean handleTap(Point tapPoint) {
        // The icon counts as tapped only when hasIcon passes and the subclass's hit test agrees.
        if (!hasIcon() || !isTriggered(tapPoint)) {
            return false;
        }

        if (hasIcon() && iconStyle.actionKey != null && !iconStyle.actionKey.isEmpty()) {
            NamedEntity contextInstance = ((FixedHeightEditText) this.bounds).getContextInstance();
            String actionKey = iconStyle.actionKey;
            this.imageLoader.getClass();
            CachedSession session = null;

            // A session is looked up only for a disabled context; a ready one is replaced by
            // Navigator.current, and a null entity passes a null name.
            if (contextInstance != null && !contextInstance.isEnabled()) {
                if (contextInstance.isReady()) {
                    contextInstance = Navigator.current;
                }
                session = CachedSession.findCached(contextInstance != null ? contextInstance.getName() : null);
            }

            // session stays null when the context is absent or enabled.
            AppController.getInstance().sendMessage(actionKey, session);
        }

        // True once the icon is hit, even with no action key, so the caller treats the tap as
        // consumed.
        return true;
    }

    public final boolean hasIcon() {
        return iconStyle != null && iconStyle.iconKey != null && !iconStyle.iconKey.isEmpty();
    }

    public SwipeAction(FixedHeightEditText view, StyleValueParser cache, RemoteConfigLoader imageLoader) {
        this.bounds = view;
        this.cache = cache;
        this.imageLoader = imageLoader;
    }

    /**
     * Edge and padding values needed by the subclasses' hit tests.
     */
    public interface ViewBounds {
        int getRight();

        int getLeft();

        int getPaddingLeft();

        int getPaddingRight();
    }

    /**
     * Receives the icon styles for both edges of a field.
     */
    public interface SwipeIcons {
        void setLeftIcon(SwipeIcon icon);

        void setRightIcon(SwipeIcon icon);
    }
}
