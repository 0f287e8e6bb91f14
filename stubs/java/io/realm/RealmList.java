/*
 * Stands in for Realm's list: unmanaged it is a plain list; managed it reads and writes a row's
 * link list, and adding an unmanaged object copies it into the Realm first.
 */
package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final transient Class<E> clazz;
    private final transient LinkView view;
    private final transient BaseRealm realm;
    private final transient List<E> unmanagedList;

    public RealmList() {
        this.clazz = null;
        this.view = null;
        this.realm = null;
        this.unmanagedList = new ArrayList<E>();
    }

    RealmList(Class<E> clazz, LinkView view, BaseRealm realm) {
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
        this.unmanagedList = null;
    }

    public boolean isManaged() {
        return realm != null;
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        return realm.get(clazz, view.getTargetRowIndex(location));
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) view.size();
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            // Null goes into an unmanaged list unchanged here, unlike Realm, whose RealmList
            // throws IllegalArgumentException for a null value in either mode.
            unmanagedList.add(location, object);
        } else {
            realm.checkIfValid();
            view.insert(location, rowIndexOf(object));
        }
        modCount++;
    }

    @Override
    public E remove(int location) {
        E removed = get(location);
        if (!isManaged()) {
            unmanagedList.remove(location);
        } else {
            view.remove(location);
        }
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            realm.checkIfValid();
            view.clear();
        }
        modCount++;
    }

    /**
     * The row to link: an unmanaged object is copied in (or updates its stored row); an object of
     * another Realm instance throws IllegalArgumentException.
     */
    private long rowIndexOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        if (RealmObject.isManaged(object)) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != realm) {
                throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
            }
            return proxyState.getRow$realm().getIndex();
        }
        // Every unmanaged object is copied in with copyToRealmOrUpdate here, whereas Realm's
        // RealmList uses copyToRealm for a class without a primary key.
        E managed = ((Realm) realm).copyToRealmOrUpdate(object);
        return ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getIndex();
    }
}
