/*
 * Wraps one SQLite table whose columns are positional: key columns are numbered from 1 and value
 * columns continue after them. Each column is typed by an Integer code that
 * DatabaseHelper2.resolveKey turns into a type-name string. The constructor asks the helper
 * whether the table exists and, if not, runs the statement built by createTableSql. saveRow fills
 * a ContentValues through buildValues and putValues, then either updates through rowExists,
 * recordValues and updateRow or inserts; enqueue inserts value columns alone, queryRows and
 * queryRowsWhere read rows back, and deleteRows and clear remove them. SQLiteException is logged
 * through LogRouter and swallowed rather than rethrown, so callers see only missing results or
 * unchanged rows.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.callback8.LogLevel2;
import app.log.LogRouter;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.TextCodec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Binds a table name and its column type codes to the database held by a DatabaseHelper2. Column
 * names are never stored; every method derives them by formatting a column ordinal.
 */
public final class RecordTable {
    /**
     * Source of the SQLiteDatabase (helper.db), which is read again at the start of each operation
     * rather than cached.
     */
    public final DatabaseHelper2 helper;
    public final String tableName;
    /**
     * Built once from the constructor arguments; buildValues, putValues, saveRow, enqueue and
     * recordValues read types and counts from here, not from the two public vector fields below.
     */
    public final VectorPair columns;
    /**
     * Result of helper.hasRow(tableName) at construction; it stays false if that call throws, and
     * the table-creation step then still runs.
     */
    public boolean exists;
    /**
     * Integer type codes of the key columns, in ordinal order; createTableSql and the query and
     * delete methods throw IllegalArgumentException while this is null.
     */
    public Vector keyColumns;
    /**
     * Read only by createTableSql. It is still false while the constructor creates the table, so
     * setting it afterwards changes only statements built later.
     */
    public boolean autoIncrement;
    /**
     * Integer type codes of the value columns; their ordinals start right after the last key
     * column.
     */
    public Vector valueColumns;

    /**
     * keyColumns and valueColumns are expected to hold Integer codes accepted by
     * DatabaseHelper2.resolveKey, since every caster below unboxes them as Integer.
     */
    public RecordTable(DatabaseHelper2 databaseHelper, String tableName, Vector keyColumns, Vector valueColumns) {
        this.helper = databaseHelper;
        this.tableName = tableName;
        this.columns = new VectorPair(keyColumns, valueColumns);

        try {
            // Any exception from the lookup is only logged, leaving exists false.
            this.exists = databaseHelper.hasRow(tableName);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
        }

        // The fields are assigned one at a time, and each assignment is followed by a creation
        // check that reads both fields through createTableSql.
        this.keyColumns = keyColumns;
        // the value columns field is still unset at this point
        if (!this.exists && this.valueColumns != null) {
            // createTableSql runs outside the try block, so an IllegalArgumentException from it
            // would propagate out of the constructor.
            String createTableSql = this.createTableSql();
            SQLiteDatabase sqLiteDatabase = databaseHelper.db;
            if (sqLiteDatabase != null) {
                try {
                    if (sqLiteDatabase.isOpen()) {
                        // The statement runs only on an open database; a null or closed database
                        // skips creation silently.
                        sqLiteDatabase.execSQL(createTableSql);
                    }
                } catch (SQLiteException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                }
            }
        }

        // With both vectors assigned, createTableSql can build the full column list.
        this.valueColumns = valueColumns;
        // If keyColumns is non-null but the valueColumns argument was null, createTableSql throws
        // IllegalArgumentException here, and that exception leaves the constructor uncaught.
        if (!this.exists && this.keyColumns != null) {
            String createTableSql = this.createTableSql();
            SQLiteDatabase sqLiteDatabase = databaseHelper.db;
            if (sqLiteDatabase != null) {
                try {
                    if (sqLiteDatabase.isOpen()) {
                        sqLiteDatabase.execSQL(createTableSql);
                    }
                } catch (SQLiteException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                }
            }
        }
    }

