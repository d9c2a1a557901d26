/*
 * Colour model with two behaviours chosen by mode. Mode 0 treats components as CIE Lab: L in
 * 0..100 and a, b in -128..128. It converts Lab and XYZ both ways against WhitePoints.reference
 * using the standard piecewise function with a 6/29 threshold. Every other mode clamps each
 * component to -2..2 and passes it through unchanged. All conversions clamp their inputs or
 * results to these ranges first.
 */
package unnamed;

public final class LabColorSpace extends ColorModel {
   public final int mode;

   public LabColorSpace(int id, int mode, long model, String name) {
      super(id, model, name);
      this.mode = mode;
   }

   @Override
   public final float minValue(int component) {
      // Mode 0 gives lightness (component 0) a floor of 0 and the a and b components -128. Every
      // component of other modes shares -2.
      switch (this.mode) {
         case 0:
            return component == 0 ? 0.0F : -128.0F;
         default:
            return -2.0F;
      }
   }

   @Override
   public final float maxValue(int component) {
      switch (this.mode) {
         case 0:
            return component == 0 ? 100.0F : 128.0F;
         default:
            return 2.0F;
      }
   }

   @Override
   public final float toComponent(float c0, float c1, float c2) {
      // Mode 0 returns only the Z value. It clamps L to 0..100 and b to -128..128, forms fz =
      // (L+16)/116 − b/200, inverts the Lab function and scales by the reference white's Z. c1 is
      // not used. For example, L=100 and b=0 give fz=1 and so exactly white[2].
      switch (this.mode) {
         case 0:
            if (c0 < 0.0F) {
               c0 = 0.0F;
            }

            if (c0 > 100.0F) {
               c0 = 100.0F;
            }

            if (c2 < -128.0F) {
               c2 = -128.0F;
            }

            float fz = (c0 + 16.0F) / 116.0F - (c2 > 128.0F ? 128.0F : c2) * 0.005F;
            return (fz > 0.20689656F ? fz * fz * fz : 0.12841855F * (fz - 0.13793103F)) * WhitePoints.reference[2];
         default:
            if (c2 < -2.0F) {
               c2 = -2.0F;
            }

            return c2 > 2.0F ? 2.0F : c2;
      }
   }

   @Override
   public final long convertToColor(float x, float y, float z, float alpha, ColorModel target) {
      switch (this.mode) {
         case 0: {
            float[] white = WhitePoints.reference;
            // Each axis is normalised by the reference white first. Input equal to the white point
            // therefore gives fx=fy=fz=1, which means L=100 and a=b=0.
            float xr = x / white[0];
            float yr = y / white[1];
            float zr = z / white[2];
            float fx = xr > 0.008856452F ? (float) Math.cbrt(xr) : xr * 7.787037F + 0.13793103F;
            float fy;
            if (yr > 0.008856452F) {
               fy = (float) Math.cbrt(yr);
            } else {
               fy = yr * 7.787037F + 0.13793103F;
            }

            float fz = zr > 0.008856452F ? (float) Math.cbrt(zr) : zr * 7.787037F + 0.13793103F;
            // Lab from the f values: L = 116·fy − 16, a = 500·(fx − fy), b = 200·(fy − fz). Each
            // result is then clamped to its range before it is passed on.
            float lightness = 116.0F * fy - 16.0F;
            float a = (fx - fy) * 500.0F;
            float b = (fy - fz) * 200.0F;
            if (lightness < 0.0F) {
               lightness = 0.0F;
            }

            if (lightness > 100.0F) {
               lightness = 100.0F;
            }

            if (a < -128.0F) {
               a = -128.0F;
            }

            if (a > 128.0F) {
               a = 128.0F;
            }

            if (b < -128.0F) {
               b = -128.0F;
            }

            return Colors.colorFrom(lightness, a, b > 128.0F ? 128.0F : b, alpha, target);
         }
         default:
            // Non-Lab modes clamp x, y and z to -2..2 and forward them unchanged.
            if (x < -2.0F) {
               x = -2.0F;
            }

            if (x > 2.0F) {
               x = 2.0F;
            }

            if (y < -2.0F) {
               y = -2.0F;
            }

            if (y > 2.0F) {
               y = 2.0F;
            }

            if (z < -2.0F) {
               z = -2.0F;
            }

            return Colors.colorFrom(x, y, z > 2.0F ? 2.0F : z, alpha, target);
      }
   }

   @Override
   public final long packToLong(float c0, float c1, float c2) {
      long high;
      long low;
      switch (this.mode) {
         case 0: {
            if (c0 < 0.0F) {
               c0 = 0.0F;
            }

            if (c0 > 100.0F) {
               c0 = 100.0F;
            }

            if (c1 < -128.0F) {
               c1 = -128.0F;
            }

            // Rebuilds X from L and a (a/500 added to fy) and Y from L, then scales both by the
            // reference white. Z is not part of the packed result.
            float fy = (c0 + 16.0F) / 116.0F;
            float fx = (c1 > 128.0F ? 128.0F : c1) * 0.002F + fy;
            float x = fx > 0.20689656F ? fx * fx * fx : (fx - 0.13793103F) * 0.12841855F;
            float y = fy > 0.20689656F ? fy * fy * fy : (fy - 0.13793103F) * 0.12841855F;
            float[] white = WhitePoints.reference;
            high = (long) Float.floatToRawIntBits(x * white[0]);
            low = (long) Float.floatToRawIntBits(y * white[1]);
            break;
         }
         default:
            if (c0 < -2.0F) {
               c0 = -2.0F;
            }

            if (c0 > 2.0F) {
               c0 = 2.0F;
            }

            if (c1 < -2.0F) {
               c1 = -2.0F;
            }

            if (c1 > 2.0F) {
               c1 = 2.0F;
            }

            high = (long) Float.floatToRawIntBits(c0);
            low = (long) Float.floatToRawIntBits(c1);
      }

      // X's float bits go into the upper 32 bits and Y's into the lower 32. The mask stops a
      // negative int from Y's bits sign-extending and filling the upper half with ones.
      return high << 32 | low & 4294967295L;
   }
}
