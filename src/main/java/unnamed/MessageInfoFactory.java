/*
 * Interface for checking whether a message class is handled and supplying the schema info for it.
 */
package unnamed;

public interface MessageInfoFactory {

    boolean isSupported(Class messageType);

    MessageSchemaInfo messageInfoFor(Class messageType);
}
