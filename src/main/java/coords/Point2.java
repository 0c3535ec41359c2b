package coords;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.text.CryptoHelper;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class Point2 {

    public final int first;

    public final int second;

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int chars = CVCertificate$1.getChars();
        sb.append(CVCertificate$1.getChars(4, (chars * 5) % chars != 0 ? AndroidDispatcherFactory$1.split(70, 72, "") : ""));
        sb.append(this.first);
        int chars2 = CVCertificate$1.getChars();
        sb.append(CVCertificate$1.getChars(5, (chars2 * 2) % chars2 != 0 ? CryptoHelper.decryptString(73, 7, "") : ""));
        return androidx.activity.b_2.d(sb, this.second, ')');
    }

    public Point2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Point2)) {
            return false;
        }
        Point2 other = (Point2) o;
        if (this.first != other.first) {
            return false;
        }
        return this.second == other.second;
    }

    public final int hashCode() {
        return (this.first * 31) + this.second;
    }
}
