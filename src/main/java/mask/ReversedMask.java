package mask;

public final class ReversedMask extends ForwardMask {
    public ReversedMask(char[] protoModel) {
        super(protoModel);
    }

    @Override // mask.MaskedText
    public final String value() {
        StringBuffer stringBuffer = new StringBuffer("");
        for (int i : new int[]{3, 2, 1, 0, 6, 5}) {
            stringBuffer.append(state[i]);
        }
        return stringBuffer.toString();
    }
}
