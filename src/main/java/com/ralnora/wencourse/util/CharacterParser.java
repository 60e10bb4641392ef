/*
 * Turns Chinese text into lowercase pinyin with no separators, through a single shared instance;
 * null gives an empty string.
 */
package com.ralnora.wencourse.util;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * 汉字转拼音
 */
public class CharacterParser {
    private static CharacterParser characterParser = new CharacterParser();

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * 词组转成拼音（小写，不分隔），非汉字原样保留
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        return Pinyin.toPinyin(chs, "").toLowerCase();
    }
}
