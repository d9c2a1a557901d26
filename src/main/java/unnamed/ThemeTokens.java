/*
 * Gives the primary, secondary and tertiary theme tokens positional aliases.
 */
package unnamed;

public abstract class ThemeTokens {
   public static final ThemeToken FIRST = ThemeToken.PRIMARY;
   public static final ThemeToken SECOND = ThemeToken.SECONDARY;
   public static final ThemeToken THIRD = ThemeToken.TERTIARY;
}
