package app.model;

import app.query.Query;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A table of ConfigurationEngine: {@link #rows} rows of {@link #columns} cells, the columns known by
 * their ids, the cells added row by row, and the selected row (-1 for none).
 */
public final class ListInfo {
    public int id;
    public final int rows;
    public final int columns;
    public final int[] columnIds;
    public int selectedRow = -1;
    public boolean changed = false;
    /** Whether the list takes part in the transaction (TransactionProcessor enables the ones its request names). */
    public boolean enabled = true;
    /** The store that keeps the list when it is kept encrypted (the list cache's range). */
    public Object store;
    private final List<String> cells = new ArrayList<>();

    public ListInfo(int id, int rows, int columns, int[] columnIds) {
        this.id = id;
        this.rows = rows;
        this.columns = columns;
        this.columnIds = columnIds;
    }

    /** Adds the next cell, row by row. */
    public void add(String value) {
        cells.add(value);
    }

    /** All cells, row by row. */
    public String[] values() {
        return cells.toArray(new String[0]);
    }

    public String[][] toRows() {
        String[][] table = new String[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                int index = i * columns + j;
                table[i][j] = index < cells.size() ? cells.get(index) : null;
            }
        }
        return table;
    }

    public void select(int row) {
        selectedRow = row;
        notifyChanged();
    }

    /** Sets the cell of the given row in the column with the given id; an unknown column or row changes nothing. */
    public void set(int row, int columnId, String value) {
        for (int column = 0; column < columns; column++) {
            if (columnIds[column] == columnId) {
                int index = row * columns + column;
                if (row >= 0 && row < rows && index < cells.size()) {
                    cells.set(index, value);
                    notifyChanged();
                }
                return;
            }
        }
    }

    /** The cell of the given row in the column with the given id; null for an unknown column or row. */
    public String getValue(int row, int columnId) {
        for (int column = 0; column < columns; column++) {
            if (columnIds[column] == columnId) {
                int index = row * columns + column;
                return row >= 0 && row < rows && index < cells.size() ? cells.get(index) : null;
            }
        }
        return null;
    }

    /**
     * The first row from start to end whose cell in the column with the given id matches the query
     * (ConfigurationEngine.findRow); -1 when none does or the column is unknown.
     */
    public int find(Query query, String column, String format, int start, int end, String extra) {
        int columnId;
        try {
            columnId = Integer.parseInt(column.trim());
        } catch (RuntimeException e) {
            return -1;
        }
        for (int c = 0; c < columns; c++) {
            if (columnIds[c] != columnId) {
                continue;
            }
            for (int row = Math.max(start, 0); row <= end && row < rows; row++) {
                int index = row * columns + c;
                if (index < cells.size() && query.matches(cells.get(index))) {
                    return row;
                }
            }
            return -1;
        }
        return -1;
    }

    public void notifyChanged() {
        changed = true;
    }

    public String serialize() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("rows", rows);
            json.put("columns", columns);
            JSONArray ids = new JSONArray();
            for (int columnId : columnIds) {
                ids.put(columnId);
            }
            json.put("columnIds", ids);
            JSONArray values = new JSONArray();
            for (String cell : cells) {
                values.put(cell == null ? JSONObject.NULL : cell);
            }
            json.put("cells", values);
            json.put("selectedRow", selectedRow);
            json.put("enabled", enabled);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The table that {@link #serialize()} wrote; IllegalArgumentException for any other text. */
    public static ListInfo parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            JSONArray ids = json.getJSONArray("columnIds");
            int[] columnIds = new int[ids.length()];
            for (int i = 0; i < columnIds.length; i++) {
                columnIds[i] = ids.getInt(i);
            }
            ListInfo list = new ListInfo(json.getInt("id"), json.getInt("rows"), json.getInt("columns"), columnIds);
            JSONArray values = json.getJSONArray("cells");
            for (int i = 0; i < values.length(); i++) {
                list.add(values.isNull(i) ? null : values.getString(i));
            }
            list.selectedRow = json.optInt("selectedRow", -1);
            list.enabled = json.optBoolean("enabled", true);
            return list;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
