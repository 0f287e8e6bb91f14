/*
 * Holds one Realm instance, fixed at construction and returned by getRealm.
 */
package com.cybevel.taxiclick.holder;

import io.realm.Realm;

public class RealmHolder {
  private Realm realm;

  public RealmHolder(Realm realm) {
    this.realm = realm;
  }

  public Realm getRealm() {
    return realm;
  }
}
