/*
 * Static table of thirty numbered levels, each with five values: a family token, a Size built with
 * fromDouble, a FontSize built with fromInt, a Fraction and a style token. Levels 16 to 30 repeat
 * the Size and FontSize pairs of levels 1 to 15 in the same order, so level N+15 matches level N.
 * Some of their fractions change, and the style shifts one step: STANDARD becomes ALTERNATE, and
 * ALTERNATE becomes BASE. All values are fixed once in the static initializer, which also checks
 * the unit bits used for level 4's negative fraction.
 */
package unnamed;

public abstract class DesignTokens {
    /**
     * Every Color field ends up as FamilyTokens.DEFAULT, because the initializer copies each one
     * from the level before.
     */
    public static final FamilyToken Level1Color;
    /**
     * In every level, Size is built from a larger number than FontSize: for example 24.0 over 16
     * for level 1 and 64.0 over 57 for level 4.
     */
    public static final long Level1Size;
    public static final long Level1FontSize;
    /**
     * Fractions run from -0.2 at level 4 to 0.5 at levels 1, 11, 12, 26 and 27. They are zero for
     * levels 5 to 9, 13, 19 to 24 and 28.
     */
    public static final long Level1Fraction;
    public static final StyleToken Level1Style;
    public static final FamilyToken Level2Color;
    public static final long Level2Size;
    public static final long Level2FontSize;
    public static final long Level2Fraction;
    public static final StyleToken Level2Style;
    public static final FamilyToken Level3Color;
    public static final long Level3Size;
    public static final long Level3FontSize;
    public static final long Level3Fraction;
    public static final StyleToken Level3Style;
    public static final FamilyToken Level4Color;
    public static final long Level4Size;
    public static final long Level4FontSize;
    public static final long Level4Fraction;
    public static final StyleToken Level4Style;
    public static final FamilyToken Level5Color;
    public static final long Level5Size;
    public static final long Level5FontSize;
    public static final long Level5Fraction;
    public static final StyleToken Level5Style;
    public static final FamilyToken Level6Color;
    public static final long Level6Size;
    public static final long Level6FontSize;
    public static final long Level6Fraction;
    public static final StyleToken Level6Style;
    public static final FamilyToken Level7Color;
    public static final long Level7Size;
    public static final long Level7FontSize;
    public static final long Level7Fraction;
    public static final StyleToken Level7Style;
    public static final FamilyToken Level8Color;
    public static final long Level8Size;
    public static final long Level8FontSize;
    public static final long Level8Fraction;
    public static final StyleToken Level8Style;
    public static final FamilyToken Level9Color;
    public static final long Level9Size;
    public static final long Level9FontSize;
    public static final long Level9Fraction;
    public static final StyleToken Level9Style;
    public static final FamilyToken Level10Color;
    public static final long Level10Size;
    public static final long Level10FontSize;
    public static final long Level10Fraction;
    public static final StyleToken Level10Style;
    public static final FamilyToken Level11Color;
    public static final long Level11Size;
    public static final long Level11FontSize;
    public static final long Level11Fraction;
    public static final StyleToken Level11Style;
    public static final FamilyToken Level12Color;
    public static final long Level12Size;
    public static final long Level12FontSize;
    public static final long Level12Fraction;
    public static final StyleToken Level12Style;
    public static final FamilyToken Level13Color;
    public static final long Level13Size;
    public static final long Level13FontSize;
    public static final long Level13Fraction;
    public static final StyleToken Level13Style;
    public static final FamilyToken Level14Color;
    public static final long Level14Size;
    public static final long Level14FontSize;
    public static final long Level14Fraction;
    public static final StyleToken Level14Style;
    public static final FamilyToken Level15Color;
    public static final long Level15Size;
    public static final long Level15FontSize;
    public static final long Level15Fraction;
    public static final StyleToken Level15Style;
    public static final FamilyToken Level16Color;
    public static final long Level16Size;
    public static final long Level16FontSize;
    public static final long Level16Fraction;
    public static final StyleToken Level16Style;
    public static final FamilyToken Level17Color;
    public static final long Level17Size;
    public static final long Level17FontSize;
    public static final long Level17Fraction;
    public static final StyleToken Level17Style;
    public static final FamilyToken Level18Color;
    public static final long Level18Size;
    public static final long Level18FontSize;
    public static final long Level18Fraction;
    public static final StyleToken Level18Style;
    public static final FamilyToken Level19Color;
    public static final long Level19Size;
    public static final long Level19FontSize;
    public static final long Level19Fraction;
    public static final StyleToken Level19Style;
    public static final FamilyToken Level20Color;
    public static final long Level20Size;
    public static final long Level20FontSize;
    public static final long Level20Fraction;
    public static final StyleToken Level20Style;
    public static final FamilyToken Level21Color;
    public static final long Level21Size;
    public static final long Level21FontSize;
    public static final long Level21Fraction;
    public static final StyleToken Level21Style;
    public static final FamilyToken Level22Color;
    public static final long Level22Size;
    public static final long Level22FontSize;
    public static final long Level22Fraction;
    public static final StyleToken Level22Style;
    public static final FamilyToken Level23Color;
    public static final long Level23Size;
    public static final long Level23FontSize;
    public static final long Level23Fraction;
    public static final StyleToken Level23Style;
    public static final FamilyToken Level24Color;
    public static final long Level24Size;
    public static final long Level24FontSize;
    public static final long Level24Fraction;
    public static final StyleToken Level24Style;
    public static final FamilyToken Level25Color;
    public static final long Level25Size;
    public static final long Level25FontSize;
    public static final long Level25Fraction;
    public static final StyleToken Level25Style;
    public static final FamilyToken Level26Color;
    public static final long Level26Size;
    public static final long Level26FontSize;
    public static final long Level26Fraction;
    public static final StyleToken Level26Style;
    public static final FamilyToken Level27Color;
    public static final long Level27Size;
    public static final long Level27FontSize;
    public static final long Level27Fraction;
    public static final StyleToken Level27Style;
    public static final FamilyToken Level28Color;
    public static final long Level28Size;
    public static final long Level28FontSize;
    public static final long Level28Fraction;
    public static final StyleToken Level28Style;
    public static final FamilyToken Level29Color;
    public static final long Level29Size;
    public static final long Level29FontSize;
    public static final long Level29Fraction;
    public static final StyleToken Level29Style;
    public static final FamilyToken Level30Color;
    public static final long Level30Size;
    public static final long Level30FontSize;
    public static final long Level30Fraction;
    public static final StyleToken Level30Style;

