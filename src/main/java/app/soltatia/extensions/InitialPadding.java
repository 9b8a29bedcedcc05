/*
 * Holds four int padding values (left, top, right and bottom), fixed at construction and read
 * through getters. Equality, hashing and toString all use all four, so two instances built from
 * the same numbers match and can stand in for each other as map keys.
 */
package app.soltatia.extensions;

public final class InitialPadding {

    private final int left;

    private final int top;

    private final int right;

    private final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false here.
        if (!(obj instanceof InitialPadding)) {
            return false;
        }
        InitialPadding initialPadding = (InitialPadding) obj;
        if (this.left != initialPadding.left) {
            return false;
        }
        if (this.top != initialPadding.top) {
            return false;
        }
        if (this.right != initialPadding.right) {
            return false;
        }
        return this.bottom == initialPadding.bottom;
    }

    /**
     * Folds the fields in the order left, top, right, bottom, multiplying by 31 at each step. For
     * (1, 2, 3, 4): 1*31+2 = 33, 33*31+3 = 1026, 1026*31+4 = 31810. Large values wrap around in
     * int arithmetic. That changes only the hash, not equality.
     */
    @Override
    public int hashCode() {
        int left = this.left;
        int top = this.top;
        int partial = ((left * 31) + top) * 31;
        int right = this.right;
        return ((partial + right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        return "InitialPadding(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
