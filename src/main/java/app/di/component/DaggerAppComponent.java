package app.di.component;

/**
 * Entry point of the application component, in the form dagger would generate it.
 */
public final class DaggerAppComponent {
  /**
   * Private, so callers start from builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }
}