    /**
     * Puts the first keyColumnCount entries of keyValues into a new ContentValues under the
     * key-column names for ordinals 1..keyColumnCount. keyValues must have at least that many
     * elements, or elementAt throws ArrayIndexOutOfBoundsException.
     */
    public final ContentValues buildValues(int keyColumnCount, Vector<Object> keyValues) {
        ContentValues contentValues = new ContentValues();

        for (int keyColumnIndex = 1; keyColumnIndex <= keyColumnCount; keyColumnIndex++) {
            int seed = CVCertificate$1.getChars();
            // The column name comes from formatting the ordinal, so ordinal 1 maps to the first
            // key column's name.
            String key = String.format(CVCertificate$1.getChars(5, seed * 5 % seed != 0 ? ResponseParser.decode(94, 113, "") : ""), keyColumnIndex);
            Object value = keyValues.elementAt(keyColumnIndex - 1);
            // A null value is stored as an explicit SQL NULL, not left out.
            if (value == null) {
                contentValues.putNull(key);
            } else {
                // The type comes from the key half of the column pair at the same zero-based
                // position as the value.
                int colType = (Integer) this.columns.first.elementAt(keyColumnIndex - 1);

                String sqlType = DatabaseHelper2.resolveKey(colType);
                if (sqlType != null) {
                    int check;
                    // One type name is stored as an int parsed from value.toString(), so a
                    // non-numeric value throws NumberFormatException, which saveRow does not
                    // catch.
                    if (sqlType.equals(CVCertificate$1.getChars(3, (check = CVCertificate$1.getChars()) * 3 % check != 0 ? SignerLocation$1.copyValueOf("", 88) : ""))) {
                        contentValues.put(key, Integer.parseInt(value.toString()));
                    } else if (sqlType.equals(CVCertificate$1.getChars(5, (check = CVCertificate$1.getChars()) * 3 % check == 0 ? "" : DisplayUtils.decryptStringWithOffset(5, 77, "")))) {
                        // The other matched type is stored as a String; a value of another class
                        // throws ClassCastException. A key whose type matches neither branch, or
                        // resolves to null, is left out of the ContentValues.
                        contentValues.put(key, (String) value);
                    }
                }
            }
        }

        return contentValues;
    }

    /**
     * Appends the value columns to an existing ContentValues, usually the one returned by
     * buildValues. The ordinals run from keyColumnCount + 1 to keyColumnCount + valueCount, and
     * valueList must hold at least valueCount elements.
     */
    public final void putValues(int keyColumnCount, int valueCount, Vector valueList, ContentValues contentValues) {
        int firstCol = keyColumnCount + 1;
        for (int col = firstCol; col <= keyColumnCount + valueCount; col++) {
            int seed = HashSP800DRBG$1.equals();
            String key = String.format(HashSP800DRBG$1.equals(5, seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(23, "") : ""), col);
            // Maps the ordinal back to a zero-based list position. With 2 key columns and 3
            // values, ordinals 3, 4 and 5 read valueList and columns.second at positions 0, 1 and
            // 2.
            int index = col - firstCol;
            Object value = valueList.elementAt(index);
            if (value == null) {
                contentValues.putNull(key);
            } else {
                // The value's type is looked up in the value half of the column pair, using the
                // same position as the value.
                String sqlType = DatabaseHelper2.resolveKey((Integer) this.columns.second.elementAt(index));
                if (sqlType != null) {
                    int check;
                    // Integer-parsed, String-cast and byte[]-cast branches mirror the type
                    // handling in buildValues, except that any other non-null type name falls
                    // through to byte[].
                    if (sqlType.equals(HashSP800DRBG$1.equals(3, (check = HashSP800DRBG$1.equals()) * 3 % check == 0 ? "" : CVCertificate$1.getChars(36, "")))) {
                        contentValues.put(key, Integer.parseInt(value.toString()));
                    } else if (sqlType.equals(HashSP800DRBG$1.equals(5, (check = HashSP800DRBG$1.equals()) * 4 % check == 0 ? "" : AndroidDispatcherFactory$1.split(108, 117, "")))) {
                        contentValues.put(key, (String) value);
                    } else {
                        // A value that is not a byte[] here throws ClassCastException.
                        contentValues.put(key, (byte[]) value);
                    }
                }
            }
        }
    }

