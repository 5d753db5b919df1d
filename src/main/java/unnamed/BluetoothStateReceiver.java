/*
 * Broadcast receiver for Bluetooth adapter state changes: when the new state is off it calls
 * stopAdvertising on the driver it was given, and it ignores every other state.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stops the peripheral driver's advertising and GATT server when the Bluetooth adapter turns off. */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final BlePeripheralDriver driver;
    public final byte kind;

    public BluetoothStateReceiver(BlePeripheralDriver driver, byte kind) {
        this.driver = driver;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing state extra reads as -1, which is never STATE_OFF, so such an intent is
        // ignored.
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
            driver.stopAdvertising();
        }
    }
}
