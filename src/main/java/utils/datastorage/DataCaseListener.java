/*
 * Callback receiving each key and value of a DataValue, one call per entry.
 */
package utils.datastorage;

public interface DataCaseListener {
    void handle(String key, Object value);
}
