/*
 * Suspendable descriptor whose result type is fixed to the unit value.
 */
package descriptor;

import base.UnitValue;

public interface VisibilityDescriptor<V> extends SuspendableDescriptor<UnitValue> {
}
