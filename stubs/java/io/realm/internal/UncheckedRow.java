/*
 * Stands in for Realm's row accessor: one row of an in-memory Table, found by its index, which
 * stays the same for the row's lifetime. Reading a deleted row throws IllegalStateException.
 */
package io.realm.internal;

/**
 * A row accessor holding a Table and a fixed row index rather than a native row pointer as in
 * Realm. Every getter and setter goes through the Table's cells, and the setters always pass
 * isDefault as false.
 */
public class UncheckedRow implements Row {

    private final Table table;
    private final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isAttached() {
        return table.isAttached(index);
    }

    @Override
    public String getString(long columnIndex) {
        return (String) table.getValue(columnIndex, index);
    }

    @Override
    public long getLong(long columnIndex) {
        return (Long) table.getValue(columnIndex, index);
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        return (Boolean) table.getValue(columnIndex, index);
    }

    @Override
    public double getDouble(long columnIndex) {
        return (Double) table.getValue(columnIndex, index);
    }

    @Override
    public LinkView getLinkList(long columnIndex) {
        return new LinkView(table, columnIndex, index);
    }

    @Override
    public long getLink(long columnIndex) {
        Long target = (Long) table.getValue(columnIndex, index);
        return target == null ? Table.NO_MATCH : target;
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        return table.getValue(columnIndex, index) == null;
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, index, value, false);
    }

    @Override
    public void setNull(long columnIndex) {
        table.setNull(columnIndex, index, false);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        table.setBoolean(columnIndex, index, value, false);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, index, value, false);
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        table.setDouble(columnIndex, index, value, false);
    }

    @Override
    public void setLink(long columnIndex, long targetRowIndex) {
        table.setLink(columnIndex, index, targetRowIndex, false);
    }

    @Override
    public void nullifyLink(long columnIndex) {
        table.nullifyLink(columnIndex, index);
    }
}
