package app.command2;

import app.util2.ResponseParser;

import app.config4.ConfigurationEngine;

import app.session2.CachedSession;

import app.text.AuthHelper;

import app.text.CryptoHelper;

import app.database.NumberLoggerBridge;

import app.ui.DisplayUtils;

import app.parsing2.TextAppender;

import android.TextLookup;

import app.errors.FormatTypeException;

import app.errors.OperationException;

import app.errors.UnknownOperationException;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.ArrayList;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class OperationDispatcher
implements Operation {
    public String method = null;
    public String output = null;
    public ArrayList<Marker> params = null;
    public final CachedSession context;

    public OperationDispatcher(String method, String output, CachedSession sessionContext) {
        this.context = sessionContext;
        this.params = new ArrayList();
        this.method = method;
        this.output = output;
    }

    @Override
    public final void execute() {
        try {
            String method = this.method;
            if (method == null || method.length() == 0) {
                int n2 = ResponseParser.nextRandom();
                throw new FormatTypeException(ResponseParser.decode(3, 31, n2 * 2 % n2 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 64, 105)), new StringBuilder(ResponseParser.decode(1, 74, (n2 = ResponseParser.nextRandom()) * 4 % n2 != 0 ? ResponseParser.decode(68, 65, "") : "")).append(method).toString());
            }
            String lower = method.toLowerCase();
            int n3 = ResponseParser.nextRandom();
            if (lower.equals(ResponseParser.decode(4, 16, n3 * 3 % n3 == 0 ? "" : AndroidDispatcherFactory$1.split(75, 10, "")))) {
                ArrayList<Marker> arrayList = this.params;
                if (arrayList != null && arrayList.size() == 2) {
                    Marker marker = arrayList.get(0);
                    if (marker.count != 1) {
                        OperationDispatcher.throwUnexpectedParam(marker);
                    }
                    String key = AuthHelper.decryptWithParams(this.context, marker.value, null);
                    Marker marker2 = arrayList.get(1);
                    if (marker2.count != 2) {
                        OperationDispatcher.throwUnexpectedParam(marker2);
                    }
                    String columnsText = AuthHelper.decryptWithParams(this.context, marker2.value, null);
                    int columns = NumberLoggerBridge.parseIntOrThrow(columnsText);
                    ConfigurationEngine configurationEngine = ConfigurationEngine.getInstance();
                    if (!configurationEngine.createTable(columns, key, this.context)) {
                        n3 = ResponseParser.nextRandom();
                        OperationDispatcher.throwError(ResponseParser.decode(4, 120, n3 * 5 % n3 == 0 ? "" : AndroidDispatcherFactory$1.split(96, 33, "")));
                    }
                    return;
                }
                int n2 = ResponseParser.nextRandom();
                OperationDispatcher.throwMalformed(ResponseParser.decode(3, 10, n2 * 4 % n2 == 0 ? "" : MessageStrings.concat(98, 113, "")));
            }
            n3 = ResponseParser.nextRandom();
            if (lower.equals(ResponseParser.decode(3, 12, n3 * 4 % n3 == 0 ? "" : AwaitKt$1.subSequence("", 119)))) {
                ArrayList<Marker> arrayList = this.params;
                if (arrayList != null && arrayList.size() == 2) {
                    Marker marker = arrayList.get(0);
                    if (marker.count != 1) {
                        OperationDispatcher.throwUnexpectedParam(marker);
                    }
                    String targetKey = AuthHelper.decryptWithParams(this.context, marker.value, null);
                    Marker marker3 = arrayList.get(1);
                    if (marker3.count != 2) {
                        OperationDispatcher.throwUnexpectedParam(marker3);
                    }
                    String sourceKey = AuthHelper.decryptWithParams(this.context, marker3.value, null);
                    if (!ConfigurationEngine.getInstance().setRow(targetKey, sourceKey, this.context)) {
                        int n2 = ResponseParser.nextRandom();
                        OperationDispatcher.throwError(ResponseParser.decode(2, 58, n2 * 3 % n2 == 0 ? "" : AndroidDispatcherFactory$1.split(124, 98, "")));
                    }
                    return;
                }
                int n5 = ResponseParser.nextRandom();
                OperationDispatcher.throwMalformed(ResponseParser.decode(3, 22, n5 * 3 % n5 != 0 ? HashSP800DRBG$1.equals(18, "") : ""));
            }
            n3 = ResponseParser.nextRandom();
            if (lower.equals(ResponseParser.decode(4, 18, n3 * 4 % n3 == 0 ? "" : CryptoHelper.decryptString(61, 99, "")))) {
                ArrayList<Marker> arrayList = this.params;
                if (arrayList != null && arrayList.size() == 3) {
                    Marker marker = arrayList.get(0);
                    if (marker.count != 1) {
                        OperationDispatcher.throwUnexpectedParam(marker);
                    }
                    String key = AuthHelper.decryptWithParams(this.context, marker.value, null);
                    Marker marker4 = arrayList.get(1);
                    if (marker4.count != 2) {
                        OperationDispatcher.throwUnexpectedParam(marker4);
                    }
                    String firstKey = AuthHelper.decryptWithParams(this.context, marker4.value, null);
                    Marker marker5 = arrayList.get(2);
                    if (marker5.count != 3) {
                        OperationDispatcher.throwUnexpectedParam(marker5);
                    }
                    String secondKey = AuthHelper.decryptWithParams(this.context, marker5.value, null);
                    if (!ConfigurationEngine.getInstance().mergeRows(this.context, key, firstKey, secondKey)) {
                        int n6 = ResponseParser.nextRandom();
                        OperationDispatcher.throwError(ResponseParser.decode(5, 57, n6 * 3 % n6 != 0 ? DVCSConstructionException$1.regionMatches("", 122, 126) : ""));
                    }
                    return;
                }
                int n2 = ResponseParser.nextRandom();
                OperationDispatcher.throwMalformed(ResponseParser.decode(2, 7, n2 * 3 % n2 == 0 ? "" : DisplayUtils.decryptStringWithOffset(67, 107, "")));
            }
            n3 = ResponseParser.nextRandom();
            if (lower.equals(ResponseParser.decode(3, 24, n3 * 4 % n3 == 0 ? "" : MessageStrings.concat(100, 51, "")))) {
                ArrayList<Marker> arrayList = this.params;
                if (arrayList != null && arrayList.size() == 1) {
                    Marker marker = arrayList.get(0);
                    if (marker.count != 1) {
                        OperationDispatcher.throwUnexpectedParam(marker);
                    }
                    String key = AuthHelper.decryptWithParams(this.context, marker.value, null);
                    if (!ConfigurationEngine.getInstance().appendRow(key, this.context)) {
                        int n7 = ResponseParser.nextRandom();
                        OperationDispatcher.throwError(ResponseParser.decode(5, 27, n7 * 4 % n7 == 0 ? "" : MessageStrings.concat(98, 95, "")));
                    }
                    return;
                }
                int n8 = ResponseParser.nextRandom();
                OperationDispatcher.throwMalformed(ResponseParser.decode(2, 84, n8 * 2 % n8 != 0 ? MessageStrings.concat(108, 113, "") : ""));
            }
            n3 = ResponseParser.nextRandom();
            if (lower.equals(ResponseParser.decode(3, 43, n3 * 2 % n3 != 0 ? SignerLocation$1.copyValueOf("", 72) : ""))) {
                ArrayList<Marker> arrayList = this.params;
                if (arrayList != null && arrayList.size() == 2) {
                    Marker marker = arrayList.get(0);
                    if (marker.count != 1) {
                        OperationDispatcher.throwUnexpectedParam(marker);
                    }
                    String key = AuthHelper.decryptWithParams(this.context, marker.value, null);
                    Marker marker6 = arrayList.get(1);
                    if (marker6.count != 2) {
                        OperationDispatcher.throwUnexpectedParam(marker6);
                    }
                    String rowText = AuthHelper.decryptWithParams(this.context, marker6.value, null);
                    int n9 = NumberLoggerBridge.parseIntOrThrow(rowText);
                    ConfigurationEngine configurationEngine = ConfigurationEngine.getInstance();
                    if (!configurationEngine.removeItem(n9, key, this.context)) {
                        n9 = ResponseParser.nextRandom();
                        OperationDispatcher.throwError(ResponseParser.decode(5, 110, n9 * 5 % n9 == 0 ? "" : ResponseParser.decode(120, 87, "")));
                    }
                    return;
                }
                int n10 = ResponseParser.nextRandom();
                OperationDispatcher.throwMalformed(ResponseParser.decode(5, 15, n10 * 3 % n10 == 0 ? "" : AndroidDispatcherFactory$1.split(16, 80, "")));
            }
            n3 = ResponseParser.nextRandom();
            if (lower.equals(ResponseParser.decode(2, 27, n3 * 4 % n3 == 0 ? "" : ResponseParser.decode(22, 65, "")))) {
                ArrayList<Marker> arrayList = this.params;
                if (arrayList != null && arrayList.size() == 5) {
                    Marker marker = arrayList.get(0);
                    if (marker.count != 1) {
                        OperationDispatcher.throwUnexpectedParam(marker);
                    }
                    String listKey = AuthHelper.decryptWithParams(this.context, marker.value, null);
                    Marker marker7 = arrayList.get(1);
                    if (marker7.count != 2) {
                        OperationDispatcher.throwUnexpectedParam(marker7);
                    }
                    String rowText = AuthHelper.decryptWithParams(this.context, marker7.value, null);
                    int row = NumberLoggerBridge.parseIntOrThrow(rowText);
                    Marker marker8 = arrayList.get(2);
                    if (marker8.count != 3) {
                        OperationDispatcher.throwUnexpectedParam(marker8);
                    }
                    String separator = AuthHelper.decryptWithParams(this.context, marker8.value, null);
                    Marker marker9 = arrayList.get(3);
                    if (marker9.count != 4) {
                        OperationDispatcher.throwUnexpectedParam(marker9);
                    }
                    String columnsText = AuthHelper.decryptWithParams(this.context, marker9.value, null);
                    Marker marker10 = arrayList.get(4);
                    if (marker10.count != 5) {
                        OperationDispatcher.throwUnexpectedParam(marker10);
                    }
                    String valuesText = AuthHelper.decryptWithParams(this.context, marker10.value, null);
                    if (!ConfigurationEngine.getInstance().updateCells(this.context, listKey, row, separator, columnsText, valuesText)) {
                        int n12 = ResponseParser.nextRandom();
                        OperationDispatcher.throwError(ResponseParser.decode(5, 35, n12 * 2 % n12 == 0 ? "" : AndroidDispatcherFactory$1.split(92, 118, "")));
                    }
                    return;
                }
                int n13 = ResponseParser.nextRandom();
                OperationDispatcher.throwMalformed(ResponseParser.decode(4, 61, n13 * 3 % n13 == 0 ? "" : CVCertificate$1.getChars(85, "")));
            }
            n3 = ResponseParser.nextRandom();
            if (lower.equals(ResponseParser.decode(5, 94, n3 * 2 % n3 == 0 ? "" : CryptoHelper.decryptString(55, 77, "")))) {
                ArrayList<Marker> arrayList = this.params;
                if (arrayList != null && arrayList.size() >= 2) {
                    Marker marker = arrayList.get(0);
                    if (marker.count != 1) {
                        OperationDispatcher.throwUnexpectedParam(marker);
                    }
                    String listKey = AuthHelper.decryptWithParams(this.context, marker.value, null);
                    Marker marker11 = arrayList.get(1);
                    if (marker11.count != 2) {
                        OperationDispatcher.throwUnexpectedParam(marker11);
                    }
                    String spec = AuthHelper.decryptWithParams(this.context, marker11.value, null);
                    if (!ConfigurationEngine.getInstance().sortRows(listKey, spec, this.context)) {
                        int n14 = ResponseParser.nextRandom();
                        OperationDispatcher.throwError(ResponseParser.decode(3, 15, n14 * 4 % n14 == 0 ? "" : AwaitKt$1.subSequence("", 117)));
                    }
                    return;
                }
                int n2 = ResponseParser.nextRandom();
                OperationDispatcher.throwMalformed(ResponseParser.decode(4, 79, n2 * 3 % n2 == 0 ? "" : AwaitKt$1.subSequence("", 107)));
            }
            n3 = ResponseParser.nextRandom();
            if (lower.equals(ResponseParser.decode(4, 41, n3 * 4 % n3 == 0 ? "" : SignerLocation$1.copyValueOf("", 104)))) {
                ArrayList<Marker> arrayList = this.params;
                if (arrayList != null && arrayList.size() == 3) {
                    Marker marker = arrayList.get(0);
                    if (marker.count != 1) {
                        OperationDispatcher.throwUnexpectedParam(marker);
                    }
                    String key = AuthHelper.decryptWithParams(this.context, marker.value, null);
                    Marker marker12 = arrayList.get(1);
                    if (marker12.count != 2) {
                        OperationDispatcher.throwUnexpectedParam(marker12);
                    }
                    String rowText = AuthHelper.decryptWithParams(this.context, marker12.value, null);
                    int row = NumberLoggerBridge.parseIntOrThrow(rowText);
                    Marker marker13 = arrayList.get(2);
                    if (marker13.count != 3) {
                        OperationDispatcher.throwUnexpectedParam(marker13);
                    }
                    String offsetText = AuthHelper.decryptWithParams(this.context, marker13.value, null);
                    int offset = NumberLoggerBridge.parseIntOrThrow(offsetText);
                    ConfigurationEngine configurationEngine = ConfigurationEngine.getInstance();
                    if (!configurationEngine.removeRow(row + offset, key, this.context)) {
                        n3 = ResponseParser.nextRandom();
                        OperationDispatcher.throwError(ResponseParser.decode(4, 29, n3 * 4 % n3 == 0 ? "" : CVCertificate$1.getChars(88, "")));
                    }
                    return;
                }
                int n17 = ResponseParser.nextRandom();
                OperationDispatcher.throwMalformed(ResponseParser.decode(2, 108, n17 * 2 % n17 != 0 ? SignerLocation$1.copyValueOf("", 76) : ""));
            }
            n3 = ResponseParser.nextRandom();
            if (lower.equals(ResponseParser.decode(3, 16, n3 * 5 % n3 == 0 ? "" : AwaitKt$1.subSequence("", 105)))) {
                ArrayList<Marker> arrayList = this.params;
                if (arrayList != null && arrayList.size() == 1) {
                    Marker marker = arrayList.get(0);
                    if (marker.count != 1) {
                        OperationDispatcher.throwUnexpectedParam(marker);
                    }
                    String key = AuthHelper.decryptWithParams(this.context, marker.value, null);
                    if (!ConfigurationEngine.getInstance().clearFlag(key, this.context)) {
                        int n18 = ResponseParser.nextRandom();
                        OperationDispatcher.throwError(ResponseParser.decode(5, 115, n18 * 5 % n18 == 0 ? "" : HashSP800DRBG$1.equals(67, "")));
                    }
                    return;
                }
                int n19 = ResponseParser.nextRandom();
                OperationDispatcher.throwMalformed(ResponseParser.decode(4, 79, n19 * 2 % n19 != 0 ? AwaitKt$1.subSequence("", 120) : ""));
            }
            n3 = ResponseParser.nextRandom();
            if (!lower.equals(ResponseParser.decode(3, 76, n3 * 3 % n3 == 0 ? "" : HashSP800DRBG$1.equals(38, "")))) {
                int n2 = ResponseParser.nextRandom();
                throw new UnknownOperationException(ResponseParser.decode(1, 25, n2 * 5 % n2 == 0 ? "" : AndroidDispatcherFactory$1.split(55, 121, "")), new StringBuilder(ResponseParser.decode(2, 120, (n2 = ResponseParser.nextRandom()) * 5 % n2 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 17, 94))).append(method).toString());
            }
            // The remaining operation takes 2 to 7 parameters and stores its result under output.
            ArrayList<Marker> arrayList = this.params;
            if (arrayList != null && arrayList.size() >= 2 && arrayList.size() <= 7) {
                String extra = "";
                String format;
                String column;
                String listKey;
                String query;
                int from;
                int to;
                if (arrayList.size() >= 2) {
                    Marker marker = arrayList.get(0);
                    if (marker.count != 1) {
                        OperationDispatcher.throwUnexpectedParam(marker);
                    }
                    listKey = AuthHelper.decryptWithParams(this.context, marker.value, null);
                    Marker marker14 = arrayList.get(1);
                    if (marker14.count != 2) {
                        OperationDispatcher.throwUnexpectedParam(marker14);
                    }
                    query = AuthHelper.decryptWithParams(this.context, marker14.value, null);
                } else {
                    query = "";
                    listKey = null;
                }
                if (arrayList.size() >= 3) {
                    Marker marker15 = arrayList.get(2);
                    if (marker15.count != 3) {
                        OperationDispatcher.throwUnexpectedParam(marker15);
                    }
                    column = AuthHelper.decryptWithParams(this.context, marker15.value, null);
                } else {
                    column = "";
                }
                if (arrayList.size() >= 4) {
                    Marker marker16 = arrayList.get(3);
                    if (marker16.count != 4) {
                        OperationDispatcher.throwUnexpectedParam(marker16);
                    }
                    format = AuthHelper.decryptWithParams(this.context, marker16.value, null);
                } else {
                    format = "";
                }
                if (arrayList.size() >= 5) {
                    Marker marker17 = arrayList.get(4);
                    if (marker17.count != 5) {
                        OperationDispatcher.throwUnexpectedParam(marker17);
                    }
                    String fromText = AuthHelper.decryptWithParams(this.context, marker17.value, null);
                    if (!fromText.isEmpty()) {
                        from = NumberLoggerBridge.parseIntOrThrow(fromText);
                    } else {
                        from = -1;
                    }
                } else {
                    from = -1;
                }
                if (arrayList.size() >= 6) {
                    Marker marker18 = arrayList.get(5);
                    if (marker18.count != 6) {
                        OperationDispatcher.throwUnexpectedParam(marker18);
                    }
                    String toText = AuthHelper.decryptWithParams(this.context, marker18.value, null);
                    if (!toText.isEmpty()) {
                        to = NumberLoggerBridge.parseIntOrThrow(toText);
                    } else {
                        to = -1;
                    }
                } else {
                    to = -1;
                }
                if (arrayList.size() == 7) {
                    Marker marker19 = arrayList.get(6);
                    if (marker19.count != 7) {
                        OperationDispatcher.throwUnexpectedParam(marker19);
                    }
                    extra = AuthHelper.decryptWithParams(this.context, marker19.value, null);
                }
                int index = ConfigurationEngine.getInstance().findIndex(this.context, listKey, query, column, format, from, to, extra);
                ConfigurationEngine configurationEngine = ConfigurationEngine.getInstance();
                String indexText = String.valueOf(index);
                configurationEngine.storeRowValue(this.output, indexText, this.context);
                return;
            }
            int n2 = ResponseParser.nextRandom();
            OperationDispatcher.throwMalformed(ResponseParser.decode(3, 3, n2 * 2 % n2 == 0 ? "" : MessageStrings.concat(88, 51, "")));
        } catch (Throwable throwable) {
            throw OperationDispatcher.sneakyThrow(throwable);
        }
    }

    public static void throwMalformed(String message) {
        try {
            int n2 = SignerLocation$1.copyValueOf();
            String string2 = SignerLocation$1.copyValueOf(n2 * 2 % n2 != 0 ? MessageStrings.concat(20, 25, "") : "", 5);
            int n3 = SignerLocation$1.copyValueOf();
            String string3 = SignerLocation$1.copyValueOf(n3 * 4 % n3 != 0 ? DisplayUtils.decryptStringWithOffset(12, 56, "") : "", 4);
            StringBuilder builder = new StringBuilder(string3).append(message);
            int n4 = SignerLocation$1.copyValueOf();
            String string4 = TextAppender.decode(n4 * 5 % n4 != 0 ? DVCSConstructionException$1.regionMatches("", 48, 50) : "", 2, builder);
            throw new OperationException(string2, string4);
        } catch (Throwable throwable) {
            throw OperationDispatcher.sneakyThrow(throwable);
        }
    }

    public static void throwUnexpectedParam(Marker marker) {
        try {
            int n2 = SignerLocation$1.copyValueOf();
            String string = SignerLocation$1.copyValueOf(n2 * 4 % n2 != 0 ? CryptoHelper.decryptString(40, 113, "") : "", 5);
            int n3 = SignerLocation$1.copyValueOf();
            throw new OperationException(string, new StringBuilder(SignerLocation$1.copyValueOf(n3 * 5 % n3 != 0 ? CVCertificate$1.getChars(107, "") : "", 1)).append(marker).toString());
        } catch (Throwable throwable) {
            throw OperationDispatcher.sneakyThrow(throwable);
        }
    }

    public static void throwError(String message) {
        try {
            int n2 = CVCertificate$1.getChars();
            String string2 = CVCertificate$1.getChars(5, n2 * 4 % n2 != 0 ? AndroidDispatcherFactory$1.split(11, 87, "") : "");
            int n3 = CVCertificate$1.getChars();
            String string3 = CVCertificate$1.getChars(1, n3 * 5 % n3 != 0 ? AndroidDispatcherFactory$1.split(3, 36, "") : "");
            StringBuilder builder = new StringBuilder(string3).append(message);
            int n4 = CVCertificate$1.getChars();
            String string4 = TextLookup.decode(4, n4 * 5 % n4 == 0 ? "" : HashSP800DRBG$1.equals(78, ""), builder);
            throw new OperationException(string2, string4);
        } catch (Throwable throwable) {
            throw OperationDispatcher.sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
