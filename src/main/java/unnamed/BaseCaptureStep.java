/*
 * Abstract subclass of StepBase that declares no members of its own.
 */
package unnamed;

public abstract class BaseCaptureStep extends StepBase {
}
