/*
 * Stand-in for PdfViewPager's DownloadFile (es.voghdev.pdfviewpager.library.remote), which no
 * registry serves. The app only implements its Listener, which RemotePDFViewPager calls on the
 * main thread.
 */
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    interface Listener {

        /**
         * destinationPath is the absolute path of the saved file.
         */
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        /**
         * total is -1 when the server does not send the length.
         */
        void onProgressUpdate(int progress, int total);
    }
}
