/*
 * Abstract subclass of Divider that adds nothing of its own.
 */
package unnamed;

public abstract class SerializableBaseState extends Divider {}
