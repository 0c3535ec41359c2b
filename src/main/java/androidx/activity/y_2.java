package androidx.activity;

import app.session2.CachedSession;

import callback.Callback;

import errors.CommandException;

import android.view.View;
import android.widget.LinearLayout;

import app.codec.ByteConverter;
import app.config6.Item;
import app.ui2.SystemBarsActivity;
import com.dorlevan.configuration.infrastructure.storage.proto.ModuleDescriptor;

/**
 * The app's screen frame in this package (not an androidx class): the root layout and the content
 * layout the screen renderer inflates ({@code a}, {@code b}), and the height the screen gives its
 * content: the display height SystemBarsActivity measured, less the status bar. An instance is the
 * stored module mapper that CategoryMapper takes: a module descriptor as a category's item.
 */
public final class y_2 implements ByteConverter<Item, ModuleDescriptor> {
    public static LinearLayout a;
    public static View b;

    public y_2() {
    }

    /** The module's id and name, its group under it and its type as the description. */
    @Override
    public Item fromMessage(ModuleDescriptor message) {
        return new Item(message.getId(), message.getName(), message.getGroup(), message.getType(), null);
    }

    public static int j() {
        return SystemBarsActivity.displayHeight - SystemBarsActivity.barHeight;
    }

    /** CommandDispatcher's built-in command 141 for the session, answering on the output: its body is not in the first commit, so it fails as a command code with no command does (CommandException with the code). */
    public static void m(CachedSession session, Callback output) throws CommandException {
        throw new CommandException("141");
    }
}
