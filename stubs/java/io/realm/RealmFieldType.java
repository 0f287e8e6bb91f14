/*
 * Stands in for Realm's column types: the kinds of cell the in-memory tables hold.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DOUBLE,
    OBJECT,
    LIST
}
