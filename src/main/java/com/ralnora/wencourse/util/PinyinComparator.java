/*
 * Sorts models by their sort letters in plain string order, except that "#" goes last; null
 * letters are treated as "#". For example, "A" comes before "B", and "B" before "#".
 */
package com.ralnora.wencourse.util;

import com.ralnora.wencourse.widget.SortModel;

import java.util.Comparator;

/**
 * 按首字母排序，没有字母的排在最后
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        if (l1.equals("#")) {
            return 1;
        }
        if (l2.equals("#")) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
