/*
 * Holds an AsyncTask base that copies the bytes at a URL into a local file. doInBackground returns
 * either the path or the caught exception as one Object. onPostExecute runs on the main thread and
 * tells the two apart by type, then hands each to one of two abstract callbacks. A subclass
 * implements both callbacks and starts the task with execute.
 */
package com.minelio.bigPic;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class HttpFileDownloadHelper {

    /**
     * Downloads url to the file at path off the main thread, then on the main thread reports the path
     * to onPostExecute_onSucess or the failure to onPostExecute_onException.
     */
    public abstract static class DownloadAsyncRoot extends AsyncTask<Void, Integer, Object> {
        private final String url;
        private final String path;

        public DownloadAsyncRoot(Context context, String url, String path) {
            this.url = url;
            this.path = path;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                // Taking the absolute file first means a bare name such as "a.png" still has a
                // parent directory; otherwise getParentFile returns null and the task would end in
                // an exception.
                new File(path).getAbsoluteFile().getParentFile().mkdirs();
                // Try-with-resources closes both streams even when reading or writing fails.
                // FileOutputStream replaces any file already at path.
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(path)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                // The result is either this String or an Exception, never both. The type decides
                // which callback onPostExecute calls.
                return path;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof Exception) {
                onPostExecute_onException((Exception) result);
            } else {
                onPostExecute_onSucess((String) result);
            }
        }

        protected abstract void onPostExecute_onSucess(String results);

        protected abstract void onPostExecute_onException(Exception results);
    }
}