    /**
     * Builds the table-creation statement from tableName, the key and value type codes and
     * autoIncrement. It needs both vectors to be non-null and throws IllegalArgumentException
     * otherwise, before any type is resolved.
     */
    public final String createTableSql() {
        int seed;
        if (this.keyColumns == null) {
            throw new IllegalArgumentException(CryptoHelper.decryptString(101, 4, (seed = CryptoHelper.randomInRange()) * 2 % seed != 0 ? AwaitKt$1.subSequence("", 100) : ""));
        } else if (this.valueColumns == null) {
            throw new IllegalArgumentException(CryptoHelper.decryptString(34, 1, (seed = CryptoHelper.randomInRange()) * 4 % seed == 0 ? "" : ResponseParser.decode(90, 77, "")));
        } else {
            // Type names are collected keys first, then values, so their positions match the
            // column ordinals used elsewhere.
            Vector columnTypes = new Vector();

            for (Iterator iterator = this.keyColumns.iterator(); iterator.hasNext(); ) {
                int columnType = (Integer) iterator.next();
                columnTypes.add(DatabaseHelper2.resolveKey(columnType));
            }

            Iterator valueIterator = this.valueColumns.iterator();

            while (valueIterator.hasNext()) {
                int columnType = (Integer) valueIterator.next();
                columnTypes.add(DatabaseHelper2.resolveKey(columnType));
            }

            StringBuilder sb = new StringBuilder();

            seed = CryptoHelper.randomInRange();
            // Opens the statement with a fragment formatted with the table name.
            sb.append(String.format(CryptoHelper.decryptString(63, 5, seed * 5 % seed != 0 ? AwaitKt$1.subSequence("", 39) : ""), this.tableName));
            int count = 1;
            Iterator typeIterator = columnTypes.iterator();

            while (typeIterator.hasNext()) {
                String columnTypeName = (String) typeIterator.next();
                seed = CryptoHelper.randomInRange();
                // One fragment per column, formatted with its 1-based ordinal and its resolved
                // type name. With 1 key and 2 values this runs for ordinals 1, 2 and 3.
                sb.append(String.format(CryptoHelper.decryptString(46, 5, seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 21) : ""), count, columnTypeName));
                ++count;
            }

            // keyCount is taken now because the next loop emits a fragment only for the key
            // columns.
            int keyCount = this.keyColumns.size();
            seed = CryptoHelper.randomInRange();
            sb.append(CryptoHelper.decryptString(16, 4, seed * 5 % seed != 0 ? ResponseParser.decode(14, 17, "") : ""));
            seed = CryptoHelper.randomInRange();
            sb.append(CryptoHelper.decryptString(94, 2, seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 49) : ""));

            // Each key column ordinal gets its own fragment, followed by the autoIncrement
            // fragment when that flag is set, then a trailing fragment.
            for (count = 1; count <= keyCount; ++count) {
                seed = CryptoHelper.randomInRange();
                sb.append(String.format(CryptoHelper.decryptString(110, 4, seed * 3 % seed == 0 ? "" : CryptoHelper.decryptString(25, 18, "")), count));
                if (this.autoIncrement) {
                    int check = CryptoHelper.randomInRange();
                    sb.append(CryptoHelper.decryptString(81, 5, check * 4 % check != 0 ? SignerLocation$1.copyValueOf("", 44) : ""));
                }

                seed = CryptoHelper.randomInRange();
                sb.append(CryptoHelper.decryptString(41, 1, seed * 4 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(42, 34, "")));
            }

