package mask;

import app.input.EditListener;

public final class BackwardMask extends MaskedText {
    @Override // mask.MaskedText
    public final boolean hasRemaining() {
        char[] chars = state;
        return chars[chars.length - 1] != 5;
    }

    public BackwardMask(char[] protoModel) {
        super(protoModel);
        this.placeholder = "";
    }

    @Override // mask.MaskedText
    public final void write(char c) {
        state[this.cursor] = c;
    }

    @Override // mask.MaskedText
    public final void seekNext() {
        int i = 0;
        while (true) {
            char[] chars = state;
            if (i >= chars.length || chars[i] == 5) {
                break;
            }
            i++;
        }
        if (i < state.length) {
            cursor = i;
        }
    }

    @Override // mask.MaskedText
    public final void backspace() {
        EditListener listener = this.listener;
        if (listener != null) {
            listener.onEdit();
        }
        int i = this.cursor;
        if (state[i] == 5) {
            while (true) {
                i--;
                if (i <= 0 || state[i] != 6) {
                    break;
                }
            }
        }
        if (i < 0 || state[i] == 6) {
            i = this.cursor;
        }
        this.cursor = i;
        char[] chars = state;
        if (i >= 0 && i <= chars.length) {
            chars[i] = 5;
        }
    }
}
