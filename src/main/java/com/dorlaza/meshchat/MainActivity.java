/*
 * Styles the window's system bars before super.onCreate, then connects the permission helper held
 * by ChatStore to this activity and sets the Compose content. The window styler is chosen by SDK
 * level only the first time and is cached in WindowStylers.styler, so later activities reuse it.
 * The permission launcher must be registered before the lifecycle reaches STARTED, and onDestroy
 * clears the helper's activity and controller so it holds no reference to a destroyed activity.
 */
package com.dorlaza.meshchat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.LinkedHashMap;

import unnamed.Api28Styler;
import unnamed.Api29Styler;
import unnamed.Api30Styler;
import unnamed.Api35Styler;
import unnamed.ChatStore;
import unnamed.AppContent;
import unnamed.BackHandlers;
import unnamed.BaseActivity;
import unnamed.BuildFlags;
import unnamed.ComposeViewHelper;
import unnamed.ContractHolder;
import unnamed.Diagnostics;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.Palette;
import unnamed.PaletteSpec;
import unnamed.PermissionsHelper;
import unnamed.RegistrationObserver;
import unnamed.RegistryEntry;
import unnamed.ResultCallback;
import unnamed.ResultLauncher;
import unnamed.ResultRegistry;
import unnamed.StyledWindow;
import unnamed.StylerView;
import unnamed.WindowStyler;
import unnamed.WindowStylers;

public final class MainActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Create light and dark palette specs
        PaletteSpec lightSpec = new PaletteSpec(0, 0, new Palette((byte) 0));
        PaletteSpec darkSpec = new PaletteSpec(-419430401, -2145707237, new Palette((byte) 0));

        // Apply status bar styling
        View decorView = this.getWindow().getDecorView();
        WindowStyler styler = WindowStylers.styler;
        // The first match from the top wins. For example, SDK 33 fails the 35 check and gets
        // Api30Styler, while SDK 27 gets the base WindowStyler.
        if (styler == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                styler = new Api35Styler();
            } else if (sdk >= 30) {
                styler = new Api30Styler();
            } else if (sdk >= 29) {
                styler = new Api29Styler();
            } else if (sdk >= 28) {
                styler = new Api28Styler();
            } else {
                styler = new WindowStyler();
            }
            WindowStylers.styler = styler;
        }
        StyledWindow runnable = new StyledWindow(styler, lightSpec, darkSpec, this, decorView);

        // Attach a hidden marker view once, so the styling is re-applied on layout
        ViewGroup group = (ViewGroup) decorView;
        boolean attached = false;
        // A child whose tag is a WindowStyler marks an earlier attachment, so a second marker view
        // is never added.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof WindowStyler) {
                attached = true;
                break;
            }
        }
        if (!attached) {
            Context context = group.getContext();
            View view = new StylerView(runnable, context);
            // The tag is what the scan above looks for when it decides whether a marker is already
            // present.
            view.setTag(styler);
            // The value 8 is View.GONE, so the marker takes no space and is not drawn.
            view.setVisibility(8);
            view.setWillNotDraw(true);
            group.addView(view);
        }

        // The styling is applied once right away, rather than waiting for the first layout.
        runnable.run();
        Window window = this.getWindow();
        styler.prepare(window);

        super.onCreate(savedInstanceState);

        boolean isDebug = (this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        // Handle initial screenshot logic
        Intent intent = this.getIntent();
        if (intent != null) {
            String screenshotName = intent.getStringExtra("screenshot");
            if (screenshotName != null) {
                // The screenshot extra is honored only on debuggable builds. On a debug build, an
                // extra of "home" turns logging on and sets chatsDirectory to "home"; on a release
                // build the extra is ignored.
                String screenshotTarget = isDebug ? screenshotName : null;
                if (screenshotTarget != null) {
                    BuildFlags.loggingEnabled = true;

                    BuildFlags.chatsDirectory = screenshotTarget;
                }
            }
        }

        ChatStore container = ChatStore.instance;
        if (container != null) {
            PermissionsHelper handler = (PermissionsHelper) container.permissionsHandler.getValue();
            if (handler != null) {
                handler.activity = this;

                // Register the permission request launcher before the activity is started
                ContractHolder contract = new ContractHolder((byte) 3);
                ResultCallback callback = new ResultCallback(handler, (byte) 1);
                ResultRegistry registry = this.resultRegistry;
                // The counter makes every key unique, giving "activity_rq#0" and then
                // "activity_rq#1" on the next call.
                String key = "activity_rq#" + requestCounter.getAndIncrement();
                LinkedHashMap containers = registry.lifecycleContainers;
                LifecycleTracker lifecycle = this.lifecycle;
                // A state of STARTED or anything later compares at zero or above, so registration
                // is refused at that point.
                if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
                    String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                            + ". LifecycleOwners must call register before they are STARTED.";
                    throw new IllegalStateException(message);
                }
                registry.registerKey(key);
                RegistryEntry entry = (RegistryEntry) containers.get(key);
                // An entry already stored for this key is reused; otherwise a new entry is bound
                // to this activity's lifecycle.
                if (entry == null) {
                    entry = new RegistryEntry(lifecycle);
                }
                RegistrationObserver observer = new RegistrationObserver(registry, key, callback, contract);
                entry.lifecycle.addObserver(observer);
                entry.observers.add(observer);
                containers.put(key, entry);

                // The controller launches requests under the same key that was just registered,
                // which ties the results back to the callback.
                handler.controller = new ResultLauncher(registry, key, contract, (byte) 0);
            }

            // Set Compose content
            ComposeViewHelper.setComposeContent(this, AppContent.content);
            // Returning here skips the error below, which is reached only when ChatStore has no
            // instance.
            return;
        }
        Diagnostics.error("AppContainer not initialized. Call AppContainer.init() first.");
    }

    /** A back press goes to what is on screen first; the activity finishes only when nothing takes it. */
    @Override
    public final void onBackPressed() {
        if (!BackHandlers.dispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ChatStore container = ChatStore.instance;
        if (container != null) {
            PermissionsHelper handler = (PermissionsHelper) container.permissionsHandler.getValue();
            if (handler != null) {
                // Both references are cleared, so the helper cannot launch a request against this
                // destroyed activity.
                handler.activity = null;
                handler.controller = null;
            }
            return;
        }
        // As in onCreate, a missing ChatStore instance is reported as an error rather than thrown.
        Diagnostics.error("AppContainer not initialized. Call AppContainer.init() first.");
    }
}
