/*
 * Stands in for Realm's shared native store: one in-memory database per file path, shared by
 * every thread's Realm instance of that path, with its tables, the write lock, and a copy of the
 * tables taken when a write transaction begins so that cancelling it can restore them. Data lives
 * as long as the process.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedRealm {

    private static final Map<String, SharedRealm> STORES = new HashMap<String, SharedRealm>();

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Thread writer;
    private Map<Table, ArrayList<Object[]>> beforeTransaction;

    private SharedRealm(String path) {
        this.path = path;
    }

    public static synchronized SharedRealm getInstance(String path) {
        SharedRealm store = STORES.get(path);
        if (store == null) {
            store = new SharedRealm(path);
            STORES.put(path, store);
        }
        return store;
    }

    public String getPath() {
        return path;
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /**
     * Returns the table of that name, creating an empty one the first time.
     */
    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name);
            tables.put(name, table);
        }
        return table;
    }

    synchronized List<Table> getTables() {
        return new ArrayList<Table>(tables.values());
    }

    /**
     * Waits for another thread's write transaction to end, then starts one for this thread.
     */
    public void beginTransaction() {
        writeLock.lock();
        synchronized (this) {
            writer = Thread.currentThread();
            beforeTransaction = new HashMap<Table, ArrayList<Object[]>>();
            for (Table table : tables.values()) {
                beforeTransaction.put(table, table.copyRows());
            }
        }
    }

    public void commitTransaction() {
        synchronized (this) {
            beforeTransaction = null;
            writer = null;
        }
        writeLock.unlock();
    }

    /**
     * Puts every table back as it was when the transaction began.
     */
    public void cancelTransaction() {
        synchronized (this) {
            for (Map.Entry<Table, ArrayList<Object[]>> entry : beforeTransaction.entrySet()) {
                entry.getKey().rows = entry.getValue();
            }
            beforeTransaction = null;
            writer = null;
        }
        writeLock.unlock();
    }

    /**
     * True when the calling thread holds this store's write transaction.
     */
    public synchronized boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    synchronized void checkWrite() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
