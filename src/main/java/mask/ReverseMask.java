package mask;

public final class ReverseMask extends ForwardMask {
    public ReverseMask(char[] protoText) {
        super(protoText);
    }

    @Override // mask.MaskedText
    public final String value() {
        StringBuffer stringBuffer = new StringBuffer("");
        for (int index : new int[]{6, 7, 8, 9, 3, 4, 0, 1}) {
            stringBuffer.append(this.state[index]);
        }
        return stringBuffer.toString();
    }
}
