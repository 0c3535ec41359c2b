package mask;

import app.config4.ServiceLocator;
import app.database.DeviceInfoCollector;
import app.input.EditListener;
import app.input.MaskInput;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class MaskedText implements MaskInput {
    public EditListener listener = null;
    public final char[] original;
    public String placeholder = "";
    // 5 marks an open input slot, 6 a fixed character taken from the original pattern
    public final char[] state;
    public int cursor;

    public abstract void backspace();

    public abstract boolean hasRemaining();

    public abstract void seekNext();

    public abstract void write(char c);

    public final void input(int i) {
        EditListener listener = this.listener;
        if (listener != null) {
            listener.onEdit();
        }
        if (hasRemaining()) {
            return;
        }
        write((char) i);
        seekNext();
        render();
    }

    public MaskedText(char[] protoModel) {
        this.original = protoModel;
        this.cursor = -1;
        this.state = new char[protoModel.length];
        int i = 0;
        while (true) {
            char[] chars = this.original;
            if (i < chars.length) {
                int regionMatches = DVCSConstructionException$1.regionMatches();
                if (DVCSConstructionException$1.regionMatches(regionMatches * 3 % regionMatches != 0
                        ? HashSP800DRBG$1.equals(110, "") : "", 5, 96).indexOf(chars[i]) == -1) {
                    this.state[i] = 6;
                } else {
                    this.state[i] = 5;
                }
                i++;
            } else {
                seekNext();
                return;
            }
        }
    }

    @Override
    public final void reset() {
        seekNext();
    }

    public String value() {
        StringBuffer stringBuffer = new StringBuffer("");
        int i = 0;
        while (true) {
            char[] chars = this.state;
            if (i >= chars.length) {
                return stringBuffer.toString();
            }
            char c = chars[i];
            if (c != 5 && c != 6) {
                stringBuffer.append(c);
            }
            i++;
        }
    }

    public final String render() {
        StringBuffer stringBuffer = new StringBuffer("");
        int i = 0;
        while (true) {
            char[] chars = this.state;
            if (i >= chars.length) {
                break;
            }
            char c = chars[i];
            if (c == 5) {
                if (this.original[i] != '*') {
                    stringBuffer.append(this.placeholder);
                }
            } else {
                if (c == 6) {
                    c = this.original[i];
                }
                stringBuffer.append(c);
            }
            i++;
        }
        String cachedKey = ((DeviceInfoCollector) ServiceLocator.getEventBus()).getCachedKey();
        if (this instanceof PlusMask && cachedKey.length() > 0) {
            while (stringBuffer.length() > 0 && stringBuffer.charAt(0) == cachedKey.charAt(0)) {
                stringBuffer.deleteCharAt(0);
            }
        }
        return stringBuffer.toString();
    }
}
