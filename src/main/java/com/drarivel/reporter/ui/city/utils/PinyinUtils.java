package com.drarivel.reporter.ui.city.utils;

import java.nio.charset.Charset;

/**
 * Spells a name by the first pinyin letter of each Chinese character, found from the character's
 * place in GB2312 (whose first level is ordered by pinyin); other characters stay as they are.
 * For example "北京" gives "bj".
 */
public class PinyinUtils {
    private static final int[] SECTION_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] SECTION_LETTER = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};
    private static final Charset GB2312 = Charset.forName("GB2312");

    /**
     * Never empty: an empty or missing name gives "#".
     */
    public static String getPingYin(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        StringBuilder pinyin = new StringBuilder();
        for (char c : name.toCharArray()) {
            pinyin.append(firstLetter(c));
        }
        return pinyin.toString();
    }

    private static char firstLetter(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length < 2) {
            return c;
        }
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < SECTION_LETTER.length; i++) {
            if (code >= SECTION_START[i] && code < SECTION_START[i + 1]) {
                return SECTION_LETTER[i];
            }
        }
        return c;
    }
}
