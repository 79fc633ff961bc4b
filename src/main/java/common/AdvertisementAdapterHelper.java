package common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Picks a file for a form: asks for the storage (and camera) permission, opens the picker for the
 * mode, and hands the chosen file's path to the callback. Modes and the request codes the screens
 * answer: 1 an image or file (code 1), 2 an image (2), 3 a camera capture (5), 6 a video (6),
 * 9 an audio clip (3).
 */
public class AdvertisementAdapterHelper {

    public interface Callback {
        void onFileSelected(String filePath, int requestCode, Uri data);
    }

    public final Activity host;
    public final Fragment fragment;
    public final int index;
    public final Callback callback;
    public final int mode;
    private String capturePath;

    public AdvertisementAdapterHelper(Activity host, Fragment fragment, int index, Callback callback, int mode) {
        this.host = host;
        this.fragment = fragment;
        this.index = index;
        this.callback = callback;
        this.mode = mode;
    }

    public void methodRequiresPermission() {
        String[] permissions = mode == 3
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(host, permissions)) {
            EasyPermissions.requestPermissions(host, "Application requires following permissions to work properly", 10, permissions);
            return;
        }
        switch (mode) {
            case 3: {
                File file = new File(StoragePaths.newImageFilePath());
                file.getParentFile().mkdirs();
                capturePath = file.getPath();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(host, host.getPackageName() + ".provider", file))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                host.startActivityForResult(intent, 5);
                break;
            }
            case 6:
                pick("video/*", 6);
                break;
            case 9:
                pick("audio/*", 3);
                break;
            case 2:
                pick("image/*", 2);
                break;
            default:
                pick("image/*", 1);
                break;
        }
    }

    private void pick(String type, int requestCode) {
        host.startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType(type), "Choose"), requestCode);
    }

    /**
     * A capture is already in its file; a picked item is copied into the app's storage first.
     */
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == 5) {
            callback.onFileSelected(capturePath, requestCode, null);
        } else if (data != null && data.getData() != null) {
            callback.onFileSelected(AppUtils.copyUriToFile(activity, data.getData()), requestCode, data.getData());
        }
    }
}
