/*
 * Launches a document picker through an ActivityLauncher with the stored MIME types. It first
 * writes a mode label into a shared state, then returns either a success marker or a
 * LaunchFailure. Mode 0 writes the multiple-file label and every other mode writes the single-file
 * label. Both branches then launch the same way and turn the same two exceptions into failures.
 */
package unnamed;

import android.content.ActivityNotFoundException;

public final class FilePickerLauncher implements Provider2 {
    public final ActivityLauncher launcher;
    public final String[] mimeTypes;
    public final ColorProvider state;
    public final byte mode;

    public FilePickerLauncher(ColorProvider state, ActivityLauncher launcher, String[] strArr, byte b2) {
        this.mode = b2;
        this.state = state;
        this.launcher = launcher;
        this.mimeTypes = strArr;
    }

    @Override
    public final Object invoke() {
        byte b2 = mode;
        Object openResult;
        String[] strArr = this.mimeTypes;
        ActivityLauncher activityLauncher = this.launcher;
        ColorProvider pickerState = this.state;
        switch (b2) {
            case 0 -> {
                // The label is written before launching, so it stays set even when the launch
                // fails.
                pickerState.setValue("file_multiple");
                openResult = LaunchResult.success;
                try {
                    activityLauncher.launch(strArr);
                } catch (ActivityNotFoundException throwable) {
                    // A missing handler activity gives a failure whose second argument is true,
                    // while a SecurityException gives false. Any other exception propagates to the
                    // caller.
                    return new LaunchFailure(new FilePickerException("No Android activity is available to open the file picker.", throwable, (byte) 3), true);
                } catch (SecurityException throwable) {
                    return new LaunchFailure(new FilePickerException("Android rejected the file picker launch.", throwable, (byte) 3), false);
                }
                // Success is returned only when launch returns normally.
                return openResult;
            } default -> {
                pickerState.setValue("file_single");
                openResult = LaunchResult.success;
                try {
                    activityLauncher.launch(strArr);
                } catch (ActivityNotFoundException throwable) {
                    return new LaunchFailure(new FilePickerException("No Android activity is available to open the file picker.", throwable, (byte) 3), true);
                } catch (SecurityException throwable) {
                    return new LaunchFailure(new FilePickerException("Android rejected the file picker launch.", throwable, (byte) 3), false);
                }
                return openResult;
            }
        }
    }
}
