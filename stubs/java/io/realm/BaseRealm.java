/*
 * Stands in for Realm's base instance: one per thread and file, reference-counted by
 * Realm.getDefaultInstance() and close(). It runs write transactions on the shared in-memory store
 * (a nested beginTransaction throws, cancelTransaction rolls back) and hands the proxies their
 * realm, row and column info through objectContext while they are built.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final long threadId;
    final RealmConfiguration configuration;
    final SharedRealm sharedRealm;
    final RealmSchema schema;
    int referenceCount;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.sharedRealm = SharedRealm.getInstance(configuration.getPath());
        this.schema = new RealmSchema(this);
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        synchronized (sharedRealm) {
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                mediator.createRealmObjectSchema(clazz, schema);
            }
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                schema.putColumnInfo(clazz, mediator.validateTable(clazz, sharedRealm, false));
            }
        }
    }

    public String getPath() {
        return configuration.getPath();
    }

    /**
     * Throws IllegalStateException once this instance is closed.
     */
    protected void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    boolean isClosed() {
        return closed;
    }

    public void beginTransaction() {
        checkIfValid();
        if (sharedRealm.isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        sharedRealm.cancelTransaction();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    /**
     * Counts down one open, on the instance's own thread only (another thread's close throws
     * IllegalStateException, as in Realm); the last close cancels an open transaction of this
     * thread and makes the instance and its objects unusable. Closing more often than opened only
     * logs a warning.
     */
    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        synchronized (Realm.class) {
            if (closed) {
                RealmLog.warn("Calling close() on a Realm that is already closed: %s", getPath());
                return;
            }
            if (--referenceCount > 0) {
                return;
            }
            if (sharedRealm.isInTransaction()) {
                sharedRealm.cancelTransaction();
            }
            closed = true;
            Realm.forget(this);
        }
    }

    /**
     * A managed object of clazz over the given row.
     */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        Table table = schema.getTable(clazz);
        return configuration.getSchemaMediator().newInstance(clazz, this, table.getUncheckedRow(rowIndex),
                schema.getColumnInfo(clazz), false, Collections.<String>emptyList());
    }

    /**
     * Hands a proxy under construction its realm, row and column info.
     */
    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
