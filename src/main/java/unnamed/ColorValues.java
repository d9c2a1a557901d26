/*
 * Immutable value of four packed longs, with a partial-copy method and value equality. equals
 * compares the fields in order through PackedColors.same and stops at the first mismatch; hashCode
 * folds all four fields.
 */
package unnamed;

public final class ColorValues {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorValues(final long first, final long second, final long third, final long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // An argument of 16L keeps the current value
    public final unnamed.ColorValues copy(long first, long second, long third, long fourth) {
        // 16L means keep: copy(16L, 5L, 16L, 16L) yields a copy with only second set to 5L, so a
        // new value of 16 can never be requested through copy.
        if (first == 16L) {
            first = this.first;
        }

        if (second == 16L) {
            second = this.second;
        }

        if (third == 16L) {
            third = this.third;
        }

        if (fourth == 16L) {
            fourth = this.fourth;
        }

        return new unnamed.ColorValues(first, second, third, fourth);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ColorValues) {
            ColorValues other = (ColorValues) o;
            if (!PackedColors.same(this.first, other.first)) {
                return false;
            }
            if (!PackedColors.same(this.second, other.second)) {
                return false;
            }
            if (!PackedColors.same(this.third, other.third)) {
                return false;
            }
            if (!PackedColors.same(this.fourth, other.fourth)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int flag = PackedColors.FLAG;
        // Seeds with first's hash times 31, mixes in second and third with multiplier 31, then
        // adds fourth's hash. Keep this consistent with PackedColors.same, since objects that are
        // equal under equals need equal hashes.
        int hash = HashHelpers.mix(HashHelpers.mix(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + hash;
    }
}
