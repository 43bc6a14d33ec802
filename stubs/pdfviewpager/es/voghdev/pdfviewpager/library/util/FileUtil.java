/*
 * Stand-in for PdfViewPager's FileUtil (es.voghdev.pdfviewpager.library.util), which no registry
 * serves: only the URL-to-file-name helper the app uses.
 */
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /**
     * The last path segment, without query or fragment: "http://h/files/619.pdf?x=1" gives
     * "619.pdf". A URL ending in "/" gives "".
     */
    public static String extractFileNameFromURL(String url) {
        String path = url;
        int end = path.indexOf('#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
