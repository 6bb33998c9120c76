/*
 * Turns message data into PDF417 codewords, appended as chars to a StringBuilder, in three
 * compaction modes: text, byte and numeric. Text compaction tracks one of four submodes, emits
 * latch and shift values as the char class changes, and packs the resulting values two per
 * codeword in base 30. Byte compaction packs six bytes into five base-900 codewords and writes
 * leftovers one per codeword, while numeric compaction converts runs of up to 44 digits to base
 * 900. The static block builds the two 128-entry tables that text compaction reads for mixed and
 * punctuation chars.
 */
package codec.pdf417;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Pdf417Compaction {

    public static final byte[] TEXT_LOWER_VALUES = {};

    public static final byte[] TEXT_UPPER_VALUES = {};

    /**
     * Indexed by char value in mixed submode; an entry of -1 means the char has no mixed value.
     */
    public static final byte[] TEXT_DECODE_TABLE = new byte[128] ;
    
    /**
     * Indexed by char value for punctuation output, with -1 meaning no entry; with 128 entries,
     * any char that reaches a lookup must be below 128 or indexing throws.
     */
    public static final byte[] TEXT_ENCODE_TABLE = new byte[128] ;

    public static final Charset CHARSET = StandardCharsets.ISO_8859_1;

    static {
        // Each table is filled with -1, then each positive byte b at index i of its value array
        // sets table[b] to i, so a repeated b keeps the later index.
        Arrays.fill(TEXT_DECODE_TABLE, (byte) -1);
        for (int i = 0; i < TEXT_LOWER_VALUES.length; i++) {
            byte b = TEXT_LOWER_VALUES[i];
            if (b > 0) {
                TEXT_DECODE_TABLE[b] = (byte)i;
            }
        }
        Arrays.fill(TEXT_ENCODE_TABLE, (byte) -1);
        for (int i = 0; i < TEXT_UPPER_VALUES.length; ++i) {
            byte b = TEXT_UPPER_VALUES[i];
            if (b > 0) {
                TEXT_ENCODE_TABLE[b] = (byte)i;
            }
        }
    }
    
    /**
     * Returns the submode in force after the last char so a caller can resume from it; count must
     * be at least 1, because the first char is read before idx is tested.
     */
    public static int encodeText(CharSequence msg, int startpos, int count, StringBuilder sb,
                                     int initialSubmode) {
        StringBuilder tmp = new StringBuilder(count);
        int submode = initialSubmode;
        int idx = 0;
        while (true) {
            char ch = msg.charAt(startpos + idx);
            byte[] encode = TEXT_ENCODE_TABLE;
            byte[] decode = TEXT_DECODE_TABLE;

            switch (submode) {
                case 0 /*LATCH_TO_TEXT*/:
                    // A latch uses continue, which skips idx++, so the same char is handled again
                    // in the new submode; for example 'a' in submode 0 emits 27, then 0 in submode
                    // 1.
                    if (isUpperOrSpace(ch)) {
                        if (ch == ' ') {
                            tmp.append((char) 26); //space
                        } else {
                            // Uppercase maps to 0 through 25 by subtracting 'A'; space is 26 in
                            // both letter submodes.
                            tmp.append((char) (ch - 65));
                        }
                        break;
                    }
                    if (isLowerOrSpace(ch)) {
                        tmp.append((char) 27); //ll
                        submode = 1; //LATCH_TO_LOWER
                        continue;
                    }
                    byte mixElem = decode[ch];
                    if (mixElem != (byte) -1) {
                        tmp.append("\034"); //ml
                        submode = 2; //LATCH_TO_MIXED
                        continue;
                    }
                    // A char that fits neither letter class and has no mixed entry gets a one-char
                    // shift, 29, then its punctuation value, and the submode stays as it is.
                    tmp.append("\035"); //ps
                    tmp.append((char) encode[ch]);
                    break;
                case 1: /*LATCH_TO_LOWER*/
                    if (isLowerOrSpace(ch)) {
                        if (ch == ' ') {
                            tmp.append((char) 26); //space
                        } else {
                            tmp.append((char) (ch - 97));
                        }
                        break;
                    }
                    if (isUpperOrSpace(ch)) {
                        // An uppercase char in lower submode uses a one-char shift, 27, then its
                        // value, without leaving lower submode.
                        tmp.append((char) 27); //as
                        tmp.append((char) (ch - 65));
                        break;
                    }
                    mixElem = decode[ch];
                    if (mixElem != (byte) -1) {
                        tmp.append((char) 28); //ml
                        submode = 2; //LATCH_TO_MIXED
                        continue;
                    }
                    tmp.append((char) 29); //ps
                    tmp.append((char) encode[ch]);
                    break;
                case 2: /*LATCH_TO_MIXED*/
                    // The mixed lookup comes first here, so any char with a mixed entry stays in
                    // mixed even when it is a letter or space.
                    mixElem = decode[ch];
                    if (mixElem != (byte) -1) {
                        tmp.append((char) mixElem);
                    } else if (isUpperOrSpace(ch)) {
                        tmp.append((char) 28); //LATCH_TO_TEXT
                        submode = 0; //LATCH_TO_TEXT
                        continue;
                    } else if (isLowerOrSpace(ch)) {
                        tmp.append((char) 27); //ll
                        submode = 1; //LATCH_TO_LOWER
                        continue;
                    } else {
                        // Latching to punctuation with 25 is chosen over the single shift only
                        // when this bound check passes and the next char has a punctuation entry.
                        if (startpos + idx + 1 < count) {
                            byte next = encode[msg.charAt(startpos + idx + 1)];
                            if (next != (byte) -1) {
                                tmp.append((char) 25); //pl
                                submode = 3; //LATCH_TO_PUNCT
                                continue;
                            }
                        }
                        tmp.append((char) 29); //ps
                        tmp.append((char) encode[ch]);
                    }
                    break;
                default: //LATCH_TO_PUNCT
                    if (encode[ch] != (byte) -1) {
                        tmp.append((char) encode[ch]);
                    } else {
                        // A char without a punctuation entry latches back to submode 0 with 29 and
                        // is then handled there.
                        tmp.append((char) 29); //pal
                        submode = 0; //LATCH_TO_TEXT
                        continue;
                    }
                    break;
            }

            idx++;
            if (idx >= count) {
                break;
            }
        }
        // Values are packed in pairs as first*30+second; for example "AB" in submode 0 gives 0 and
        // 1, packed as 1.
        char h = 0;
        int len = tmp.length();
        for (int i = 0; i < len; i++) {
            boolean odd = (i % 2) != 0;
            if (odd) {
                h = (char) ((h * 30) + tmp.charAt(i));
                sb.append(h);
            } else {
                h = tmp.charAt(i);
            }
        }
        // An odd count pads the last value with 29, so "A" alone gives 0*30+29 = 29.
        if ((len % 2) != 0) {
            h = (char) ((h * 30) + 29); //ps
            sb.append(h);
        }
        return submode;
    }

    /**
     * Writes a byte-compaction latch, then the codewords; bytes are read from index 0 of msg up to
     * len, and startpos only affects which latch is chosen.
     */
    public static void encodeBytes(byte[] msg, int len, int startpos, StringBuilder sb) {
        //Switch to Byte Compaction mode
        if (len == 1 && startpos == 0) {
            sb.append((char) 913);
        } else if (len % 6 == 0) {
            sb.append((char) 924);
        } else {
            sb.append((char) 901);
        }

        int idx = 0;
        // Encode six bytes as five base-900 codewords
        if (len >= 6) {
            char[] chars = new char[5];
            // Each full group of six bytes forms an unsigned 48-bit number, which fits in five
            // base-900 digits because 900^5 is larger than 2^48.
            for (idx = 0; len - idx >= 6; idx += 6) {
                long t = 0;

                // Unsigned 48-bit value
                for (int i = 0; i < 6; i++) {
                    t = (t << 8) + (msg[idx + i] & 0xff);
                }

                // Convert to Base 900
                for (int i = 0; i < 5; i++) {
                    // Digits come out least significant first and are written in reverse; bytes 00
                    // 00 00 00 03 84 make 900, written as 0, 0, 0, 1, 0.
                    chars[i] = (char) (t % 900);
                    t /= 900;
                }

                // Output
                for (int i = 4; i >= 0; i--) {
                    sb.append(chars[i]);
                }
            }
        }

        // Encode rest of bytes
        for (int i = idx; i < len; i++) {
            sb.append((char) (msg[i] & 0xff));
        }
    }

    /**
     * Converts count digits of msg, starting at startpos, into base-900 codewords in chunks of up
     * to 44 digits; the chunk must be all decimal digits or BigInteger throws
     * NumberFormatException.
     */
    public static void encodeNumeric(int startpos, int count, String msg, StringBuilder sb) {
        int idx = 0;
        StringBuilder tmp = new StringBuilder(count / 3 + 1);
        BigInteger num900 = BigInteger.valueOf(900);
        BigInteger num0 = BigInteger.valueOf(0);
        while (idx < count) {

            tmp.setLength(0);
            int len = Math.min(44, count - idx);
            // The leading 1 keeps the chunk's leading zeros from being lost; for example "123"
            // becomes 1123, giving remainders 223 then 1, which are written as 1, 223.
            String part = '1' + msg.substring(startpos + idx, startpos + idx + len);
            BigInteger bigint = new BigInteger(part);
            do {
                tmp.append((char) bigint.mod(num900).intValue());
                bigint = bigint.divide(num900);
            } while (!bigint.equals(num0));
            //Reverse temporary string

            for (int i = tmp.length() - 1; i >= 0; i--) {
                sb.append(tmp.charAt(i));
            }
            idx += len;
        }
    }

    /**
     * Both class tests count space as a member, so in submode 0 a space takes the uppercase branch
     * before the lowercase one.
     */
    public static boolean isUpperOrSpace(char ch) {
        return ch == ' ' || ch >= 'A' && ch <= 'Z';
    }

    public static boolean isLowerOrSpace(char ch) {
        return ch == ' ' || ch >= 'a' && ch <= 'z';
    }

}
