/*
 * Formats elapsed seconds as minutes and seconds, each padded with spaces to width two.
 */
package com.talvalix.health.doctor.ui.patients.audio;

public class StringUtil {

    public static String formatRecordTime(long start, long stop) {
        // Milliseconds become whole seconds: 65500 ms gives 65 s, so min is 1, sencond is 5 and
        // the result is " 1: 5".
        long recordTime = (stop - start) / 1000L;

        int sencond = (int) recordTime % 60;
        int min = (int) recordTime / 60;
        return String.format("%2d:%2d", min, sencond);
    }

    public static String formatTime(int duration) {
        int sencond = duration % 60;
        int min = duration / 60;
        return String.format("%2d’%2d”", min, sencond);
    }
}
