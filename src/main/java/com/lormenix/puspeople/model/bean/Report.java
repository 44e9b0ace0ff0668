/*
 * Pairs one PrizeReport with a list of PrizeReportLessee entries so both travel together as a
 * single value.
 */
package com.lormenix.puspeople.model.bean;

import java.util.List;

public class Report {
    PrizeReport report;
    List<PrizeReportLessee> lesseeList;

    /**
     * Stores both references as given, without copying or null checks, so the list stays shared
     * with the caller.
     */
    public Report(PrizeReport report, List<PrizeReportLessee> lesseeList) {
        this.report = report;
        this.lesseeList = lesseeList;
    }

    public PrizeReport getReport() {
        return report;
    }

    public void setReport(PrizeReport report) {
        this.report = report;
    }

    public List<PrizeReportLessee> getLesseeList() {
        return lesseeList;
    }

    public void setLesseeList(List<PrizeReportLessee> lesseeList) {
        this.lesseeList = lesseeList;
    }
}
