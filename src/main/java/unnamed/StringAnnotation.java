/*
 * Wraps a single string; equality, hashing and text form all derive from that string alone.
 */
package unnamed;

public final class StringAnnotation implements TextAnnotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // A null value makes equals and hashCode throw NullPointerException.
        return other instanceof StringAnnotation && this.value.equals(((StringAnnotation)other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Concat.of("StringAnnotation(value=", this.value, ")");
    }
}
