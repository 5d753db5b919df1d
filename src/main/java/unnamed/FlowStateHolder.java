package unnamed;

import androidx.room.EntityUpsertAdapter;

/** Writes rows of one table: inserts each, or updates it when its id is already stored. */
public final class FlowStateHolder {
    public final int kind;
    public final boolean flag;
    public final EntityUpsertAdapter<Object> upsert;

    public FlowStateHolder(int kind, EntityInsertHandler insert, EntityUpdateHandler update, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.upsert = new EntityUpsertAdapter<>(insert, update);
    }

    public void merge(SupportSQLiteDatabase database, Object entity) {
        upsert.upsert(database, entity);
    }
}
