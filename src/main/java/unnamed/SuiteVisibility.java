package unnamed;

/** Whether a navigation suite shows (Compose Material's NavigationSuite visibility). */
public enum SuiteVisibility {
    Visible,
    Hidden
}
