package com.rennevan.gogoal.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.model.SortBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Sorts the country list by letter with a letter row heading each group, and keeps the side bar
 * and the floating letter in step with the list.
 */
public class SortUtil {

    private List<SortBean> mList = new ArrayList<>();

    /**
     * Sorts the list in place ("#" for names that do not start with a letter, last), puts a letter
     * row before each group and returns the letters for the side bar.
     */
    public List<String> sortDatas(List<SortBean> list) {
        List<SortBean> countries = new ArrayList<>();
        for (SortBean bean : list) {
            if (!bean.isLetter) {
                String first = StringUtils.isEmpty(bean.content) ? "#" : bean.content.substring(0, 1).toUpperCase(Locale.ENGLISH);
                bean.letter = first.matches("[A-Z]") ? first : "#";
                bean.pinyin = bean.content;
                countries.add(bean);
            }
        }
        Collections.sort(countries, (a, b) -> {
            if (!a.letter.equals(b.letter)) {
                return a.letter.equals("#") ? 1 : b.letter.equals("#") ? -1 : a.letter.compareTo(b.letter);
            }
            return String.valueOf(a.pinyin).compareToIgnoreCase(String.valueOf(b.pinyin));
        });
        List<String> letters = new ArrayList<>();
        list.clear();
        for (SortBean bean : countries) {
            if (!letters.contains(bean.letter)) {
                letters.add(bean.letter);
                SortBean letterRow = new SortBean(null, null);
                letterRow.letter = bean.letter;
                letterRow.isLetter = true;
                list.add(letterRow);
            }
            list.add(bean);
        }
        mList = list;
        return letters;
    }

    /**
     * A letter touched on the side bar: the list scrolls to its group.
     */
    public void onChange(int position, String letter, RecyclerView recyclerView) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isLetter && mList.get(i).letter.equals(letter)) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    /**
     * The floating letter above the list shows the group of the first visible row.
     */
    public void onScrolled(RecyclerView recyclerView, View letterLayout, TextView letterView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager) || mList.isEmpty()) {
            return;
        }
        int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        if (first < 0 || first >= mList.size()) {
            return;
        }
        letterLayout.setVisibility(View.VISIBLE);
        letterView.setText(mList.get(first).letter);
    }
}
