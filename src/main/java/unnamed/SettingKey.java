/*
 * Lists the twelve setting keys. ordinal() follows declaration order, so reordering the constants
 * changes those values.
 */
package unnamed;

public enum SettingKey {
    USER,
    AUTH_TOKEN,
    SESSION,
    IS_PREMIUM_USER,
    USER_PREMIUM_PLAN,
    THEME_MODE,
    RELAY_ENABLED,
    CONTACT_KEYS,
    ONBOARDING_DISMISSED,
    SHOW_ADVANCED_INFO,
    DIAGNOSTICS_ENABLED,
    PEER_ID_DERIVATION_MIGRATED
}
