/*
 * Acts as one Function1 whose behaviour is chosen by kind. Row mapper cases read a CursorReader by
 * zero-based column. One case runs an insert through SqlBinder. Several cases call a passed emit
 * function with the table name "translations", "bookmarks" or "bookmark_tag". The rest are small
 * converters or cases that only null-check the argument and return Unit. The argument's expected
 * type differs per case, and a mismatch throws ClassCastException.
 */
package app.data.sqlite;

import android.content.Context;
import android.text.SpannableString;

import com.hiwaselah.salafe.R;

import events.Event;

import ia.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import queries.LongRow;

import translation.TranslationRow;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores other and always sets kind 8, the single-column Long row mapper.
     */
    public MappingFunction(MappingFunction other) {
        this.kind = 8;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SqlBinder binder = (SqlBinder) obj;
                Intrinsics.checkNotNullParameter(binder, "$this$execute");
                // The long result is boxed as the return value. A BoundQuery throws
                // UnsupportedOperationException here, while a SqlStatementBinder runs the insert.
                return binder.executeInsert();
            }
            case 1:
                Intrinsics.checkNotNullParameter((Event) obj, "it");
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((r0.d_2) obj, "$this$LinearProgressIndicator");
                return unit;
            case 3:
                // For example, 1.5f becomes "1.5".
                return String.valueOf(((Float) obj).floatValue());
            case 4: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                String string = context.getString(R.string.audio_manager_database);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 5:
                Intrinsics.checkNotNullParameter((Context) obj, "<unused var>");
                // Always returns the empty string, whatever context is given.
                return "";
            case 6: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("translations");
                return unit;
            }
            case 7: {
                Long arg = (Long) obj;
                // arg is not null-checked, so a null Long goes into the row as null.
                return new LongRow(arg);
            }
            case 8: {
                CursorReader cursor = (CursorReader) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Unlike cases 19, 24 and 26, column 0 may be NULL here, and the row then holds
                // null.
                Long value = cursor.readLong(0);
                return new LongRow(value);
            }
            case 9: {
                CursorReader cursor = (CursorReader) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long id = cursor.readLong(0);
                // Columns 0, 1, 4, 5, 7, 8 and 9 must be non-NULL or checkNotNull throws
                // NullPointerException; columns 2, 3 and 6 may be NULL.
                Intrinsics.checkNotNull(id);
                String column1 = cursor.readString(1);
                Intrinsics.checkNotNull(column1);
                String column2 = cursor.readString(2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                Intrinsics.checkNotNull(column4);
                String column5 = cursor.readString(5);
                Intrinsics.checkNotNull(column5);
                String column6 = cursor.readString(6);
                Long column7 = cursor.readLong(7);
                Intrinsics.checkNotNull(column7);
                Long column8 = cursor.readLong(8);
                Intrinsics.checkNotNull(column8);
                Long column9 = cursor.readLong(9);
                Intrinsics.checkNotNull(column9);
                // Column 4 is passed before columns 1, 2 and 3. The casts to int keep only the low
                // 32 bits, so a stored value outside int range wraps.
                return new TranslationRow(id.longValue(), column4, column1, column2, column3, column5, column6,
                        (int) column7.longValue(), (int) column8.longValue(), (int) column9.longValue());
            }
            case 10: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("translations");
                return unit;
            }
            case 11: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("translations");
                return unit;
            }
            case 12: {
                CharSequence text = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return unit;
            }
            case 13:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Random value in [65536, 2147483647].
                return Y9.d_2.y.a().nextInt(2147418112) + 65536;
            case 14:
                // Returns true only for a null argument.
                return obj == null;
            case 15:
                ((Integer) obj).intValue();
                return new SpannableString("");
            case 16: {
                da.d_2 match = (da.d_2) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                return match.a();
            }
            case 17: {
                da.d_2 match = (da.d_2) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                return match.a();
            }
            case 18: {
                M9.g_2 element = (M9.g_2) obj;
                // Returns the element as r_2 when it is one, and null for any other element.
                return element instanceof r_2 ? (r_2) element : null;
            }
            case 19: {
                CursorReader cursor = (CursorReader) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long value = cursor.readLong(0);
                // Column 0 must be non-NULL here or checkNotNull throws; the boxed Long is
                // returned as is.
                Intrinsics.checkNotNull(value);
                return value;
            }
            case 20: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmarks");
                return unit;
            }
            case 21: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmarks");
                return unit;
            }
            case 22: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmarks");
                return unit;
            }
            case 23: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmarks");
                return unit;
            }
            case 24: {
                CursorReader cursor = (CursorReader) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long value = cursor.readLong(0);
                Intrinsics.checkNotNull(value);
                return value;
            }
            case 25: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmarks");
                return unit;
            }
            case 26: {
                CursorReader cursor = (CursorReader) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Long value = cursor.readLong(0);
                Intrinsics.checkNotNull(value);
                return value;
            }
            case 27: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmark_tag");
                return unit;
            }
            case 28: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmark_tag");
                return unit;
            }
            // Covers kind 29 and any other kind not listed above.
            default: {
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("bookmark_tag");
                return unit;
            }
        }
    }
}