    static {
        // The initializer runs once at class initialization, top to bottom. A blank static final
        // cannot be read before it is assigned, so moving a level's lines above the level it
        // copies from is a compile error.
        StyleToken baseStyle = StyleTokens.BASE;
        // Only level 1 names a family token, so changing it changes every level.
        Level1Color = FamilyTokens.DEFAULT;
        Level1Size = UnitValues.fromDouble(24.0);
        Level1FontSize = UnitValues.fromInt(16);
        Level1Fraction = UnitValues.fromDouble(0.5);
        // STANDARD set here carries through level 9, and level 13 borrows it again.
        Level1Style = StyleTokens.STANDARD;
        // Each later Color and Style line copies the previous level's field. An edit to one
        // level's style therefore spreads to every following level until a line names a token or
        // borrows from another level.
        Level2Color = Level1Color;
        Level2Size = UnitValues.fromDouble(20.0);
        Level2FontSize = UnitValues.fromInt(14);
        Level2Fraction = UnitValues.fromDouble(0.2);
        Level2Style = Level1Style;
        Level3Color = Level2Color;
        Level3Size = UnitValues.fromDouble(16.0);
        Level3FontSize = UnitValues.fromInt(12);
        Level3Fraction = UnitValues.fromDouble(0.4);
        Level3Style = Level2Style;
        Level4Color = Level3Color;
        Level4Size = UnitValues.fromDouble(64.0);
        Level4FontSize = UnitValues.fromInt(57);
        // Level 4 needs a negative fraction, so it starts from the packed 0.2 value and reuses
        // that value's unit bits.
        long fraction = UnitValues.fromDouble(0.2);
        UnitType[] units = UnitTypes.ALL;
        // The mask keeps bits 32 to 39 of the packed value, which are handed unchanged to pack
        // below.
        long unitMask = fraction & 0xff00000000L;
        // Zero in those bits means an unspecified type. The exception then aborts class
        // initialization: the first use fails with ExceptionInInitializerError, and later uses
        // throw NoClassDefFoundError.
        if (unitMask == 0L) {
            throw new IllegalStateException("Cannot perform operation for Unspecified type.");
        }
        // Negated value, packed with the same unit bits
        Level4Fraction = UnitValues.pack(-UnitTypes.magnitude(fraction), unitMask);
        Level4Style = Level3Style;
        Level5Color = Level4Color;
        Level5Size = UnitValues.fromDouble(52.0);
        Level5FontSize = UnitValues.fromInt(45);
        // Levels 5 to 9 step Size and FontSize down together (52/45, 44/36, 40/32, 36/28, 32/24),
        // each with a zero fraction.
        Level5Fraction = UnitValues.fromDouble(0.0);
        Level5Style = Level4Style;
        Level6Color = Level5Color;
        Level6Size = UnitValues.fromDouble(44.0);
        Level6FontSize = UnitValues.fromInt(36);
        Level6Fraction = UnitValues.fromDouble(0.0);
        Level6Style = Level5Style;
        Level7Color = Level6Color;
        Level7Size = UnitValues.fromDouble(40.0);
        Level7FontSize = UnitValues.fromInt(32);
        Level7Fraction = UnitValues.fromDouble(0.0);
        Level7Style = Level6Style;
        Level8Color = Level7Color;
        Level8Size = UnitValues.fromDouble(36.0);
        Level8FontSize = UnitValues.fromInt(28);
        Level8Fraction = UnitValues.fromDouble(0.0);
        Level8Style = Level7Style;
        Level9Color = Level8Color;
        Level9Size = UnitValues.fromDouble(32.0);
        Level9FontSize = UnitValues.fromInt(24);
        Level9Fraction = UnitValues.fromDouble(0.0);
        Level9Style = Level8Style;
        Level10Color = Level9Color;
        Level10Size = UnitValues.fromDouble(20.0);
        Level10FontSize = UnitValues.fromInt(14);
        Level10Fraction = UnitValues.fromDouble(0.1);
        // Style switches to ALTERNATE at level 10, and levels 11 and 12 inherit it.
        Level10Style = StyleTokens.ALTERNATE;
        Level11Color = Level10Color;
        Level11Size = UnitValues.fromDouble(16.0);
        Level11FontSize = UnitValues.fromInt(12);
        Level11Fraction = UnitValues.fromDouble(0.5);
        Level11Style = Level10Style;
        Level12Color = Level11Color;
        Level12Size = UnitValues.fromDouble(16.0);
        Level12FontSize = UnitValues.fromInt(11);
        Level12Fraction = UnitValues.fromDouble(0.5);
        Level12Style = Level11Style;
        Level13Color = Level12Color;
        Level13Size = UnitValues.fromDouble(28.0);
        Level13FontSize = UnitValues.fromInt(22);
        Level13Fraction = UnitValues.fromDouble(0.0);
        // Level 13 copies Level9Style rather than Level12Style, so it is STANDARD again amid
        // ALTERNATE neighbours.
        Level13Style = Level9Style;
        Level14Color = Level13Color;
        Level14Size = UnitValues.fromDouble(24.0);
        Level14FontSize = UnitValues.fromInt(16);
        Level14Fraction = UnitValues.fromDouble(0.2);
        // Level 14 goes back to Level12Style, ALTERNATE, which levels 15 to 24 then inherit
        // through the chain.
        Level14Style = Level12Style;
        Level15Color = Level14Color;
        Level15Size = UnitValues.fromDouble(20.0);
        Level15FontSize = UnitValues.fromInt(14);
        Level15Fraction = UnitValues.fromDouble(0.1);
        Level15Style = Level14Style;
        // Second block: level 16 matches level 1's 24.0/16 pair, and from here each level N
        // matches level N-15 in Size and FontSize.
        Level16Color = Level15Color;
        Level16Size = UnitValues.fromDouble(24.0);
        Level16FontSize = UnitValues.fromInt(16);
        // Fractions here differ from the first block: 0.15, 0.25 and 0.4, against 0.5, 0.2 and 0.4
        // for levels 1 to 3.
        Level16Fraction = UnitValues.fromDouble(0.15);
        Level16Style = Level15Style;
        Level17Color = Level16Color;
        Level17Size = UnitValues.fromDouble(20.0);
        Level17FontSize = UnitValues.fromInt(14);
        Level17Fraction = UnitValues.fromDouble(0.25);
        Level17Style = Level16Style;
        Level18Color = Level17Color;
        Level18Size = UnitValues.fromDouble(16.0);
        Level18FontSize = UnitValues.fromInt(12);
        Level18Fraction = UnitValues.fromDouble(0.4);
        Level18Style = Level17Style;
        Level19Color = Level18Color;
        Level19Size = UnitValues.fromDouble(64.0);
        Level19FontSize = UnitValues.fromInt(57);
        // Levels 19 to 24 mirror levels 4 to 9 but build their zero fraction with fromInt(0)
        // instead of fromDouble. Level 19 is zero where level 4 is negative.
        Level19Fraction = UnitValues.fromInt(0);
        Level19Style = Level18Style;
        Level20Color = Level19Color;
        Level20Size = UnitValues.fromDouble(52.0);
        Level20FontSize = UnitValues.fromInt(45);
        Level20Fraction = UnitValues.fromInt(0);
        Level20Style = Level19Style;
        Level21Color = Level20Color;
        Level21Size = UnitValues.fromDouble(44.0);
        Level21FontSize = UnitValues.fromInt(36);
        Level21Fraction = UnitValues.fromInt(0);
        Level21Style = Level20Style;
        Level22Color = Level21Color;
        Level22Size = UnitValues.fromDouble(40.0);
        Level22FontSize = UnitValues.fromInt(32);
        Level22Fraction = UnitValues.fromInt(0);
        Level22Style = Level21Style;
        Level23Color = Level22Color;
        Level23Size = UnitValues.fromDouble(36.0);
        Level23FontSize = UnitValues.fromInt(28);
        Level23Fraction = UnitValues.fromInt(0);
        Level23Style = Level22Style;
        Level24Color = Level23Color;
        Level24Size = UnitValues.fromDouble(32.0);
        Level24FontSize = UnitValues.fromInt(24);
        Level24Fraction = UnitValues.fromInt(0);
        Level24Style = Level23Style;
        Level25Color = Level24Color;
        Level25Size = UnitValues.fromDouble(20.0);
        Level25FontSize = UnitValues.fromInt(14);
        Level25Fraction = UnitValues.fromDouble(0.1);
        // Level 25 names StyleTokens.BASE directly, the same token read into baseStyle at the top;
        // levels 26 and 27 inherit it.
        Level25Style = StyleTokens.BASE;
        Level26Color = Level25Color;
        Level26Size = UnitValues.fromDouble(16.0);
        Level26FontSize = UnitValues.fromInt(12);
        Level26Fraction = UnitValues.fromDouble(0.5);
        Level26Style = Level25Style;
        Level27Color = Level26Color;
        Level27Size = UnitValues.fromDouble(16.0);
        Level27FontSize = UnitValues.fromInt(11);
        Level27Fraction = UnitValues.fromDouble(0.5);
        Level27Style = Level26Style;
        Level28Color = Level27Color;
        Level28Size = UnitValues.fromDouble(28.0);
        Level28FontSize = UnitValues.fromInt(22);
        Level28Fraction = UnitValues.fromInt(0);
        // Level 28 copies Level24Style, ALTERNATE, just as level 13 borrowed from level 9.
        Level28Style = Level24Style;
        Level29Color = Level28Color;
        Level29Size = UnitValues.fromDouble(24.0);
        Level29FontSize = UnitValues.fromInt(16);
        Level29Fraction = UnitValues.fromDouble(0.15);
        // Level 29 returns to Level27Style, BASE, which level 30 inherits. It mirrors level 14's
        // sizes, but with a fraction of 0.15 instead of 0.2.
        Level29Style = Level27Style;
        Level30Color = Level29Color;
        Level30Size = UnitValues.fromDouble(20.0);
        Level30FontSize = UnitValues.fromInt(14);
        // Level 30 repeats levels 15 and 25 in Size, FontSize and fraction.
        Level30Fraction = UnitValues.fromDouble(0.1);
        Level30Style = Level29Style;
    }
}
