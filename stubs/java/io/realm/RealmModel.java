/*
 * Stands in for Realm's marker interface of stored model classes.
 */
package io.realm;

public interface RealmModel {
}