            // Removes the second-to-last character and keeps the last one, so the final fragment's
            // closing character is preserved.
            sb.deleteCharAt(sb.length() - 2);
            seed = CryptoHelper.randomInRange();
            // The builder is handed to c_2.e, and its result is the returned statement text.
            return android.support.v4.media.c_2.e(40, 6, seed * 5 % seed != 0 ? CVCertificate$1.getChars(121, "") : "", sb);
        }
    }

    /**
     * Deletes the rows whose key columns match the non-null entries of keyValues. It throws
     * IllegalArgumentException while either column vector is null, and does nothing when helper.db
     * is null or closed.
     */
    public final void deleteRows(Vector keyValues) {
        SQLiteDatabase sQLiteDatabase = this.helper.db;
        if (this.keyColumns == null) {
            throw new IllegalArgumentException();
        } else if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        } else {
            int keyCount = this.keyColumns.size();
            int valueCount = this.valueColumns.size();

            if (sQLiteDatabase != null) {
                try {
                    if (sQLiteDatabase.isOpen()) {
                        String[] args = new String[valueCount];
                        int index = 0;

                        for (int i = keyCount + 1; i <= keyCount + valueCount; ++i) {
                            int rand = DisplayUtils.nextRandomDelay();
                            args[index] = String.format(DisplayUtils.decryptStringWithOffset(13, 4, rand * 2 % rand == 0 ? "" : ResponseParser.decode(118, 16, "")), i);
                            ++index;
                        }

                        StringBuilder statement = new StringBuilder();
                        String[] selectionArgs;
                        // With a single key column, one fixed condition and one bound argument are
                        // used. keyValues.elementAt(0) must be non-null here, or toString throws
                        // NullPointerException, which the SQLiteException handler does not catch.
                        if (keyCount == 1) {
                            int rand = DisplayUtils.nextRandomDelay();
                            statement.append(DisplayUtils.decryptStringWithOffset(79, 4, rand * 2 % rand != 0 ? HashSP800DRBG$1.equals(66, "") : ""));
                            ArrayList argList = new ArrayList(1);
                            argList.add(keyValues.elementAt(0).toString());
                            selectionArgs = (String[]) argList.toArray(new String[0]);
                        } else {
                            ArrayList argList = new ArrayList(keyValues.size());

                            // With several key columns, null entries are skipped, so they drop out
                            // of the filter instead of matching NULL. Keys 5 and null with two key
                            // columns give one condition for ordinal 1 with the argument "5".
                            for (int i = 1; i <= keyCount; ++i) {
                                Object keyValue = keyValues.elementAt(i - 1);
                                if (keyValue != null) {
                                    int rand = DisplayUtils.nextRandomDelay();
                                    statement.append(String.format(DisplayUtils.decryptStringWithOffset(81, 5, rand * 2 % rand != 0 ? CVCertificate$1.getChars(48, "") : ""), i));
                                    argList.add(keyValue.toString());
                                }
                            }

                            selectionArgs = (String[]) argList.toArray(new String[0]);
                            // Cuts the last five characters from the built clause. At least one
                            // key value must be non-null, or the length goes negative and
                            // setLength throws StringIndexOutOfBoundsException.
                            statement.setLength(statement.length() - 5);
                        }

                        // Values are bound as strings through selectionArgs rather than spliced
                        // into the clause.
                        sQLiteDatabase.delete(this.tableName, statement.toString(), selectionArgs);
                    }
                } catch (SQLiteException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                }
            }
        }
    }

    /**
     * Reads every row of the table but projects only the key columns. It returns a Vector of
     * entries, or null when the database is null or closed, when a SQLiteException occurs before
     * the first row is read, or when there are no rows.
     */
    public final Vector queryRows() {
        SQLiteDatabase sQLiteDatabase = this.helper.db;
        if (this.keyColumns == null) {
            throw new IllegalArgumentException();
        } else if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        } else {
            int keyCount = this.keyColumns.size();
            int valueCount = this.valueColumns.size();
            Cursor cursor = null;
            Vector results = null;

            if (sQLiteDatabase != null) {
                try {
                    if (sQLiteDatabase.isOpen()) {
                        // Projection holds the names for ordinals 1..keyCount, so columnCount
                        // below equals keyCount.
                        String[] projection = new String[keyCount];
                        int index = 0;

                        for (int i = 1; i <= keyCount; ++i) {
                            int seed = SignerLocation$1.copyValueOf();
                            projection[index] = String.format(SignerLocation$1.copyValueOf(seed * 4 % seed != 0 ? DisplayUtils.decryptStringWithOffset(99, 93, "") : "", 5), i);
                            ++index;
                        }

                        // No selection, grouping or ordering is given, so every row comes back in
                        // the order SQLite returns it.
                        cursor = sQLiteDatabase.query(this.tableName, projection, null, null, null, null, null);
                        if (cursor != null) {
                            // On an empty cursor moveToFirst leaves it after the last row, so the
                            // loop below never runs and results stays empty.
                            cursor.moveToFirst();
                            results = new Vector();
                            int columnCount = cursor.getColumnCount();

                            while (!cursor.isAfterLast()) {
                                Vector row = new Vector();
                                Object entry = row;

                                for (int column = 0; column < columnCount; column++) {
                                    // Columns beyond the key count get a null type and are
                                    // skipped; with this projection that never happens.
                                    String columnType = column + 1 <= keyCount ? DatabaseHelper2.resolveKey((Integer) this.keyColumns.elementAt(column)) : null;
                                    if (columnType != null) {
                                        int typeIndex = -1;
                                        int seed;
                                        // The hash code picks a candidate case and equals confirms
                                        // it, so a different name with the same hash keeps
                                        // typeIndex at -1 and the column is not added.
                                        switch (columnType.hashCode()) {
                                            case -1618932450:
                                                seed = SignerLocation$1.copyValueOf();
                                                if (columnType.equals(SignerLocation$1.copyValueOf(seed * 5 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 9, 43) : "", 1))) {
                                                    typeIndex = 0;
                                                }
                                                break;
                                            case 2041757:
                                                seed = SignerLocation$1.copyValueOf();
                                                if (columnType.equals(SignerLocation$1.copyValueOf(seed * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 19, 65) : "", 3))) {
                                                    typeIndex = 1;
                                                }
                                                break;
                                            case 2571565:
                                                seed = SignerLocation$1.copyValueOf();
                                                if (columnType.equals(SignerLocation$1.copyValueOf(seed * 2 % seed != 0 ? AndroidDispatcherFactory$1.split(22, 66, "") : "", 2))) {
                                                    typeIndex = 2;
                                                }
                                                break;
                                        }

                                        // typeIndex 0 reads an int, 1 a blob and 2 a string. A
                                        // column of any other type adds nothing, so a row can be
                                        // shorter than the projection.
                                        switch (typeIndex) {
                                            case 0:
                                                row.add(cursor.getInt(column));
                                                break;
                                            case 1:
                                                row.add(cursor.getBlob(column));
                                                break;
                                            case 2:
                                                row.add(cursor.getString(column));
                                                break;
                                        }
                                    }
                                }

                                // The cursor advances before the entry is stored; the row already
                                // holds every value it needs.
                                cursor.moveToNext();
                                // a single-column row is stored as its value
                                if (row.size() == 1) {
                                    entry = row.elementAt(0);
                                }
                                results.add(entry);
                            }
                        }
                    }
                } catch (SQLiteException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            // An empty result is turned into null, so callers cannot tell "no rows" from "no
            // database".
            if (results != null && results.size() == 0) {
                return null;
            } else {
                return results;
            }
        }
    }

    /**
     * Reads the value columns of rows matching keyValues, projecting every key and value column.
     * It returns a Vector of entries, or null on the same conditions as queryRows.
     */
    public final Vector queryRowsWhere(Vector keyValues) {
        SQLiteDatabase sQLiteDatabase = this.helper.db;
        if (this.keyColumns == null) {
            throw new IllegalArgumentException();
        } else if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        } else {
            int keyCount = this.keyColumns.size();
            int valueCount = this.valueColumns.size();
            Cursor cr = null;
            Vector results = null;

            if (sQLiteDatabase != null) {
                try {
                    if (sQLiteDatabase.isOpen()) {
                        // Projects ordinals 1..keyCount + valueCount, so cursor column i matches
                        // keyColumns[i] for i < keyCount and valueColumns[i - keyCount] after
                        // that.
                        int totalColumns = keyCount + valueCount;
                        String[] projection = new String[totalColumns];
                        int index = 0;

                        for (int i = 1; i <= totalColumns; ++i) {
                            int seed = AwaitKt$1.subSequence();
                            projection[index] = String.format(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(116, 13, ""), 1), i);
                            ++index;
                        }

                        StringBuilder statement = new StringBuilder();
                        String selection;
                        String[] selectionArgs;

                        // With a single key column, a null first key means no filter and every row
                        // is returned; otherwise one fixed condition with one bound argument is
                        // used.
                        if (keyCount == 1) {
                            if (keyValues.elementAt(0) == null) {
                                selection = null;
                                selectionArgs = null;
                            } else {
                                int seed = AwaitKt$1.subSequence();
                                statement.append(AwaitKt$1.subSequence(seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 17) : "", 4));
                                ArrayList argList = new ArrayList(1);
                                argList.add(keyValues.elementAt(0).toString());
                                selectionArgs = (String[]) argList.toArray(new String[0]);
                                selection = statement.toString();
                            }
                        } else if (keyValues.elementAt(0) == null) {
                            selection = null;
                            selectionArgs = null;
                        } else {
                            // A non-null first key guarantees at least one condition, so the
                            // five-character trim below cannot go negative.
                            ArrayList argList = new ArrayList(keyValues.size());

                            for (int i = 1; i <= keyCount; ++i) {
                                Object keyValue = keyValues.elementAt(i - 1);
                                if (keyValue != null) {
                                    int seed = AwaitKt$1.subSequence();
                                    statement.append(String.format(AwaitKt$1.subSequence(seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 27, 97) : "", 4), i));
                                    argList.add(keyValue.toString());
                                }
                            }

                            selectionArgs = (String[]) argList.toArray(new String[0]);
                            // Drops the five characters appended after the last condition, as in
                            // deleteRows.
                            statement.setLength(statement.length() - 5);
                            selection = statement.toString();
                        }

                        // A null selection and null selectionArgs together make SQLite return all
                        // rows.
                        cr = sQLiteDatabase.query(this.tableName, projection, selection, selectionArgs, null, null, null);
                        if (cr != null) {
                            cr.moveToFirst();
                            results = new Vector();
                            int columnCount = cr.getColumnCount();

                            while (!cr.isAfterLast()) {
                                Vector row = new Vector();
                                Object entry = row;

                                for (int column = 0; column < columnCount; column++) {
                                    // A type is resolved for every projected column, key or value;
                                    // the next check then discards the key columns.
                                    String columnType = DatabaseHelper2.resolveKey(column + 1 <= keyCount ? (Integer) this.keyColumns.elementAt(column)
                                            : (Integer) this.valueColumns.elementAt(column - keyCount));
                                    // only the value columns are read back
                                    if (column + 1 > keyCount && columnType != null) {
                                        int typeIndex = -1;
                                        int seed;
                                        switch (columnType.hashCode()) {
                                            case -1618932450:
                                                seed = AwaitKt$1.subSequence();
                                                if (columnType.equals(AwaitKt$1.subSequence(seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 82) : "", 4))) {
                                                    typeIndex = 0;
                                                }
                                                break;
                                            case 2041757:
                                                seed = AwaitKt$1.subSequence();
                                                if (columnType.equals(AwaitKt$1.subSequence(seed * 2 % seed != 0 ? ResponseParser.decode(81, 95, "") : "", 2))) {
                                                    typeIndex = 1;
                                                }
                                                break;
                                            case 2571565:
                                                seed = AwaitKt$1.subSequence();
                                                if (columnType.equals(AwaitKt$1.subSequence(seed * 2 % seed != 0 ? TextCodec.concat(29, 79, "") : "", 5))) {
                                                    typeIndex = 2;
                                                }
                                                break;
                                        }

                                        // typeIndex 0 reads an int, 1 a blob and 2 a string; an
                                        // unrecognised type adds nothing to the row.
                                        switch (typeIndex) {
                                            case 0:
                                                row.add(cr.getInt(column));
                                                break;
                                            case 1:
                                                row.add(cr.getBlob(column));
                                                break;
                                            case 2:
                                                row.add(cr.getString(column));
                                                break;
                                        }
                                    }
                                }

                                cr.moveToNext();
                                // a single-column row is stored as its value
                                if (row.size() == 1) {
                                    entry = row.elementAt(0);
                                }
                                results.add(entry);
                            }
                        }
                    }
                } catch (SQLiteException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                } finally {
                    if (cr != null) {
                        cr.close();
                    }
                }
            }

            // As in queryRows, an empty match set is returned as null. With 2 keys and 1 value,
            // each entry is that single value rather than a one-element Vector.
            if (results != null && results.size() == 0) {
                return null;
            } else {
                return results;
            }
        }
    }

    /**
     * Writes one row: key and value columns are placed in one ContentValues, the row is updated if
     * rowExists finds it and inserted otherwise. Both column vectors must be non-null, and nothing
     * happens when helper.db is null or closed.
     */
    public final void saveRow(Vector keyValues, Vector values) {
        if (this.keyColumns == null) {
            throw new IllegalArgumentException();
        } else if (this.valueColumns == null) {
            throw new IllegalArgumentException();
        } else {
            VectorPair columnPair = this.columns;
            // Counts come from the column pair, so keyValues and values must hold at least this
            // many elements.
            int keyCount = columnPair.first.size();
            int valueCount = columnPair.second.size();

            try {
                SQLiteDatabase database = this.helper.db;
                if (database != null && database.isOpen()) {
                    // Key columns are filled first and value columns appended, so the
                    // ContentValues holds every column of the row.
                    ContentValues contentValues = this.buildValues(keyCount, keyValues);
                    this.putValues(keyCount, valueCount, values, contentValues);

                    // rowExists runs a raw query without its own catch; a SQLiteException from it
                    // ends up in the outer handler and nothing is written.
                    if (this.rowExists(database, contentValues)) {
                        this.recordValues(database, keyCount, contentValues);
                    } else {
                        try {
                            // insertOrThrow raises SQLiteException on failure, for example a
                            // constraint violation, and that is logged here instead of stopping
                            // the caller.
                            database.insertOrThrow(this.tableName, (String) null, contentValues);
                        } catch (SQLiteException e) {
                            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                        }
                    }
                }
            } catch (SQLiteException e) {
                // Only SQLiteException is caught; NumberFormatException or ClassCastException from
                // the value builders still reaches the caller.
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            }
        }
    }

    /** Adds a row of values to a table that numbers its rows itself (autoIncrement). */
    public final void enqueue(Vector values) {
        // Unlike saveRow, this does not check keyColumns or valueColumns; it relies on the column
        // pair alone.
        VectorPair columnPair = this.columns;
        int keyCount = columnPair.first.size();
        int valueCount = columnPair.second.size();
        try {
            SQLiteDatabase database = this.helper.db;
            if (database != null && database.isOpen()) {
                ContentValues contentValues = new ContentValues();
                // Only value ordinals keyCount + 1 onward are set, so the key columns must be
                // filled by the table itself for the insert to succeed.
                this.putValues(keyCount, valueCount, values, contentValues);
                // Each call inserts a new row, with no existence check.
                database.insertOrThrow(this.tableName, (String) null, contentValues);
            }
        } catch (SQLiteException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
        }
    }

    /**
     * Deletes every row of the table but keeps the table itself.
     */
    public final void clear() {
        DatabaseHelper2 databaseHelper;
        try {
            databaseHelper = this.helper;
            String table = this.tableName;
            // A null whereClause deletes all rows. helper.db is used without a null or open check,
            // so a null database throws NullPointerException, which is not caught here.
            databaseHelper.db.delete(table, (String) null, (String[]) null);
        } catch (SQLiteException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
        }
    }

    /**
     * Called by saveRow once rowExists has found the row; it receives the full ContentValues and
     * hands it to updateRow.
     */
    public final void recordValues(SQLiteDatabase database, int keyCount, ContentValues values) {
        Vector keyValues = new Vector();
        String whereClause = "";
        String separator = "";
        for (int column = 1; column <= keyCount; ++column) {
            int seed = DisplayUtils.nextRandomDelay();
            String key = String.format(DisplayUtils.decryptStringWithOffset(115, 5, seed * 4 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(34, 94, "")), column);
            whereClause = whereClause.concat(separator).concat(key);
            seed = DisplayUtils.nextRandomDelay();
            separator = DisplayUtils.decryptStringWithOffset(65, 5, seed * 4 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 63, 73) : "");

            String sqlType = DatabaseHelper2.resolveKey((Integer) this.columns.first.elementAt(column - 1));
            if (sqlType != null) {
                seed = DisplayUtils.nextRandomDelay();
                if (sqlType.equals(DisplayUtils.decryptStringWithOffset(69, 3, seed * 5 % seed != 0 ? CVCertificate$1.getChars(116, "") : ""))) {
                    keyValues.add("" + values.getAsInteger(key));
                } else {
                    seed = DisplayUtils.nextRandomDelay();
                    if (sqlType.equals(DisplayUtils.decryptStringWithOffset(20, 5, seed * 5 % seed != 0 ? CryptoHelper.decryptString(98, 4, "") : ""))) {
                        keyValues.add(values.getAsString(key));
                    }
                }
            }
        }
        keyValues.toArray();
        // Only the type of the first key column decides how updateRow matches the row.
        String keyType = DatabaseHelper2.resolveKey((Integer) this.columns.first.elementAt(0));
        // A first-key type that resolves to null means no update is attempted.
        if (keyType != null) {
            this.updateRow(keyType, database, values);
        }
    }

    /**
     * Reports whether at least one row matches the one key read from values, using a raw query
     * built on the table name. It expects database to be open; a failure surfaces as
     * SQLiteException to the caller.
     */
    public final boolean rowExists(SQLiteDatabase database, ContentValues values) {
        StringBuilder query = new StringBuilder();
        int seed = CryptoHelper.randomInRange();
        query.append(CryptoHelper.decryptString(76, 2, seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 38, 61))).append(this.tableName);
        seed = CryptoHelper.randomInRange();
        query.append(CryptoHelper.decryptString(62, 5, seed * 5 % seed == 0 ? "" : CVCertificate$1.getChars(24, "")));
        // The lookup key is a fixed column name, so only that one column of the ContentValues
        // takes part in the match.
        Object keyValue = values.get(CryptoHelper.decryptString(27, 3, (seed = CryptoHelper.randomInRange()) * 5 % seed == 0 ? "" : TextCodec.concat(103, 118, "")));
        // A missing or null key value is inlined into the SQL text, and no argument is bound;
        // otherwise one "?" placeholder is used.
        query.append(keyValue == null ? "null" : "?");
        query.append("");
        // The argument array is null exactly when no placeholder was written, so the placeholder
        // count matches the argument count.
        String[] selectionArgs = keyValue == null ? null : new String[]{keyValue.toString()};
        Cursor cursor = database.rawQuery(query.toString(), selectionArgs);

        // getCount walks the whole result, so the matching rows are counted, not just detected.
        int count = cursor.getCount();

        cursor.close();
        // The cursor is closed before returning; true means one or more rows matched.
        return count > 0;
    }

    /**
     * Updates the row matched by one fixed key column, choosing an integer or string read of that
     * key from keyType. A keyType matching neither branch leaves the table unchanged.
     */
    public final void updateRow(String keyType, SQLiteDatabase database, ContentValues values) {
        int seed = AndroidDispatcherFactory$1.split();
        // This branch reads the key with getAsInteger; the "" prefix turns a missing key into the
        // string "null" instead of throwing.
        if (keyType.equals(AndroidDispatcherFactory$1.split(119, 2, seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(67, 116, "")))) {
            try {
                String table = this.tableName;
                int check = AndroidDispatcherFactory$1.split();
                String whereClause = AndroidDispatcherFactory$1.split(108, 4, check * 2 % check != 0 ? HashSP800DRBG$1.equals(43, "") : "");
                String[] whereArgs = new String[]{(new StringBuilder()).append("").append(values.getAsInteger(AndroidDispatcherFactory$1.split(86, 3, (check = AndroidDispatcherFactory$1.split()) * 4 % check == 0 ? "" : HashSP800DRBG$1.equals(14, ""))))
                        .toString()};
                // The full ContentValues is written, so the key columns are rewritten with the
                // same values used to find the row.
                database.update(table, values, whereClause, whereArgs);
            } catch (SQLiteException e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            }
        } else {
            seed = AndroidDispatcherFactory$1.split();
            // This branch reads the key as a string, for tables whose first key column is of the
            // string type.
            if (keyType.equals(AndroidDispatcherFactory$1.split(3, 4, seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.equals(8, "")))) {
                try {
                    String table = this.tableName;
                    int check = AndroidDispatcherFactory$1.split();
                    String whereClause = AndroidDispatcherFactory$1.split(63, 2, check * 3 % check == 0 ? "" : DVCSConstructionException$1.regionMatches("", 11, 59));
                    // With getAsString, a missing key also becomes the string "null" through the
                    // "" prefix.
                    String[] whereArgs = new String[]{(new StringBuilder()).append("").append(values.getAsString(AndroidDispatcherFactory$1.split(106, 3, (check = AndroidDispatcherFactory$1.split()) * 2 % check == 0 ? "" : TextCodec.concat(32, 53, "")))).toString()};
                    // SQLiteException from the update is logged; rows that do not match are simply
                    // not changed.
                    database.update(table, values, whereClause, whereArgs);
                } catch (SQLiteException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                }
            }
        }
    }

}
