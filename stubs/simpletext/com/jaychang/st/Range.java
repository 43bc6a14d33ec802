/*
 * Stand-in for SimpleText (com.jaychang.st), which no registry serves: a stretch of the text, from the
 * index of its first character to the index of its last character (both included).
 */
package com.jaychang.st;

public class Range {

    public final int from;
    public final int to;

    Range(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
