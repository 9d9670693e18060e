// Stand-in for LitePal (org.litepal): a small ORM over Android's SQLite; one table per model class,
// one column per plain field. Database name and version come from assets/litepal.xml.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LitePal {
    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    private static final Set<Class<?>> sTables = new HashSet<>();

    private LitePal() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            if (sContext == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            String name = "litepal";
            int version = 1;
            try (InputStream in = sContext.getAssets().open("litepal.xml");
                 Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                String xml = scanner.hasNext() ? scanner.next() : "";
                // Only dbname and version are read from litepal.xml. Its mapping list is ignored,
                // so any model class gets a table on first use. Real LitePal maps only the classes
                // listed there.
                Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(xml);
                if (m.find()) name = m.group(1);
                m = Pattern.compile("<version\\s+value\\s*=\\s*\"(\\d+)\"").matcher(xml);
                if (m.find()) version = Integer.parseInt(m.group(1));
            } catch (Exception ignored) {
                // no litepal.xml: default name and version
            }
            if (!name.endsWith(".db")) name += ".db";
            // A version change does nothing here, because onCreate and onUpgrade are empty. Real
            // LitePal rebuilds its mapped tables on upgrade. Here, columns are only added lazily
            // by table().
            sHelper = new SQLiteOpenHelper(sContext, name, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        FluentQuery query = new FluentQuery();
        if (ids != null && ids.length > 0) {
            StringBuilder in = new StringBuilder("id in (");
            String[] args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                in.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids[i]);
            }
            query.mWhere = in.append(")").toString();
            query.mWhereArgs = args;
        }
        return query(modelClass, query);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = findAll(modelClass, id);
        return list.isEmpty() ? null : list.get(0);
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = table(modelClass);
        if (conditions == null || conditions.length == 0) return db.delete(tableName(modelClass), null, null);
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return db.delete(tableName(modelClass), conditions[0], args);
    }

    public static synchronized int delete(Class<?> modelClass, long id) {
        return table(modelClass).delete(tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static synchronized <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T model : models) store(model);
            db.setTransactionSuccessful();
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /** Inserts the model's row, or updates it when the model was saved before. */
    public static synchronized void store(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = table(modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(modelClass)) put(values, f.getName(), f.get(model));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        long id = model.getBaseObjId();
        if (id > 0) {
            db.update(tableName(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
        } else {
            id = db.insertOrThrow(tableName(modelClass), null, values);
            setBaseObjId(model, id);
        }
    }

    static synchronized <T> List<T> query(Class<T> modelClass, FluentQuery q) {
        SQLiteDatabase db = table(modelClass);
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor c = db.query(tableName(modelClass), null, q.mWhere, q.mWhereArgs, null, null, q.mOrder, q.mLimit)) {
            while (c.moveToNext()) {
                T model = newInstance(modelClass);
                for (Field f : fields) {
                    int index = c.getColumnIndex(f.getName().toLowerCase(Locale.ROOT));
                    if (index >= 0 && !c.isNull(index)) f.set(model, read(c, index, f.getType()));
                }
                if (model instanceof LitePalSupport) setBaseObjId((LitePalSupport) model, c.getLong(c.getColumnIndexOrThrow("id")));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static void setBaseObjId(LitePalSupport model, long id) {
        try {
            Field base = LitePalSupport.class.getDeclaredField("baseObjId");
            base.setAccessible(true);
            base.setLong(model, id);
            for (Class<?> k = model.getClass(); k != null && k != LitePalSupport.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (!f.getName().equalsIgnoreCase("id") || Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    if (f.getType() == long.class || f.getType() == Long.class) f.set(model, id);
                    else if (f.getType() == int.class || f.getType() == Integer.class) f.set(model, (int) id);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /**
     * Fields of any other type, such as a Date, byte[] or an associated model, get no column, so
     * they are never stored or read back. Real LitePal stores dates and maps associations.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) return "text";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) return "integer";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "real";
        return null;
    }

    /** The plain fields stored as columns; an "id" field is the row id, not a column. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                if (f.getName().equalsIgnoreCase("id") || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = getDatabase();
        if (sTables.contains(modelClass)) return db;
        String table = tableName(modelClass);
        // Each model class's table is created and widened the first time that class is used in
        // this process. Columns are only ever added, never dropped or retyped. A renamed field
        // therefore leaves its old column in place and starts a new column of nulls.
        db.execSQL("create table if not exists " + table + " (id integer primary key autoincrement)");
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("pragma table_info(" + table + ")", null)) {
            while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
        }
        for (Field f : columns(modelClass)) {
            String column = f.getName().toLowerCase(Locale.ROOT);
            if (!existing.contains(column)) db.execSQL("alter table " + table + " add column " + column + " " + sqlType(f.getType()));
        }
        sTables.add(modelClass);
        return db;
    }

    private static void put(ContentValues values, String name, Object value) {
        String key = name.toLowerCase(Locale.ROOT);
        if (value == null) values.putNull(key);
        else if (value instanceof Boolean) values.put(key, (Boolean) value ? 1 : 0);
        else if (value instanceof Character) values.put(key, value.toString());
        else if (value instanceof Number) {
            if (value instanceof Float || value instanceof Double) values.put(key, ((Number) value).doubleValue());
            else values.put(key, ((Number) value).longValue());
        } else values.put(key, value.toString());
    }

    private static Object read(Cursor c, int index, Class<?> type) {
        if (type == String.class) return c.getString(index);
        if (type == char.class || type == Character.class) {
            String s = c.getString(index);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (type == int.class || type == Integer.class) return c.getInt(index);
        if (type == long.class || type == Long.class) return c.getLong(index);
        if (type == short.class || type == Short.class) return c.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) c.getInt(index);
        if (type == boolean.class || type == Boolean.class) return c.getInt(index) != 0;
        if (type == float.class || type == Float.class) return c.getFloat(index);
        return c.getDouble(index);
    }
}
