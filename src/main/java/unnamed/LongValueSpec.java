/*
 * Holds one fixed long as a ValueSpec.
 */
package unnamed;

public final class LongValueSpec implements ValueSpec {
   public final long value;

   public LongValueSpec(long value) {
      this.value = value;
   }
}
