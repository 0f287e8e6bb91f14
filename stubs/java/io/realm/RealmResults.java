/*
 * Stands in for Realm's query results: the rows a query matched, in table order or sorted. sort()
 * returns a new sorted result and leaves this one as it is.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final transient BaseRealm realm;
    private final transient Class<E> clazz;
    private final transient Table table;
    private final transient List<Long> rowIndices;

    RealmResults(BaseRealm realm, Class<E> clazz, Table table, List<Long> rowIndices) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.rowIndices = rowIndices;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return realm.get(clazz, rowIndices.get(location));
    }

    @Override
    public int size() {
        // The size is fixed when the result is made, so rows deleted later, even by
        // deleteAllFromRealm, still count here, whereas Realm's live result drops them.
        return rowIndices.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        final long columnIndex = RealmQuery.columnIndexOf(table, fieldName);
        final int direction = sortOrder == Sort.DESCENDING ? -1 : 1;
        List<Long> sorted = new ArrayList<Long>(rowIndices);
        Collections.sort(sorted, new Comparator<Long>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Long a, Long b) {
                Comparable<Object> left = (Comparable<Object>) table.getValue(columnIndex, a);
                Comparable<Object> right = (Comparable<Object>) table.getValue(columnIndex, b);
                int order = left == null ? (right == null ? 0 : -1) : (right == null ? 1 : left.compareTo(right));
                return direction * order;
            }
        });
        return new RealmResults<E>(realm, clazz, table, sorted);
    }

    /**
     * Deletes every row of this result still stored; needs a write transaction.
     */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        boolean deleted = false;
        for (long rowIndex : rowIndices) {
            if (table.getUncheckedRow(rowIndex).isAttached()) {
                table.removeRow(rowIndex);
                deleted = true;
            }
        }
        return deleted;
    }
}
