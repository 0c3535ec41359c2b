/*
 * Holds a card's number, expiry and holder name, and formats them for display: the expiry as
 * month-year text and the number in space-separated groups of four. The expiry is kept as a
 * Calendar in the default time zone. Both expiry getters read it at call time, so changing the
 * public expiry field changes their output.
 */
package card;

import app.util.AppUtils;
import app.util2.ResponseParser;

import app.ui.DisplayUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class CardExpiry {
    public String number = null;
    public Calendar expiry = null;
    public String holderName = null;

    public CardExpiry(Date date, String number, String holderName) {
        this.number = number;
        this.holderName = holderName;
        // setTime copies the instant of date into a fresh Calendar, so later changes to the passed
        // Date do not reach expiry.
        this.expiry = Calendar.getInstance(TimeZone.getDefault());
        this.expiry.setTime(date);
    }


    public String getMonthYear() {
        Calendar expiryDate = this.expiry;

        // Calendar.MONTH counts from zero, hence the +1; for March 2027, month is 3 and year % 100
        // gives 27, and each is then passed through padWithZeros with width 2.
        int month = expiryDate.get(Calendar.MONTH) + 1;
        int year = expiryDate.get(Calendar.YEAR);
        String m = "" + month;
        String y = "" + year % 100;

        m = AppUtils.padWithZeros(2, m);
        y = AppUtils.padWithZeros(2, y);

        return m + y;

    }

    // Up to four groups of four characters, separated by spaces
    public String formatGrouped() {
        String n = "";
        // The outer loop picks group i and the inner loop copies characters i*4 to i*4+3, so
        // "1234567890123456" becomes "1234 5678 9012 3456"; characters past the sixteenth are
        // dropped, and a null number throws NullPointerException.
        for (int i = 0; i < this.number.length() && i < 4; i++) {
            for (int j = i * 4; j < this.number.length() && j < (i * 4) + 4; j++) {
                n +=this.number.charAt(j);
            }

            if (i != 3) {
                n += " ";
            }
        }
        return n;

    }

    /**
     * Produces the same month-year text as getMonthYear.
     */
    public String getExpiryText() {
        Calendar expiryDate = this.expiry;
        int month = expiryDate.get(Calendar.MONTH) + 1;
        int year = expiryDate.get(Calendar.YEAR);
        String m = "" + month;
        String y = "" + year % 100;

        m = AppUtils.padWithZeros(2, m);
        y = AppUtils.padWithZeros(2, y);
        return m + "" + y;

    }

    @Override
    public String toString() {
        int chars = CVCertificate$1.getChars();
        // Joins number, the expiry Calendar's own toString and holderName, each after the text
        // returned by the getChars call beside it.
        StringBuilder builder = new StringBuilder(CVCertificate$1.getChars(5, chars * 4 % chars == 0 ? "" : DisplayUtils.decode(113, 72, ""))).append(number);
        int chars1 = CVCertificate$1.getChars();
        builder.append(CVCertificate$1.getChars(3, chars1 * 4 % chars1 == 0 ? "" : AndroidDispatcherFactory$1.split(64, 87, ""))).append(expiry);
        int chars2 = CVCertificate$1.getChars();
        return builder.append(CVCertificate$1.getChars(3, chars2 * 4 % chars2 != 0 ? ResponseParser.decode(96, 50, "") : "")).append(holderName).append("").toString();
    }

}
