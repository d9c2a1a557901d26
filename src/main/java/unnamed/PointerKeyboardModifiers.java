/*
 * Wraps one packed int, and equality, hashing and the text form all depend on that int alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      // Null and other types are never equal, and two wrappers with the same int always are.
      if (other instanceof PointerKeyboardModifiers) {
         int packedValue = ((PointerKeyboardModifiers)other).packedValue;
         if (this.packedValue == packedValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashing the int alone keeps hashCode consistent with equals.
      return Integer.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return LabelFormat.wrap(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
   }
}
