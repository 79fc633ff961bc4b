/*
 * Property that also exposes a setter, a function taking a value and returning the unit value.
 */
package descriptor;

import base.UnitValue;

import functions.UnaryFunction;

public interface PropertyWithSetter<V> extends Property<V>, PropertyDescriptor {
   PropertySetter<V> getSetter();
   interface PropertySetter<V> extends VisibilityDescriptor<V>, UnaryFunction<V, UnitValue> {
   }
}
