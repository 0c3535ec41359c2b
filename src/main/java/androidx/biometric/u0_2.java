package androidx.biometric;

import callback.Callback;

import errors.CommandException;

import android.view.View;

import app.codec.ByteConverter;
import app.error.Converter;
import app.model5.TripleLabel;
import com.dorlevan.configuration.infrastructure.messaging.proto.ScriptEntry;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.UncheckedIOException;

import net.dorlevan.smart.R;

/**
 * The app's own class, filed under a library package (no androidx.biometric class has these
 * members): the scanner overlays' styleable attribute sets and whether a view takes part in layout.
 * An instance is the configured lambdas' reader (RepositoryModule): a stored lambda entry as its
 * id, script and type.
 */
public class u0_2 implements Converter<TripleLabel>, ByteConverter<TripleLabel, ScriptEntry> {
    /** The scanner overlay style's attributes (OverlayStyle). */
    public static final int[] b = R.styleable.MisaVioOverlay;
    /** The scan box's corner and edge drawables (ScanBoxOverlay). */
    public static final int[] c = R.styleable.ScanBoxOverlay;
    /** The box overlay's drawables (BoxOverlayStyle). */
    public static final int[] d = R.styleable.BoxOverlay;

    /** Whether the view takes part in layout: every visibility but GONE. */
    public static boolean g(View view) {
        return view.getVisibility() != View.GONE;
    }

    @Override
    public TripleLabel fromMessage(ScriptEntry message) {
        return new TripleLabel(message.getId(), message.getScript(), message.getType());
    }

    @Override
    public TripleLabel parse(byte[] bytes) {
        try {
            return fromMessage(ScriptEntry.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** CommandDispatcher's built-in command 136, answering on the output: its body is not in the first commit, so it fails as a command code with no command does (CommandException with the code). */
    public static void h(Callback output) throws CommandException {
        throw new CommandException("136");
    }
}
