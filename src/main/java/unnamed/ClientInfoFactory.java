/*
 * Builds a ClientSession that describes the running app: the package name, version code, version
 * name and device details from DeviceInfoProvider, paired with a client id read from the request.
 * A static codec registers encoders for six types (events, settings, session, app info and device
 * info) in a SerializerRegistryBuilder and wraps them in a MultiTypeHolder. createClientInfo reads
 * the package info, builds an AppInfo, then the ClientSession. Any Throwable thrown on the way,
 * including PackageManager's checked lookup failure, reaches the caller unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class ClientInfoFactory {

    public static final ClientInfoFactory INSTANCE = new ClientInfoFactory();
    public static final MultiTypeHolder codec;

    static {
        // The codec can only encode the six classes registered here, and each is paired with its
        // own encoder singleton.
        SerializerRegistryBuilder builder = new SerializerRegistryBuilder();
        builder.a(KeyRotationEvent.class, KeyRotationEventEncoder.a);
        builder.a(SessionEvent.class, SessionEventEncoder.a);
        builder.a(ClientSettings.class, ClientSettingsEncoder.a);
        builder.a(ClientSession.class, ClientSessionEncoder.a);
        builder.a(AppInfo.class, AppInfoEncoder.a);
        builder.a(DeviceInfo.class, DeviceInfoEncoder.a);
        builder.d = true;
        codec = new MultiTypeHolder(builder, (byte) 16);
    }

    public static ClientSession createClientInfo(RequestContext request) {
        try {
            request.a();
            Context context = request.a;
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // From API 28, getLongVersionCode is read, because it also carries the high
            // version-code bits. Older releases only have the int versionCode field. Either way a
            // code of 42 becomes "42".
            String version = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
            request.a();
            String clientId = request.c.b;
            String versionName = packageInfo.versionName;
            request.a();
            DeviceInfo deviceInfo = DeviceInfoProvider.c(context);
            request.a();
            ArrayList deviceInfoList = DeviceInfoProvider.b(context);
            AppInfo appInfo = new AppInfo(
                    packageName,
                    versionName == null ? version : versionName,
                    version,
                    deviceInfo,
                    deviceInfoList);
            return new ClientSession(clientId, appInfo);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. The throw keyword only gives the compiler a
            // definite exit from the catch block.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as-is even when
        // it is a checked exception that is not declared.
        throw (T) thrown;
    }
}
