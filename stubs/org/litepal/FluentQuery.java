/*
 * Stand-in for LitePal's FluentQuery (not served): a query built from a where clause with its
 * arguments and an order, run by find().
 */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private String selection;
    private String[] selectionArgs;
    private String orderBy;

    /**
     * conditions[0] is the where clause with ? placeholders, the rest its arguments.
     */
    public FluentQuery where(String... conditions) {
        selection = conditions[0];
        selectionArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.database(modelClass).query(LitePal.tableName(modelClass), null,
                selection, selectionArgs, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                result.add(LitePal.fromCursor(modelClass, cursor));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
