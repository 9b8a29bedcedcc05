/*
 * Static helpers that each assign one dependency into a field of an existing SoltaTiaApp,
 * overwriting what the field held, so a second call replaces the earlier value.
 */
package app.attrs;

import app.soltatia.SoltaTiaApp;
import app.soltatia.utils.FeatureFlagManager;
import app.soltatia.widgets.PurchaseManager;

import dagger.MembersInjector;

import app.soltatia.push.SendBirdPushHandler;

/**
 * Abstract with only static methods, so it cannot be instantiated directly and callers use it
 * through the class name.
 */
public abstract class SoltaTiaAppInjector implements MembersInjector {
    public static void injectFeatureFlagManager(SoltaTiaApp instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }

    public static void injectWidgetManager(SoltaTiaApp instance, PurchaseManager purchaseManager) {
        instance.widgetRegistry = purchaseManager;
    }

    public static void injectDispatcher(SoltaTiaApp instance, SendBirdPushHandler sendBirdPushHandler) {
        instance.pushHandler = sendBirdPushHandler;
    }
}
