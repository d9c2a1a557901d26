/*
 * Immutable description of one typeface lookup: family, weight, style, synthesis and a resource
 * loader cache key. equals compares all five fields, hashCode combines them, and toString prints
 * the style and synthesis codes by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest
{
    public final TypefaceFamily fontFamily;
    public final TextWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;
    
    public TypefaceRequest(final TypefaceFamily fontFamily, final TextWeight fontWeight, final int fontStyle, final int fontSynthesis, final Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypefaceRequest)) {
            return false;
        }
        // Family, weight and cache key use null-tolerant equality; the two int codes are compared
        // directly.
        if (!Intrinsics.areEqual(this.fontFamily, ((TypefaceRequest)o).fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, ((TypefaceRequest)o).fontWeight)) {
            return false;
        }
        if (this.fontStyle != ((TypefaceRequest)o).fontStyle || this.fontSynthesis != ((TypefaceRequest)o).fontSynthesis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceLoaderCacheKey, ((TypefaceRequest)o).resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final TypefaceFamily fontFamily = this.fontFamily;
        // Takes the family hash (0 for null) times 31, adds the numeric weight, then multiplies by
        // 31 again. With no family and weight 400 this gives 12400 before style and synthesis are
        // folded in. fontWeight must be non-null here, although equals accepts null.
        int n = ((fontFamily == null ? 0 : fontFamily.hashCode()) * 31 + this.fontWeight.weight) * 31;
        int styleHash = CodegenUtils.hashCombine(this.fontStyle, n, 31);
        int synthesisHash = CodegenUtils.hashCombine(this.fontSynthesis, styleHash, 31);
        final Object key = this.resourceLoaderCacheKey;
        // The cache key's hash, or 0 when it is null, is added last with no further multiply.
        return synthesisHash + (key != null ? key.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        String styleName;
        // Unknown codes print as Invalid instead of throwing, so toString works for any int.
        if (this.fontStyle == 0) {
            styleName = "Normal";
        }
        else if (this.fontStyle == 1) {
            styleName = "Italic";
        }
        else {
            styleName = "Invalid";
        }
        String synthesisName;
        if (this.fontSynthesis == 0) {
            synthesisName = "None";
        }
        else if (this.fontSynthesis == 1) {
            synthesisName = "Weight";
        }
        else if (this.fontSynthesis == 2) {
            synthesisName = "Style";
        }
        else if (this.fontSynthesis == 65535) {
            synthesisName = "All";
        }
        else {
            synthesisName = "Invalid";
        }
        return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + styleName + ", fontSynthesis=" + synthesisName + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ")";
    }
}
