/*
 * Reads each remaining cursor row into a list of TransportContext, using column 1 as the name,
 * column 2 mapped through TransportTypeMapper and column 3 decoded from Base64.
 */
package app.store;

import android.database.Cursor;
import android.util.Base64;

import app.transport.PayloadEncoding;
import app.transport.Priority;

import app.backend.TransportContext;

import java.util.ArrayList;

import app.mapping.TransportTypeMapper;

public final class BackendRowMapper implements RowMapper {
    public static final BackendRowMapper INSTANCE = new BackendRowMapper();

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        PayloadEncoding encoding = EventStore.encoding;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            String string = cursor.getString(1);
            if (string != null) {
                Priority fromCode = TransportTypeMapper.fromCode(cursor.getInt(2));
                String string2 = cursor.getString(3);
                // Column 3 is decoded with default Base64 flags, and a null column stays null.
                arrayList.add(new TransportContext(string, string2 == null ? null : Base64.decode(string2, 0), fromCode));
            } else {
                // A null name in any row aborts the whole mapping with NullPointerException,
                // discarding the rows already read.
                throw new NullPointerException("Null backendName");
            }
        }
        return arrayList;
    }
}
