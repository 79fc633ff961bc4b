/*
 * Descriptor that is also a function type and reports whether it suspends.
 */
package descriptor;

import base.FunctionType;

public interface SuspendableDescriptor<R> extends Descriptor<R>, FunctionType<R> {
   @Override
   boolean isSuspend();
}
