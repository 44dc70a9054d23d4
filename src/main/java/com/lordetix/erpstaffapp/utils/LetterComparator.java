/*
 * Comparator for sorting contacts: it compares the whole upper-cased JianPin strings, and records
 * whose text does not start with A-Z sort after all others and tie with one another.
 */
package com.lordetix.erpstaffapp.utils;

import com.lordetix.erpstaffapp.bean.AddressBook;

import java.util.Comparator;

/**
 * Sorts address-book records by their initial letter (getJianPin), A to Z. Records without a
 * letter, or whose letter is not A-Z ("#"), go last.
 */
public class LetterComparator implements Comparator<AddressBook.RecordsBean> {

    @Override
    public int compare(AddressBook.RecordsBean o1, AddressBook.RecordsBean o2) {
        String l1 = letter(o1);
        String l2 = letter(o2);
        boolean other1 = !isLetter(l1);
        boolean other2 = !isLetter(l2);
        // Ties return 0, so such records keep their relative order under a stable sort such as
        // Collections.sort.
        if (other1 && other2) {
            return 0;
        }
        if (other1) {
            return 1;
        }
        if (other2) {
            return -1;
        }
        // The whole strings are compared, not just the first letter, e.g. "LI" comes before "LW".
        return l1.compareTo(l2);
    }

    private static String letter(AddressBook.RecordsBean bean) {
        if (bean == null || bean.getJianPin() == null) {
            return "";
        }
        // Upper-cased so that lower-case initials sort together with capitals.
        return bean.getJianPin().toUpperCase();
    }

    private static boolean isLetter(String s) {
        return !s.isEmpty() && s.charAt(0) >= 'A' && s.charAt(0) <= 'Z';
    }
}
