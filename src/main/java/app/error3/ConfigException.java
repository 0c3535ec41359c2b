/*
 * Checked exception whose message comes from b_2.b, given messageKey(), a fresh StringBuilder and
 * the caller's reason.
 */
package app.error3;

import android.support.v4.media.b_2;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.text.CryptoHelper;

public final class ConfigException extends Exception {
    public ConfigException(String reason) {
        super(b_2.b(8, 2, messageKey(), new StringBuilder(), reason));
    }

    /**
     * Picks one of two constant strings by a test on CryptoHelper.randomInRange().
     */
    private static String messageKey() {
        int seed = CryptoHelper.randomInRange();
        return seed * 4 % seed == 0 ? "\u001dxmsmta\u007fv`.11,-4xfgb8akdq/&jx" : AndroidDispatcherFactory$1.split(22, 7, "h?+)`us!</{|7");
    }
}
