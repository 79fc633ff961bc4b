/*
 * The four visibility levels a declaration descriptor can carry.
 */
package descriptor;

public enum Visibility {
   PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
