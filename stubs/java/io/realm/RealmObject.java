/*
 * Stands in for Realm's model base class. Its constructor lets a proxy take its realm and row
 * before the proxy's own constructor body runs; it has no fields, so Gson sees only the model's.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null;
    }

    public final boolean isManaged() {
        return RealmObject.isManaged(this);
    }

    /**
     * An unmanaged object is always valid; a managed one while its row exists and its Realm is
     * open.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return true;
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        Row row = proxyState.getRow$realm();
        return row != null && row.isAttached() && proxyState.getRealm$realm() != null && !proxyState.getRealm$realm().isClosed();
    }

    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    /**
     * Deletes the object's row (links to it are cleared); needs a write transaction. An unmanaged
     * object throws IllegalArgumentException.
     */
    public final void deleteFromRealm() {
        if (!(this instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) this).realmGet$proxyState();
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (!row.isAttached()) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        row.getTable().removeRow(row.getIndex());
    }
}
