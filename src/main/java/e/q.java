package e;

import java.util.Arrays;

/**
 * An immutable byte sequence backed by several segments whose byte arrays are
 * shared with the buffer it was built from.
 */
final class q extends f_2 {
  /** The byte arrays of the segments. */
  final transient byte[][] g;

  /**
   * The first half holds, for each segment, the offset in this byte string
   * just past its last byte (a running sum of the segment sizes). The second
   * half holds the position of each segment's first byte in its array.
   *
   * <p>To find the segment that holds a byte, binary search the first half
   * for the first entry that is greater than the byte's index.
   */
  final transient int[] h;

  /**
   * Builds the segment and offset tables from the segment chain starting at buffer.b, following f,
   * until byteCount bytes are covered. Each segment walked gets d set to true. Only the arrays are
   * stored here, not the bytes.
   */
  q(c_2 buffer, int byteCount) {
    super(null);
    u.b(buffer.c, 0L, byteCount);
    int offset = 0;
    int segmentCount = 0;

    // Walk through the buffer to count how many segments we'll need.
    for (o s = buffer.b; offset < byteCount; s = s.f) {
      // A segment with c equal to b adds no bytes. It is rejected here rather than counted, so
      // every stored segment holds at least one byte and the end offsets strictly increase.
      if (s.c == s.b) {
        throw new AssertionError("s.limit == s.pos"); // Empty segment.
      }
      offset += (s.c - s.b);
      segmentCount++;
    }

    // Now we can fill in the segments array and the parallel extents array.
    this.g = new byte[segmentCount][];
    this.h = new int[segmentCount * 2];
    offset = 0;
    int segmentIndex = 0;
    for (o s = buffer.b; offset < byteCount; s = s.f) {
      g[segmentIndex] = s.a;
      offset += (s.c - s.b);
      // The last segment may hold more than byteCount needs, so its end offset is clamped.
      // Example: segments of 5 and 8 bytes with byteCount 10 give ends {5, 10}, not {5, 13}.
      if (offset > byteCount) {
        offset = byteCount;
      }
      h[segmentIndex] = offset;
      // Stored after all end offsets, at g.length + segmentIndex, so both halves share one array.
      h[g.length + segmentIndex] = s.b;
      s.d = true;
      segmentIndex++;
    }
  }

  /**
   * Flattens every segment into one contiguous copy. Each method that delegates through this pays
   * for copying all bytes.
   */
  private f_2 A() {
    return new f_2(w());
  }

  /** Returns the index of the segment that contains the byte {@code pos}. */
  private int z(int pos) {
    // Entries are exclusive end offsets, so the search key is pos + 1. With ends {5, 10}, pos 4
    // searches 5 and finds index 0. Pos 5 searches 6, is not found, and the insertion point 1 is
    // returned via ~i. Only the first g.length entries are searched; the second half is not
    // sorted.
    int i = Arrays.binarySearch(h, 0, g.length, pos + 1);
    return i >= 0 ? i : ~i;
  }

  @Override public String a() {
    return A().a();
  }

  @Override public String k() {
    return A().k();
  }

  @Override public f_2 m() {
    return A().m();
  }

  @Override public f_2 q() {
    return A().q();
  }

  @Override public f_2 r() {
    return A().r();
  }

  @Override public int s() {
    return h[g.length - 1];
  }

  @Override public String x() {
    return A().x();
  }

  @Override public String toString() {
    return A().toString();
  }

  @Override public f_2 u(int beginIndex, int endIndex) {
    return A().u(beginIndex, endIndex);
  }

  @Override public f_2 v() {
    return A().v();
  }

  /**
   * Bounds are checked against the total size before the lookup. Example: with ends {5, 10}, pos 7
   * maps to segment 1 with segmentOffset 5, so it reads array index 2 + h[g.length + 1].
   */
  @Override public byte j(int pos) {
    u.b(h[g.length - 1], pos, 1L);
    int segment = z(pos);
    int segmentOffset = segment == 0 ? 0 : h[segment - 1];
    int segmentPos = h[g.length + segment];
    return g[segment][pos - segmentOffset + segmentPos];
  }

  @Override public boolean equals(Object o) {
    return o == this || o instanceof f_2
        && ((f_2) o).s() == s()
        && o(0, (f_2) o, 0, s());
  }

