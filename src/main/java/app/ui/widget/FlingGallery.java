/*
 * Gallery widget that ignores touches while its configuration adapter is empty and keeps
 * unselected items fully opaque. It can also advance one item from code. To do that, it reads a
 * named private field of its superclass by reflection, scrolls by that value plus one, and then
 * sends key code 22, the platform's D-pad right key.
 */
package app.ui.widget;

import android.view.MotionEvent;
import android.widget.Gallery;

import app.text.CryptoHelper;
import app.ui2.ConfigurationItemAdapter;
import app.util2.ResponseParser;

import java.lang.reflect.Field;

import net.dorlevan.VTCommonActivity;

public class FlingGallery extends Gallery {
    public FlingGallery(VTCommonActivity activity) {
        super(activity);
    }

    /**
     * The press reaches Gallery only when the adapter is a ConfigurationItemAdapter with at least
     * one item. Otherwise it returns false, so the gesture is not consumed.
     */
    @Override
    public final boolean onDown(MotionEvent event) {
        if (getAdapter() instanceof ConfigurationItemAdapter) {
            ConfigurationItemAdapter configurationItemAdapter = (ConfigurationItemAdapter) getAdapter();
            if (configurationItemAdapter != null && configurationItemAdapter.getCount() > 0) {
                return super.onDown(event);
            }
        }
        return false;
    }

    /**
     * position stays 0 when no declared field of the direct superclass has the computed name; each
     * match overwrites it, so the last match wins. On a subclass of FlingGallery, getSuperclass
     * returns FlingGallery rather than Gallery. getInt throws IllegalAccessException if access is
     * refused.
     */
    public final void scrollToNextItem() throws IllegalAccessException {
        int position = 0;
        Class<?> superclass = getClass().getSuperclass();
        if (superclass != null) {
            Field[] declaredFields = superclass.getDeclaredFields();
            if (declaredFields != null) {
                for (Field field : declaredFields) {
                    String name = field.getName();
                    int randomInRange = CryptoHelper.randomInRange();
                    if (name.equals(CryptoHelper.decryptString(95, 3, (randomInRange * 5) % randomInRange == 0 ? "" : ResponseParser.decode(72, 108, "")))) {
                        field.setAccessible(true);
                        position = field.getInt(this);
                        field.setAccessible(false);
                    }
                }
                // Runs even when no field matched, which scrolls by 1. For example, a read value
                // of 4 scrolls by 5 along x.
                onScroll(null, null, position + 1, 0.0f);
            }
        }
        // Sent on every call, whatever the reflection step found.
        onKeyDown(22, null);
    }

    /**
     * Ignores the requested alpha and always passes 1.0, so unselected items are drawn fully
     * opaque.
     */
    @Override
    public void setUnselectedAlpha(float alpha) {
        super.setUnselectedAlpha(1.0f);
    }
}
