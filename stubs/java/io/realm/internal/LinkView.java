/*
 * Stands in for Realm's link list: the list cell of one row, holding indices of rows in the
 * column's target table. A handle from Table.nativeGetLinkView packs the table handle, column and
 * row, so the static native* calls can find the cell again.
 */
package io.realm.internal;

import java.util.List;

/**
 * A link-list view over one Table cell that is a Java List of target row indices, rather than
 * Realm's native link view.
 */
public class LinkView {

    private final Table table;
    private final long columnIndex;
    private final long rowIndex;

    LinkView(Table table, long columnIndex, long rowIndex) {
        this.table = table;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
    }

    /**
     * Packs table, column and row into one long; fromHandle keeps only 8 column bits and 40 row
     * bits.
     */
    static long handleOf(Table table, long columnIndex, long rowIndex) {
        return (table.getNativeTablePointer() << 48) | (columnIndex << 40) | rowIndex;
    }

    private static LinkView fromHandle(long linkViewPtr) {
        return new LinkView(Table.fromHandle(linkViewPtr >>> 48), (linkViewPtr >>> 40) & 0xFF, linkViewPtr & 0xFFFFFFFFFFL);
    }

    @SuppressWarnings("unchecked")
    private List<Long> cell() {
        return (List<Long>) table.getValue(columnIndex, rowIndex);
    }

    public Table getTargetTable() {
        return table.getLinkTarget(columnIndex);
    }

    public long size() {
        synchronized (table.sharedRealm) {
            return cell().size();
        }
    }

    public long getTargetRowIndex(long pos) {
        synchronized (table.sharedRealm) {
            return cell().get((int) pos);
        }
    }

    public void add(long targetRowIndex) {
        insert(size(), targetRowIndex);
    }

    public void insert(long pos, long targetRowIndex) {
        synchronized (table.sharedRealm) {
            table.sharedRealm.checkWrite();
            cell().add((int) pos, targetRowIndex);
        }
    }

    public void remove(long pos) {
        synchronized (table.sharedRealm) {
            table.sharedRealm.checkWrite();
            cell().remove((int) pos);
        }
    }

    public void clear() {
        synchronized (table.sharedRealm) {
            table.sharedRealm.checkWrite();
            cell().clear();
        }
    }

    public static void nativeAdd(long linkViewPtr, long targetRowIndex) {
        fromHandle(linkViewPtr).add(targetRowIndex);
    }

    public static void nativeClear(long linkViewPtr) {
        fromHandle(linkViewPtr).clear();
    }
}
