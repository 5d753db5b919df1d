/*
 * Sets up process-wide state when the application starts: it stores the application context,
 * initializes sessions, creates and destroys a WebView once, and applies the stored diagnostics
 * preference to analytics and logging. It then builds a notifier, unless one is already stored in
 * NotifierHolder, and installs the listed extensions through ExtensionRegistry. A missing context
 * in ApplicationHolder ends onCreate early, so no extensions are installed and the default
 * extension is not added in that case.
 */
package com.dorlaza.meshchat;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.AndroidTarget;
import unnamed.Analytics;
import unnamed.AppHolder;
import unnamed.ApplicationHolder;
import unnamed.DefaultExtension;
import unnamed.DesktopTarget;
import unnamed.Diagnostics;
import unnamed.ErrorsKt;
import unnamed.Extension;
import unnamed.ExtensionErrors;
import unnamed.ExtensionRegistry;
import unnamed.Extensions;
import unnamed.InstallScope;
import unnamed.IosTarget;
import unnamed.ListsKt;
import unnamed.LogFlags;
import unnamed.NotificationConfig;
import unnamed.NotifierHolder;
import unnamed.PlatformContext;
import unnamed.SettingKey;
import unnamed.PrefsEditor;
import unnamed.PrefsStore;
import unnamed.SessionFactory;
import unnamed.SetsKt;
import unnamed.Visitor;
import unnamed.WebTarget;

public final class AndroidApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        AppHolder.context = this.getApplicationContext();
        SessionFactory.init();

        try {
            // A failure while creating or destroying this WebView is only printed, so startup goes
            // on without it.
            WebView.setWebContentsDebuggingEnabled(false);
            new WebView(this).destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        PrefsEditor prefs = PrefsStore.editor;
        // When the setting has never been stored, diagnostics default to on.
        boolean diagnosticsEnabled = PrefsStore.getBoolean(SettingKey.DIAGNOSTICS_ENABLED, true);

        Analytics.setEnabled(diagnosticsEnabled);

        // The same flag drives both analytics and logging, so the two stay in step.
        LogFlags.enabled = diagnosticsEnabled;

        NotificationConfig androidConfig = new NotificationConfig(R.mipmap.ic_launcher, null, null, 6);

        Iterable extensions = ListsKt.listOf(new Extension[]{Extension.INSTANCE});

        // A stored notifier is reused, so later calls in the same process skip building one.
        if (NotifierHolder.instance == null) {
            Context context = ApplicationHolder.context;

            // This reads ApplicationHolder.context, not the AppHolder.context set above; when it
            // is null, everything after this point is skipped.
            if (context == null) {
                Diagnostics.error("Application context is not available. androidx-startup is disabled or did not run — initialize with KMPNotifier.initialize(context, configuration, ...extensions) instead.");
                return;
            }

            PlatformContext platformContext = new PlatformContext(context);
            Visitor notifier = new Visitor(androidConfig, platformContext, (byte) 1);
            AndroidTarget platformTarget = AndroidTarget.INSTANCE;
            if (!platformTarget.equals(platformTarget)
                    && !platformTarget.equals(DesktopTarget.INSTANCE)
                    && !platformTarget.equals(IosTarget.INSTANCE)
                    && !platformTarget.equals(WebTarget.INSTANCE)) {
                ErrorsKt.reportUnsupported();
                return;
            }
            NotifierHolder.instance = notifier;
        }

        ExtensionRegistry.initialize();
        InstallScope scope = new InstallScope((byte) 17);

        for (Extension extension : (Iterable<Extension>) extensions) {
            Set visiting = new LinkedHashSet<>();
            Set installed = ExtensionRegistry.installed;
            // Extensions already recorded in the registry are skipped.
            if (!installed.contains(extension)) {
                if (!visiting.contains(extension)) {
                    visiting.add(extension);
                    try {
                        Extension.install(scope);
                    } catch (Throwable e) {
                        // An install failure is rethrown with the extension's name and ends
                        // onCreate.
                        throw new IllegalStateException("Failed to install KMPNotifier extension " + extension, e);
                    }
                    // An extension is recorded as installed only after install returns normally.
                    installed.add(extension);
                    continue;
                }
                ExtensionErrors.fail(extension, "Extension dependency cycle detected involving ");
            }
        }

        DefaultExtension defaultExtension = new DefaultExtension();
        // The field is replaced with a set that also holds the new default extension.
        Extensions.extensions = SetsKt.plus(Extensions.extensions, defaultExtension);
    }

}
