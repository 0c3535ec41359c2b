package app.callback6;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Runs a component's configured effect on its view. The effect is the name of an animation
 * resource: the app's own (res/anim) or, failing that, the platform's (fade_in, fade_out,
 * slide_in_left, slide_out_right). An empty or unknown name runs nothing.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void applyEffect(View view, String effect) {
        if (view == null || effect == null || effect.trim().isEmpty()) {
            return;
        }
        Context context = view.getContext();
        String name = effect.trim();
        int id = context.getResources().getIdentifier(name, "anim", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "anim", "android");
        }
        if (id != 0) {
            view.startAnimation(AnimationUtils.loadAnimation(context, id));
        }
    }
}
