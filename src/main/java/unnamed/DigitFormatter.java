package unnamed;

/**
 * Base for formatters that write a number followed by its digit count, zero-padded to six
 * characters.
 */
public abstract class DigitFormatter extends FieldFormatter {
   public DigitFormatter(FormatSpec spec) {
      super(spec);
   }

   // The extra argument is ignored; the parent always receives 0.
   public DigitFormatter(FormatSpec spec, int flags) {
      super(spec, 0);
   }

   public abstract int digitCount(int value);

   public abstract void appendDigits(int value, StringBuilder builder);

   /**
    * Appends the resolved value's digits and then the count from digitCount, not the value itself.
    */
   public final void appendFormatted(StringBuilder builder, int first, int second) {
      int value = FormatSource.resolve(first, second, (FormatSpec) ((FormatSource) this.source).spec);
      this.appendDigits(value, builder);
      int digits = this.digitCount(value);

      int index = 0;

      // Pads the number with leading zeros up to six digits.
      for (int divisor = 100000; index < 5; ++index) {
         if (digits / divisor == 0) {
            builder.append('0');
         }

         divisor /= 10;
      }

      // A count of seven or more digits gets no padding and prints in full.
      builder.append(digits);
   }
}
