/*
 * Holds one named record whose entries form an open key-to-object map. Entries are written with
 * chained put calls and read back through typed getters that fall back to a default the caller
 * supplies. The class is Serializable so Data can save whole lists of records, and that save
 * succeeds only if every stored value is also serializable.
 */
package utils.datastorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataValue implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A HashMap, so getValues and read visit entries in no fixed order.
     */
    public final HashMap<String, Object> values = new HashMap<String, Object>();
    public final String name;

    public DataValue(String name) {
        this.name = name;
    }

    public DataValue put(String key, Object value) {
        this.values.put(key, value);
        return this;
    }

    public String getString(String key, String defaultValue) {
        Object obj = values.get(key);
        return obj != null ? obj.toString() : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        try {
            // A missing key throws a NullPointerException, which the catch turns into the default;
            // a stored Float 3.5 gives "3.5", which parseInt rejects, so that also returns the
            // default.
            return Integer.parseInt(values.get(key).toString());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public float getFloat(String key, float defaultValue) {
        try {
            return Float.parseFloat(values.get(key).toString());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object obj = values.get(key);
        // Only real Boolean objects count: a stored String "true" yields the default.
        if (obj instanceof Boolean) {
            return (boolean) obj;
        }
        return defaultValue;
    }

    public Object getObject(String key, Object defaultValue) {
        Object obj = values.get(key);
        return obj != null ? obj : defaultValue;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public List<DataCase> getValues() {
        List<DataCase> list = new ArrayList<DataCase>();
        for (Map.Entry<String, Object> entry : this.values.entrySet()) {
            list.add(new DataCase(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    public void read(DataCaseListener listener) {
        if (listener == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : this.values.entrySet()) {
            listener.handle(entry.getKey(), entry.getValue());
        }
    }
}
