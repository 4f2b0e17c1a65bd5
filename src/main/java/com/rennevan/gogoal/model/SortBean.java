/*
 * Holds one sortable entry; the constructor sets only content and code, leaving letter, pinyin and
 * isLetter at their defaults.
 */
package com.rennevan.gogoal.model;

public class SortBean {
    public String content;
    public String code;
    public String letter;
    public String pinyin;
    public boolean isLetter;

    public SortBean(String content, String code) {
        this.content = content;
        this.code = code;
    }
}
