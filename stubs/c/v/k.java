package c.v;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;

/** Adapter for the obfuscated name c.v.k: androidx.room.RoomDatabase. */
public abstract class k extends RoomDatabase {
    public final Tracker e = new Tracker();

    public void b() {
        assertNotMainThread();
    }

    public void c() {
        beginTransaction();
    }

    public void n() {
        setTransactionSuccessful();
    }

    public void f() {
        endTransaction();
    }

    /** The InvalidationTracker, read once the database is built. */
    public final class Tracker {
        public <T> LiveData<T> b(String[] tables, boolean inTransaction, Callable<T> computeFunction) {
            return getInvalidationTracker().createLiveData(tables, inTransaction, computeFunction);
        }
    }
}
