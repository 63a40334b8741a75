/*
 * Callback that Data.read invokes once per stored DataValue, in list order.
 */
package utils.datastorage;

public interface DataValueListener {
    void handleData(DataValue dataValue);
}
