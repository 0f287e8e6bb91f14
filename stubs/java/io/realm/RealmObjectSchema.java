/*
 * Stands in for Realm's class schema: adds the columns a proxy declares to its table.
 */
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {

    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    /**
     * A primary key is also indexed; a field that is not required may hold null.
     */
    RealmObjectSchema add(String fieldName, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        long columnIndex = table.addColumn(type, fieldName, !required);
        if (indexed || primary) {
            table.addSearchIndex(columnIndex);
        }
        if (primary) {
            table.setPrimaryKey(columnIndex);
        }
        return this;
    }

    RealmObjectSchema add(String fieldName, RealmFieldType type, RealmObjectSchema linkedTo) {
        table.addColumnLink(type, fieldName, linkedTo.table);
        return this;
    }
}
