/*
 * Builds an ordinal-to-case table for switches over ReceivePart: the SEND constant maps to case 1
 * and every other constant stays at 0.
 */
package app.crypto.hmac;

public final class SwitchMapHolder {
    public static final int[] $SwitchMap$app$crypto$hmac$ReceivePart;

    static {
        $SwitchMap$app$crypto$hmac$ReceivePart = new int[ReceivePart.values().length];
        try {
            $SwitchMap$app$crypto$hmac$ReceivePart[ReceivePart.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
