package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Runs a suspending block in a transaction of the database (Room's performInTransactionSuspending). */
public final class CompatTransactions {
    private CompatTransactions() {
    }

    public static Object compatTransactionCoroutineExecute(RoomDatabase database, Function1 block, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(database, block, continuation);
    }
}
