package mask;

import app.config4.ServiceLocator;
import app.input.EditListener;

public class ForwardMask extends MaskedText {
    public ForwardMask(char[] protoModel) {
        super(protoModel);
        ServiceLocator.getEventBus().getClass();
        this.placeholder = "_";
    }

    @Override // mask.MaskedText
    public final boolean hasRemaining() {
        int i = 0;
        while (i < this.state.length - 1 && this.state[i] == 6) {
            i++;
        }
        return this.state[i] != 5;
    }

    @Override // mask.MaskedText
    public final void write(char c) {
        int i = 0;
        while (true) {
            char[] chars = this.state;
            if (i >= chars.length) {
                break;
            }
            if (chars[i] != 6) {
                int step = 1;
                boolean done = false;
                while (true) {
                    int next = i + step;
                    if (next >= chars.length) {
                        done = true;
                    }
                    if (!done && this.state[next] != 6) {
                        done = true;
                    }
                    if (done) {
                        break;
                    } else {
                        step++;
                    }
                }
                int source = step + i;
                if (source < chars.length) {
                    chars[i] = chars[source];
                }
            }
            i++;
        }
        this.state[this.cursor] = c;
    }

    @Override // mask.MaskedText
    public final void seekNext() {
        if (this.cursor == -1) {
            int length = this.original.length - 1;
            while (true) {
                if (length < 0) {
                    break;
                } else if (this.state[length] == 5) {
                    break;
                } else {
                    length--;
                }
            }
            if (length >= 0) {
                this.cursor = length;
            }
        }
    }

    @Override // mask.MaskedText
    public final void backspace() {
        EditListener listener = this.listener;
        if (listener != null) {
            listener.onEdit();
        }
        int i = this.cursor;
        if (i < 0) {
            i = 0;
        }
        this.cursor = i;
        char[] chars = this.state;
        if (i < 0 || i > chars.length) {
            return;
        }
        chars[i] = 5;
        while (i >= 0) {
            if (chars[i] != 6) {
                int step = 1;
                boolean done = false;
                while (!done) {
                    int previous = i - step;
                    if (previous < 0) {
                        done = true;
                    }
                    if (!done && this.state[previous] != 6) {
                        done = true;
                    }
                    if (!done) {
                        step++;
                    }
                }
                int source = i - step;
                if (source >= 0) {
                    chars[i] = chars[source];
                    chars[source] = 5;
                }
            }
            i--;
        }
    }
}
