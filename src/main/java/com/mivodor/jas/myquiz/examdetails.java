/*
 * Holds three strings (a paper, a date and marks), set by the constructor and replaceable through
 * setters. Implementing Serializable lets an instance be put into an Intent extra or Bundle as a
 * single value.
 */
package com.mivodor.jas.myquiz;

import java.io.Serializable;

public class examdetails implements Serializable {
    private String paper;
    private String date;
    private  String marks;

    public examdetails(String paper, String date, String marks) {
        this.paper = paper;
        this.date = date;
        this.marks = marks;
    }

    public String getPaper() {
        return paper;
    }

    public String getDate() {
        return date;
    }

    public String getMarks() {
        return marks;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }
}
