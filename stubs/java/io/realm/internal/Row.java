/*
 * Stands in for Realm's row accessor: reads and writes the cells of one table row.
 */
package io.realm.internal;

/**
 * Declares only part of Realm's Row, which also has accessors such as getFloat and getDate.
 */
public interface Row {

    long getIndex();

    Table getTable();

    boolean isAttached();

    String getString(long columnIndex);

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    double getDouble(long columnIndex);

    LinkView getLinkList(long columnIndex);

    long getLink(long columnIndex);

    boolean isNullLink(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    void setLong(long columnIndex, long value);

    void setDouble(long columnIndex, double value);

    void setLink(long columnIndex, long targetRowIndex);

    void nullifyLink(long columnIndex);
}
