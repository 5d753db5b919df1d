package unnamed;

/** Turns the light appearance (dark icons) of the status and navigation bars on or off. */
public abstract class SystemBarsStrategy {
    public abstract void setLightStatusBar(boolean isLight);

    public abstract void setLightNavigationBar(boolean isLight);
}
