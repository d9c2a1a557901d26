/*
 * Immutable value holding a row count and a column count, with equality, hashing and toString all
 * based on those two numbers.
 */
package unnamed;

public final class CollectionInfo {

    public final int rowCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public final int columnCount;


    @Override
    public int hashCode() {
        // Computes rowCount * 31 + columnCount. For 2 rows and 3 columns this is 65. Equal objects
        // always hash alike, because equals compares the same two fields.
        return (Integer.hashCode(this.rowCount) * 31) + Integer.hashCode(this.columnCount);
    }

    @Override
    public String toString() {
        return "CollectionInfo(rowCount=" + this.rowCount + ", columnCount=" + this.columnCount + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo coll = (CollectionInfo) other;
        return this.rowCount == coll.rowCount && this.columnCount == coll.columnCount;
    }
}
