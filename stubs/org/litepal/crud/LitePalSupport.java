/*
 * Stand-in for LitePal's LitePalSupport (not served): the base of stored models. save() inserts
 * the model, or updates its row once it has been saved, and sets the model's "id".
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    private transient long baseObjId;

    public boolean save() {
        ContentValues values = LitePal.toValues(this);
        if (baseObjId > 0) {
            return LitePal.update(getClass(), values, baseObjId) > 0;
        }
        long id = LitePal.database(getClass()).insert(getClass().getSimpleName().toLowerCase(), null, values);
        if (id == -1) {
            return false;
        }
        assignId(id);
        return true;
    }

    /**
     * Records the row's key here and in the model's own "id" field, where it has one.
     */
    public void assignId(long id) {
        baseObjId = id;
        for (Class<?> c = getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                if (field.getType() == int.class) field.setInt(this, (int) id);
                else field.setLong(this, id);
                return;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