  /**
   * The hash is cached in c, and 0 means "not computed yet". A sequence whose hash really is 0 is
   * recomputed on every call. The formula (start at 1, then 31 * result + byte, in order) gives
   * the same value as Arrays.hashCode on the flattened bytes.
   */
  @Override public int hashCode() {
    int result = c;
    if (result != 0) return result;

    result = 1;
    int segmentCount = g.length;
    for (int s = 0, pos = 0; s < segmentCount; s++) {
      byte[] segment = g[s];
      int segmentPos = h[segmentCount + s];
      int nextSegmentOffset = h[s];
      // A segment's size is the difference between consecutive end offsets. pos starts at 0 for
      // the first segment.
      int segmentSize = nextSegmentOffset - pos;

      for (int i = segmentPos, limit = segmentPos + segmentSize; i < limit; i++) {
        result = 31 * result + segment[i];
      }

      pos = nextSegmentOffset;
    }
    return c = result;
  }

  @Override byte[] l() {
    return w();
  }

  /**
   * Copies each segment's slice into one new array at its running offset.
   */
  @Override public byte[] w() {
    byte[] result = new byte[h[g.length - 1]];
    int segmentCount = g.length;
    for (int s = 0, pos = 0; s < segmentCount; s++) {
      int segmentPos = h[segmentCount + s];
      int nextSegmentOffset = h[s];
      int segmentSize = nextSegmentOffset - pos;

      System.arraycopy(g[s], segmentPos, result, pos, segmentSize);
      pos = nextSegmentOffset;
    }
    return result;
  }

  /**
   * Returns false, rather than throwing, when the range falls outside this sequence. Otherwise the
   * comparison is done one segment at a time against other.p, and stops at the first mismatch.
   */
  @Override public boolean o(
      int offset, f_2 other, int otherOffset, int byteCount) {
    if (offset < 0 || offset > s() - byteCount) return false;

    for (int segment = z(offset); byteCount > 0; segment++) {
      int segmentOffset = segment == 0 ? 0 : h[segment - 1];
      int segmentPos = h[g.length + segment];
      // This reduces to h[segment] - offset, the bytes left in the current segment, capped by
      // byteCount. Example: ends {5, 10}, offset 3 and byteCount 4 compare 2 bytes in segment 0,
      // then 2 in segment 1.
      int segmentSize = Math.min(byteCount, h[segment] - segmentOffset + segmentOffset - offset);
      if (!other.p(otherOffset, g[segment], segmentPos + offset - segmentOffset,
          segmentSize)) {
        return false;
      }

      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
    }

    return true;
  }

  @Override public boolean p(
      int offset, byte[] other, int otherOffset, int byteCount) {
    // Both ranges are checked up front. Subtracting byteCount, instead of adding it to the offset,
    // keeps large offsets from overflowing int.
    if (offset < 0 || offset > s() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
      return false;
    }

    for (int segment = z(offset); byteCount > 0; segment++) {
      int segmentOffset = segment == 0 ? 0 : h[segment-1];
      int segmentPos = h[g.length + segment];
      int segmentSize = Math.min(byteCount, h[segment] - segmentOffset + segmentOffset - offset);

      if (!u.a(g[segment], segmentPos + offset - segmentOffset, other, otherOffset, segmentSize)) {
        return false;
      }

      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
    }

    return true;
  }

  /**
   * Appends one new o per segment to the buffer, sharing the arrays instead of copying them. An
   * empty buffer takes the first one as b, linked to itself through f and g.
   */
  @Override void y(c_2 buffer) {
    int segmentCount = g.length;
    int pos = 0;
    for (int s = 0; s < segmentCount; s++) {
      int segmentPos = h[segmentCount + s];
      int nextSegmentOffset = h[s];
      int segmentSize = nextSegmentOffset - pos;

      o segment = new o(
          g[s], segmentPos, segmentPos + segmentSize, true, false);

      if (buffer.b == null) {
        buffer.b = segment.f = segment.g = segment;
      } else {
        buffer.b.g.c(segment);
      }

      pos = nextSegmentOffset;
    }
    // After the loop pos equals the total byte count, so the buffer's c grows by exactly this
    // sequence's size.
    buffer.c += pos;
  }
}
