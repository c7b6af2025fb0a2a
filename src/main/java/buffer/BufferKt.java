/*
 * Walks an okio Buffer's ring of segments without copying. select matches the leading bytes
 * against an Options trie and returns an option index. rangeEquals compares a byte array with
 * bytes that may span segments, and readUtf8LineStrict reads a line up to a known index. Following
 * next until it reaches head again marks the end of the data.
 */
package buffer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okio.Buffer;
import okio.Options;
import okio.Segment;

public final class BufferKt {

    /**
     * Lowercase hex digits as bytes; index n holds the digit for value n, from 0 to 15.
     */
    public static final byte[] HEX_DIGIT_BYTES;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");

        HEX_DIGIT_BYTES = bytes;
    }

    public static final int select(Buffer source, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = source.head;
        // An empty buffer matches nothing: the result is -2 if truncated results were requested,
        // else -1.
        if (head == null) {
            int result;
            if (selectTruncated) {
                result = -2;
            } else {
                result = -1;
            }

            return result;
        } else {
            Segment s = head;
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            // Each trie node starts with a scan-or-select code and a prefix index, which is -1 for
            // none, followed by the node body.
            int[] trie = options.getTrie$okio();
            int triePos = 0;
            int prefixIndex = -1;
            navigate:
            while(true) {
                int scanOrSelect = trie[triePos++];
                int possiblePrefixIndex = trie[triePos++];
                // Keeps the last option that fully matched a prefix of the bytes read; a later
                // mismatch returns it.
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }

                if (s == null) {
                    break;
                }

                int nextStep;
                int nextPos;
                // A negative code is a scan node of -code bytes followed by one next step. With
                // -2, two bytes are compared and nextStep sits at triePos + 2.
                if (scanOrSelect < 0) {
                    // Scan a run of bytes that must all match.
                    int scanLimit = triePos + -1 * scanOrSelect;
                    while(true) {
                        nextPos = pos + 1;
                        int byte0 = data[pos] & 255;
                        if (byte0 != trie[triePos++]) {
                            return prefixIndex;
                        }

                        boolean scanComplete = triePos == scanLimit;
                        if (nextPos == limit) {
                            Intrinsics.checkNotNull(s);
                            s = s.next;
                            Intrinsics.checkNotNull(s);
                            nextPos = s.pos;
                            data = s.data;
                            limit = s.limit;
                            // Wrapping to head before the scan completes means the input ended in
                            // the middle of a match.
                            if (s == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                s = null;
                            }
                        }

                        if (scanComplete) {
                            nextStep = trie[triePos];
                            break;
                        }

                        pos = nextPos;
                    }
                } else {
                    // Select one of several possible next bytes.
                    nextPos = pos + 1;
                    int byte0 = data[pos] & 255;

                    // A positive code is a select node of code candidate bytes followed by code
                    // next steps. With 3, a match at the second candidate uses the fifth int of
                    // the body.
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectLimit) {
                            return prefixIndex;
                        }

                        if (byte0 == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                s = s.next;
                                Intrinsics.checkNotNull(s);
                                nextPos = s.pos;
                                data = s.data;
                                limit = s.limit;
                                if (s == head) {
                                    s = null;
                                }
                            }
                            break;
                        }

                        triePos++;
                    }
                }

                // A non-negative step is the matched option's index; a negative one is minus the
                // trie position of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }

                triePos = -nextStep;
                pos = nextPos;
            }

            // Reached when the data ran out inside the trie: the result is -2 if selectTruncated,
            // else the last full prefix match or -1.
            int result;
            if (selectTruncated) {
                result = -2;
            } else {
                result = prefixIndex;
            }

            return result;
        }
    }

    /**
     * Compares bytes[1] through bytes[bytesLimit - 1] with buffer bytes starting at segmentPos,
     * switching segments at each limit. bytes[0] is never read, and a bytesLimit of 1 or less
     * returns true.
     */
    public static final boolean rangeEquals(Segment segment, int segmentPos, byte[] bytes, int bytesLimit) {
        int segmentLimit = segment.limit;
        byte[] segmentData = segment.data;
        int i = 1;

        for(int end = bytesLimit; i < end; ++i) {
            if (segmentPos == segmentLimit) {
                segment = segment.next;
                Intrinsics.checkNotNull(segment);
                segmentData = segment.data;
                segmentPos = segment.pos;
                segmentLimit = segment.limit;
            }

            if (segmentData[segmentPos] != bytes[i]) {
                return false;
            }

            ++segmentPos;
        }

        return true;
    }

    /**
     * When the byte at limit-1 is 13, that byte is left out and 2 bytes are skipped afterwards
     * instead of 1. For example, limit 5 with byte 4 equal to 13 calls readUtf8(4) and then skips 2.
     */
    public static final String readUtf8LineStrict(Buffer source, long limit) throws java.io.EOFException {
        Intrinsics.checkNotNullParameter(source, "<this>");

        // The byte at index limit is skipped, not returned. With limit 0 no byte is checked, the
        // result is empty, and one byte is skipped.
        if (limit > 0L && source.getByte(limit-1L) == (byte)13) {
            String result = source.readUtf8(limit-1L);
            source.skip(2L);
            return result;
        } else {
            String string = source.readUtf8(limit);
            source.skip(1L);
            return string;
        }

    }
}
