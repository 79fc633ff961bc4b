/*
 * Describes a property, reporting const and lateinit flags, with a nested suspendable accessor
 * type.
 */
package descriptor;

public interface PropertyDescriptor<V> extends Descriptor<V> {
   boolean isConst();
   boolean isLateinit();
   interface PropertyAccessor<V> extends SuspendableDescriptor<V> {
   }
}
