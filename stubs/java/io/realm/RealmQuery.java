/*
 * Stands in for Realm's query: each condition is added to this query (and returns it), all
 * conditions must hold, and the query can be run again with count, findFirst or findAll.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Condition> conditions = new ArrayList<Condition>();

    /** A field's column, the value it is compared with, and whether it must equal it. */
    private static final class Condition {
        final long columnIndex;
        final Object value;
        final boolean equal;

        Condition(long columnIndex, Object value, boolean equal) {
            this.columnIndex = columnIndex;
            this.value = value;
            this.equal = equal;
        }
    }

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    static long columnIndexOf(Table table, String fieldName) {
        long columnIndex = table.getColumnIndex(fieldName);
        if (columnIndex == Table.NO_MATCH) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        return columnIndex;
    }

    private RealmQuery<E> condition(String fieldName, RealmFieldType type, Object value, boolean equal) {
        long columnIndex = columnIndexOf(table, fieldName);
        if (table.getColumnType(columnIndex) != type) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not of type " + type);
        }
        conditions.add(new Condition(columnIndex, value instanceof Integer ? Long.valueOf((Integer) value) : value, equal));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, RealmFieldType.STRING, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, RealmFieldType.BOOLEAN, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, RealmFieldType.INTEGER, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, RealmFieldType.INTEGER, value, false);
    }

    private List<Long> matches() {
        realm.checkIfValid();
        List<Long> found = new ArrayList<Long>();
        for (long rowIndex : table.getRowIndices()) {
            boolean match = true;
            for (int i = 0; i < conditions.size() && match; i++) {
                Condition condition = conditions.get(i);
                Object cell = table.getValue(condition.columnIndex, rowIndex);
                boolean equal = condition.value == null ? cell == null : condition.value.equals(cell);
                match = equal == condition.equal;
            }
            if (match) {
                found.add(rowIndex);
            }
        }
        return found;
    }

    public long count() {
        return matches().size();
    }

    /**
     * The largest value of a number field among the matching rows, or null when there is none.
     */
    public Number max(String fieldName) {
        long columnIndex = columnIndexOf(table, fieldName);
        Number max = null;
        for (long rowIndex : matches()) {
            // A field that does not hold numbers fails here with ClassCastException, and only once
            // a matching row holds a value, whereas Realm's max throws IllegalArgumentException
            // for a field of the wrong type.
            Number value = (Number) table.getValue(columnIndex, rowIndex);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max;
    }

    public E findFirst() {
        List<Long> found = matches();
        return found.isEmpty() ? null : realm.get(clazz, found.get(0));
    }

    public RealmResults<E> findAll() {
        // The result keeps the rows matched at this call, whereas Realm's results are live and
        // follow later changes to the data.
        return new RealmResults<E>(realm, clazz, table, matches());
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }
}
