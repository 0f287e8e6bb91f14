/*
 * Stands in for Realm's native table: an in-memory table of typed columns (one of which may be
 * the primary key) and rows. A row keeps its index for its lifetime; a deleted row leaves an empty
 * slot, and deleting it clears every object link to it and drops it from every link list. Writes
 * need the calling thread to hold the store's write transaction. The static native* calls reach a
 * table through the handle that getNativeTablePointer returns.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.List;

/**
 * An in-memory table of Java cell arrays. Its handle is the table's 1-based position in the static
 * HANDLES list, which only grows, rather than a native pointer as in Realm. A deleted row leaves a
 * null slot, so other rows keep their indices, unlike Realm's native table, where removing a row
 * moves rows to new indices.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private static final List<Table> HANDLES = new ArrayList<Table>();

    private static final class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final Table linkTarget;
        boolean indexed;

        Column(String name, RealmFieldType type, boolean nullable, Table linkTarget) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.linkTarget = linkTarget;
        }
    }

    final SharedRealm sharedRealm;
    private final String name;
    private final long handle;
    private final List<Column> columns = new ArrayList<Column>();
    private long primaryKey = NO_MATCH;
    /** One cell array per row; null where a row was deleted. */
    ArrayList<Object[]> rows = new ArrayList<Object[]>();

    Table(SharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        synchronized (HANDLES) {
            HANDLES.add(this);
            this.handle = HANDLES.size();
        }
    }

    static Table fromHandle(long handle) {
        synchronized (HANDLES) {
            return HANDLES.get((int) handle - 1);
        }
    }

    public String getName() {
        return name;
    }

    public long getNativeTablePointer() {
        return handle;
    }

    // Columns

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        return addColumn(new Column(name, type, isNullable, null));
    }

    public long addColumnLink(RealmFieldType type, String name, Table table) {
        return addColumn(new Column(name, type, type == RealmFieldType.OBJECT, table));
    }

    private long addColumn(Column column) {
        synchronized (sharedRealm) {
            columns.add(column);
            for (int i = 0; i < rows.size(); i++) {
                Object[] old = rows.get(i);
                if (old != null) {
                    Object[] cells = new Object[columns.size()];
                    System.arraycopy(old, 0, cells, 0, old.length);
                    cells[old.length] = defaultValue(column);
                    rows.set(i, cells);
                }
            }
            return columns.size() - 1;
        }
    }

    /**
     * Only records the flag: lookups here still scan every row, unlike Realm, whose search index
     * serves them.
     */
    public void addSearchIndex(long columnIndex) {
        columns.get((int) columnIndex).indexed = true;
    }

    public void setPrimaryKey(long columnIndex) {
        primaryKey = columnIndex;
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long columnIndex) {
        return columns.get((int) columnIndex).name;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columns.get((int) columnIndex).type;
    }

    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public boolean isColumnNullable(long columnIndex) {
        return columns.get((int) columnIndex).nullable;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != NO_MATCH;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public boolean hasSearchIndex(long columnIndex) {
        return columnIndex >= 0 && columns.get((int) columnIndex).indexed;
    }

    public Table getLinkTarget(long columnIndex) {
        return columns.get((int) columnIndex).linkTarget;
    }

    /**
     * Same column names and types in the same order.
     */
    public boolean hasSameSchema(Table other) {
        if (other.columns.size() != columns.size()) {
            return false;
        }
        for (int i = 0; i < columns.size(); i++) {
            if (!columns.get(i).name.equals(other.columns.get(i).name) || columns.get(i).type != other.columns.get(i).type) {
                return false;
            }
        }
        return true;
    }

    // Rows

    private static Object defaultValue(Column column) {
        switch (column.type) {
            case INTEGER:
                return column.nullable ? null : 0L;
            case BOOLEAN:
                return column.nullable ? null : Boolean.FALSE;
            case DOUBLE:
                return column.nullable ? null : 0.0d;
            case LIST:
                return new ArrayList<Long>();
            default:
                return null;
        }
    }

    private Object normalize(long columnIndex, Object value) {
        if (value instanceof Number && getColumnType(columnIndex) == RealmFieldType.INTEGER) {
            return ((Number) value).longValue();
        }
        return value;
    }

    /**
     * Adds a row whose key cell holds primaryKeyValue and every other cell its default. With
     * validation, a key already in the table throws RealmPrimaryKeyConstraintException.
     */
    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean validation) {
        synchronized (sharedRealm) {
            sharedRealm.checkWrite();
            Object key = normalize(primaryKey, primaryKeyValue);
            if (validation && findFirst(primaryKey, key) != NO_MATCH) {
                throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            Object[] cells = new Object[columns.size()];
            for (int i = 0; i < cells.length; i++) {
                cells[i] = defaultValue(columns.get(i));
            }
            cells[(int) primaryKey] = key;
            rows.add(cells);
            return rows.size() - 1;
        }
    }

    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue) {
        return addEmptyRowWithPrimaryKey(primaryKeyValue, true);
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    boolean isAttached(long rowIndex) {
        synchronized (sharedRealm) {
            return rowIndex >= 0 && rowIndex < rows.size() && rows.get((int) rowIndex) != null;
        }
    }

    /**
     * Indices of the rows still present, in the order they were added.
     */
    public List<Long> getRowIndices() {
        synchronized (sharedRealm) {
            List<Long> indices = new ArrayList<Long>();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) != null) {
                    indices.add((long) i);
                }
            }
            return indices;
        }
    }

    /**
     * Deletes a row, then clears the object links that pointed at it and drops it from link lists.
     */
    @SuppressWarnings("unchecked")
    public void removeRow(long rowIndex) {
        synchronized (sharedRealm) {
            sharedRealm.checkWrite();
            if (!isAttached(rowIndex)) {
                throw new IllegalStateException("The row has already been deleted.");
            }
            rows.set((int) rowIndex, null);
            for (Table table : sharedRealm.getTables()) {
                for (int c = 0; c < table.columns.size(); c++) {
                    if (table.columns.get(c).linkTarget != this) {
                        continue;
                    }
                    for (Object[] cells : table.rows) {
                        if (cells == null) {
                            continue;
                        }
                        if (cells[c] instanceof List) {
                            ((List<Long>) cells[c]).removeAll(java.util.Collections.singleton(rowIndex));
                        } else if (cells[c] != null && (Long) cells[c] == rowIndex) {
                            cells[c] = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes every row, with the same link clearing as removeRow.
     */
    public void clear() {
        for (long rowIndex : getRowIndices()) {
            removeRow(rowIndex);
        }
    }

    /**
     * Copies rows only, with each link list copied one level; columns and the primary key are not
     * saved. Cancelling a transaction here therefore restores cell data but not columns added
     * during it, unlike Realm, where cancelling also undoes schema changes.
     */
    ArrayList<Object[]> copyRows() {
        ArrayList<Object[]> copy = new ArrayList<Object[]>(rows.size());
        for (Object[] cells : rows) {
            Object[] cellsCopy = cells == null ? null : cells.clone();
            if (cellsCopy != null) {
                for (int i = 0; i < cellsCopy.length; i++) {
                    if (cellsCopy[i] instanceof List) {
                        cellsCopy[i] = new ArrayList<Object>((List<?>) cellsCopy[i]);
                    }
                }
            }
            copy.add(cellsCopy);
        }
        return copy;
    }

    // Cells

    /**
     * Cell value: null, String, Long, Boolean, Double, a Long row index (object link) or a list of
     * them (link list). Reading a deleted row throws IllegalStateException.
     */
    public Object getValue(long columnIndex, long rowIndex) {
        synchronized (sharedRealm) {
            if (!isAttached(rowIndex)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            return rows.get((int) rowIndex)[(int) columnIndex];
        }
    }

    private void set(long columnIndex, long rowIndex, Object value) {
        synchronized (sharedRealm) {
            sharedRealm.checkWrite();
            if (!isAttached(rowIndex)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            if (value == null && !isColumnNullable(columnIndex)) {
                throw new IllegalArgumentException("Trying to set a non-nullable field '" + getColumnName(columnIndex) + "' to null.");
            }
            rows.get((int) rowIndex)[(int) columnIndex] = value;
        }
    }

    /**
     * isDefault is ignored here, as in every setter of this stub, while Realm passes it on to its
     * native write.
     */
    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLink(long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, targetRowIndex);
    }

    public void nullifyLink(long columnIndex, long rowIndex) {
        set(columnIndex, rowIndex, null);
    }

    // Finding

    private long findFirst(long columnIndex, Object value) {
        synchronized (sharedRealm) {
            for (int i = 0; i < rows.size(); i++) {
                Object[] cells = rows.get(i);
                if (cells != null && (value == null ? cells[(int) columnIndex] == null : value.equals(cells[(int) columnIndex]))) {
                    return i;
                }
            }
            return NO_MATCH;
        }
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    // The calls the proxies make through a table handle

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return fromHandle(nativeTablePtr).findFirstLong(columnIndex, value);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return fromHandle(nativeTablePtr).findFirstString(columnIndex, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return fromHandle(nativeTablePtr).findFirstNull(columnIndex);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        fromHandle(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        fromHandle(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        fromHandle(nativeTablePtr).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        fromHandle(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        fromHandle(nativeTablePtr).setDouble(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long targetRowIndex, boolean isDefault) {
        fromHandle(nativeTablePtr).setLink(columnIndex, rowIndex, targetRowIndex, isDefault);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        fromHandle(nativeTablePtr).nullifyLink(columnIndex, rowIndex);
    }

    public static long nativeGetLinkView(long nativeTablePtr, long columnIndex, long rowIndex) {
        return LinkView.handleOf(fromHandle(nativeTablePtr), columnIndex, rowIndex);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }
}
