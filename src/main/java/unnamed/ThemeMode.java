package unnamed;

/** Light or dark theme. */
public enum ThemeMode implements ThemeOption {
  LIGHT, DARK;

  /** Shared helper instance for this enum, created with tag 20. */
  public static final LegacyPlatformStore code = new LegacyPlatformStore((byte) 20);

  private ThemeMode() {
  }
}
