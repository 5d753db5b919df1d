/*
 * Final subclass of ElementBase that declares no members of its own.
 */
package unnamed;

public final class BluetoothEmptyState extends ElementBase {}
