package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import codec.TextCodec;
import cipher.TextCipher;
import app.ui2.AppController;
import encoding.TextEncoding;
import app.log.LogRouter;
import app.callback8.LogLevel2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Read-only access to the database opened through {@link DatabaseHelper}.
 */
public final class DatabaseHelper2 {

    /**
     * Opens the database in read-only mode.
     *
     * @param context context used to open the database
     */
    public DatabaseHelper2(Context context) {
        AppController controller = AppController.getInstance();
        int seed = SignerLocation$1.copyValueOf();
        String dbPath = controller.prefixed(SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 56, 23), 2), "");
        db = new DatabaseHelper(context, dbPath).getReadableDatabase();
    }

    /**
     * Checks whether the query built from the given tag returns any row.
     *
     * @param tag   value bound as the query argument
     * @return true if a matching row exists, false otherwise or on error
     */
    public final boolean hasRow(String tag) {
        boolean found = false;
        Cursor cursor = null;

        try {
            if (db != null && db.isOpen()) {
                int seed = TextEncoding.seed();
                cursor = db.rawQuery(TextEncoding.decode(3, 96,
                        seed * 3 % seed != 0 ? TextCodec.decode(33, 40, "") : "") + "?" + "", new String[]{ tag });
                found = (cursor != null) && ((cursor.getCount() > 0));
            }
            return found;
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = TextEncoding.seed();
            TextEncoding.decode(3, 106, seed * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(46, 19, "") : "");
            int seed2 = TextEncoding.seed();
            TextEncoding.decode(5, 18, seed2 * 4 % seed2 != 0 ? MessageStrings.concat(105, 108, "") : "");
            return found;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public SQLiteDatabase db = null;


    public static String resolveKey(int id){
		switch (id) {
	    	case 0: {
	    		int seed = TextCodec.seed();
	    		return TextCodec.decode(116, 3, seed * 2 % seed == 0 ? ""
	    				: AndroidDispatcherFactory$1.split(119, 21, ""));
	    	}
	        case 1: {
	        	int seed = TextCodec.seed();
	        	return TextCodec.decode(14, 4, seed * 2 % seed == 0 ? "" : TextCipher.decode(126, 70, ""));
	        }
	        case 2: {
	        	int seed = TextCodec.seed();
	        	return TextCodec.decode(48, 1, seed * 3 % seed == 0 ? "" : TextCipher.decode(56, 55, ""));
	        }
		}
		return null;
	}



}
