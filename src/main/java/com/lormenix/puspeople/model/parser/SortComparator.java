/*
 * Sorts PoliceNotice objects by publish time, newest first, with notices lacking a time placed
 * after all timed ones. It is a raw Comparator, so any other element type fails with
 * ClassCastException.
 */
package com.lormenix.puspeople.model.parser;

import com.lormenix.puspeople.model.bean.PoliceNotice;

import java.util.Comparator;

public class SortComparator implements Comparator {

    // Newest publish time first; notices without a time go last
    @Override
    public int compare(Object lhs, Object rhs) {
        PoliceNotice o1 = (PoliceNotice) lhs;
        PoliceNotice o2 = (PoliceNotice) rhs;
        if (o2.getPublishTime() == null || o1.getPublishTime() == null) {
            // Two notices that both lack a time compare equal.
            return o1.getPublishTime() != null ? -1 : o2.getPublishTime() != null ? 1 : 0;
        }
        if (o2.getPublishTime().getTime() - o1.getPublishTime().getTime() > 0) {
            return 1;
        } else if (o2.getPublishTime().getTime() == o1.getPublishTime().getTime()) {
            return 0;
        } else {
            return -1;
        }
    }
}
