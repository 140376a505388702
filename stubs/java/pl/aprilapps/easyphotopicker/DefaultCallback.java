package pl.aprilapps.easyphotopicker;

/**
 * Stand-in for EasyImage's DefaultCallback: the callbacks a picker result is reported to.
 */
public abstract class DefaultCallback implements EasyImage.Callbacks {
}
