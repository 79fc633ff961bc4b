/*
 * Builds paths for the app's images, PDFs and videos under the shared public Documents directory;
 * nothing here creates the folders. newImageFilePath names a JPEG after the current time in whole
 * seconds, so two calls within the same second return the same path.
 */
package common;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
    public static String getDocumentsDirPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        return dir.toString();
    }

    public static File getImagesDir() {
        return new File(getDocumentsDirPath() + "/" + "Android/data/pk.valletia.gov.pwdspu/files/images/");
    }

    public static File getPdfDir() {
        return new File(getDocumentsDirPath() + "/" + "Android/data/pk.valletia.gov.pwdspu/files/pdf_files/");
    }

    public static String newImageFilePath() {
        return getDocumentsDirPath() + "/" + "Android/data/pk.valletia.gov.pwdspu/files/images/" + (System.currentTimeMillis() / 1000) + ".jpg";
    }

    public static File getVideosDir() {
        return new File(getDocumentsDirPath() + "/" + "Android/data/pk.valletia.gov.pwdspu/files/videos/");
    }

}
