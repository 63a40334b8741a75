/*
 * Immutable name and value pair, one per entry of a DataValue's map.
 */
package utils.datastorage;

public class DataCase {
    public final String name;
    public final Object value;

    protected DataCase(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
