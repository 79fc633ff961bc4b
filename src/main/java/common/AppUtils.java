/*
 * Static helpers shared across the app: image decoding and corner rounding, copying a picked
 * document into the app's PDF folder, logout, toasts, relative-time text, input checks, keyboard
 * and password-field handling, and opening the store listing. logout and showCustomToast reach the
 * app through BaseApplication.instance, so the application object must exist first. logout clears
 * saved state in an ActivityAction and navigates to sign-in only from onWorkDone, after the
 * clearing work. Folder locations come from StoragePaths and saved values go through PrefsStore.
 */
package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import navigation.Navigator;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import pk.valletia.gov.pwdspu.view.activity.signin.SignInActivity;
import session.SessionStore;
import tasks.ActivityAction;

@SuppressWarnings({"unused", "deprecation"})
public class AppUtils {

    // Decodes the image downsampled by a power of two and rotates it upright when EXIF orientation
    // is ROTATE_90. Returns null for a null path or a file that does not decode. Example: 3000x2000
    // halves to 1500x1000, then to 750x500 with sample size 4, and stops because 375 is below 400.
    public static Bitmap decodeSampledBitmap(String path) {
        Bitmap scaledBitmap = null;

        if (path != null) {
            File mFile = new File(path);

            BitmapFactory.Options options = null;

            Bitmap srcBitmap = null;

            try {
                options = new BitmapFactory.Options();

                // The bounds-only pass fills outWidth and outHeight without allocating pixels, so
                // the sample size can be chosen before any memory-heavy decode.
                options.inJustDecodeBounds = true;

                // Each pass opens its own stream because the first decode consumes the one it
                // reads.
                try (FileInputStream bounds = new FileInputStream(mFile)) {
                    BitmapFactory.decodeStream(bounds, null, options);
                }

                options.inSampleSize = 1;

                // When the file is not a picture, BitmapFactory reports -1 for both sides, so the
                // loop below never runs and the sample size stays 1.
                int height = options.outHeight;
                int width = options.outWidth;

                // Halve the size while both sides stay at least 400 px
                while (width / 2 >= 400 && height / 2 >= 400) {
                    width /= 2;
                    height /= 2;
                    options.inSampleSize *= 2;

                }

                int sampleSize = options.inSampleSize;
                // A fresh Options object drops inJustDecodeBounds, so the second pass returns real
                // pixels; only the sample size is carried over.
                options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                try (FileInputStream pixels = new FileInputStream(mFile)) {
                    srcBitmap = BitmapFactory.decodeStream(pixels, null, options);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            // A missing file, one that is not a picture, or one too large to decode gives no
            // bitmap to rotate.
            if (srcBitmap == null)
                return null;


            // BitmapFactory does not apply EXIF orientation, so the tag is read separately from
            // the file. toURI().getPath() gives that file's absolute path.
            File file = new File(mFile.getPath());
            URI uri = file.toURI();

            try {
                ExifInterface exif = new ExifInterface(uri.getPath());
                // An image with no orientation tag reads as ORIENTATION_NORMAL and gets no
                // rotation.
                int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                Matrix matrix = new Matrix();
                // Only ROTATE_90 is turned; every other orientation is kept as decoded.
                if(rotation == ExifInterface.ORIENTATION_ROTATE_90){
                    matrix.postRotate(90);
                }

                // The true filter smooths pixels when the matrix rotates. If the EXIF read throws,
                // scaledBitmap stays null and the method returns null even though the decode
                // worked.
                scaledBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return scaledBitmap;
    }

    public static void logout(Context context) {
        // The task is tied to the activity showing at call time, while the database is opened from
        // the context argument. doWork clears state and onWorkDone then opens sign-in.
        ActivityAction logoutTask = new ActivityAction(BaseApplication.instance.currentActivity) {
            @Override
            public void doWork() {
                SessionStore.setLoggedIn(false);
                // SharedPreferences treats a null string value like a removal, so this clears the
                // saved user id.
                PrefsStore.putString(BaseApplication.instance, null, "user_id");
                SessionStore.setUser(null);
                // Removes every row from the API log, user info and unsent tables, so the next
                // user starts with no leftover records.
                DbManager.getDatabase(context).getApiLogDao().deleteAll();
                DbManager.getDatabase(context).getUserInfoDao().deleteAll();
                DbManager.getDatabase(context).getUnSentDao().deleteAll();
            }

            @Override
            public void onWorkDone() {
                Navigator.navigate(BaseApplication.instance.currentActivity, SignInActivity.class, true);
            }
        };
        logoutTask.execute();
    }

    public static void showCustomToast(String message) {
        // Without an application instance the message is dropped and nothing is shown.
        if (BaseApplication.instance != null) {
            // The toast is built on the application context, so it does not need a visible
            // activity. Its custom layout replaces the default toast view.
            Toast mToast = new Toast(BaseApplication.instance);
            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(BaseApplication.instance);
            View view = layoutInflaterAndroid.inflate(R.layout.custom_toast_layout, null);
            CustomTextView textview_toast = view.findViewById(R.id.custom_toast_text);
            textview_toast.setText(message);
            mToast.setView(view);
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.show();
        }
    }

    public static Map<String, Object> parseMapString(String mapString) {
        // The first and last characters are removed unchecked, so the input must have at least two
        // characters, such as braces around the pairs.
        String trimmed = mapString.substring(1, mapString.length() - 1).trim();
        String[] pairs = trimmed.split(",");
        Map<String, Object> map = new HashMap<>();

        for (String pair : pairs) {
            // Example: "{a=1, b=, c}" gives pairs "a=1", " b=" and " c". These map to a→"1", b→""
            // (split drops the trailing empty part) and c→"". A pair containing two '=' splits
            // into three parts and is skipped. Values are always stored as strings.
            String[] keyValue = pair.split("=");
            if (keyValue.length == 2) {
                map.put(keyValue[0].trim(), keyValue[1].trim());
            } else if (keyValue.length == 1) {
                map.put(keyValue[0].trim(), "");
            }
        }

        return map;
    }

    public static String copyUriToFile(Context context, Uri uri) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(uri, new String[]{
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE
        }, null, null, null);

        // Only the first row is read; its display name becomes the copy's file name.
        int nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
        int sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
        cursor.moveToFirst();

        String nameString = cursor.getString(nameIndex);
        String sizeString = Long.toString(cursor.getLong(sizeIndex));
        cursor.close();

        final File dst = StoragePaths.getPdfDir();
        if (!dst.exists()) {
            // The folder sits under Documents, where nothing else creates its parents.
            dst.getParentFile().mkdirs();
            dst.mkdir();
        }

        // getName keeps only the last path segment of the display name, so the copy is written
        // straight into the PDF folder.
        String fileName = nameString == null ? null : new File(nameString).getName();
        File file = new File(StoragePaths.getPdfDir() + "/" + fileName);

        // Bytes move in 1024-byte chunks until read returns -1 at end of stream.
        try (InputStream is = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
        } catch (Exception e) {
            //failed to copy file
        }
        // The path is returned whether or not the copy succeeded, so the file behind it may be
        // empty or partial.
        return file.getPath();
    }

    // Returns a new ARGB_8888 bitmap with each corner clipped to its own radius. The input bitmap
    // is left unchanged. No bitmap (a picture that did not decode) gives none.
    public static Bitmap roundCorners(Bitmap bitmap, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        if (bitmap == null)
            return null;
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectf = new RectF(rect);

        Path path = new Path();
        // x/y radius pairs, clockwise from the top-left corner
        float[] radii = new float[]{
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
        };
        paint.setAntiAlias(true);
        // Clearing to fully transparent makes everything outside the rounded path stay alpha 0 in
        // the result.
        canvas.drawARGB(0, 0, 0, 0);
        // The mask colour only needs to be opaque, because SRC_IN keeps the source pixels wherever
        // the mask has alpha.
        paint.setColor(Color.WHITE);
        path.addRoundRect(rectf, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // With SRC_IN, the bitmap is drawn only where the rounded mask is opaque, which clips each
        // corner.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Identical source and destination rects draw the bitmap 1:1 with no scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static String timeAgo(String time, long date) {
        // Dates that fit no range below keep the given text
        String timeAgo = time;
        // Both times are reduced to whole seconds, then the difference is scaled back to
        // milliseconds. Example: a difference of 90 s becomes 90,000 ms, giving "1 min ago" (90000
        // / 60000 = 1).
        date = date / 1000;
        try {
            long now = System.currentTimeMillis();
            now /= 1000;
            long diff = now - date;
            diff *= 1000;

            // A time in the future gives "1 min ago" rather than a negative count.
            if (diff < 0)
                timeAgo = "1 min ago";
            else if (diff < 60 * 1000)
                timeAgo = String.format("%d " + "sec ago", (diff / 1000));
            else if (diff < 60 * 60 * 1000)
                timeAgo = String.format("%d " + "min ago", (diff / (60 * 1000)));
            else if (diff < 24 * 60 * 60 * 1000) {
                // Example: 7,200,000 ms gives 2 and "2 hours ago"; a difference from one hour up
                // to just under two gives "1 hour ago".
                long hrs = diff / (60 * 60 * 1000);
                if (hrs > 1) {
                    timeAgo = String.format("%d " + "hours ago", hrs);
                } else {
                    timeAgo = String.format("%d " + "hour ago", hrs);
                }
            } else if (diff < 7 * 24 * 60 * 60 * 1000) {
                // 7 days is 604,800,000 ms, which still fits in an int. A difference between 24
                // and 48 hours gives 1 day and "Yesterday".
                long days = diff / (24 * 60 * 60 * 1000);
                if (days != 1) {
                } else {
                    timeAgo = "Yesterday";
                }
            }
        } catch (Exception e) {
            // Any failure while formatting yields empty text instead of the given fallback.
            timeAgo = "";
        }
        return timeAgo;
    }

    public static void togglePasswordVisibility(EditText editText, ImageView passwordToggle) {
        // A null transformation means the text is currently visible, so the field is masked and
        // the icon is switched; otherwise the mask is removed.
        if (editText.getTransformationMethod() == null) {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            passwordToggle.setImageResource(R.drawable.ic_eye_hide);
        } else {
            editText.setTransformationMethod(null);
            passwordToggle.setImageResource(R.drawable.ic_eye);
        }
        // Changing the transformation can move the cursor, so it is put back after the last
        // character.
        editText.setSelection(editText.getText().length());
    }

    public static void hideKeyboard(Activity activity) {
        // Without a focused view there is no window token to hide the keyboard from.
        // HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isValidEmail(String email) {
        String expression =
                "^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$";
        Pattern pattern = null;
        try {
            pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
            // A null email makes matcher throw, which the catch turns into false.
            Matcher matcher = pattern.matcher(email);
            return matcher.matches();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isValidCnic(String cnicString) {
        // The string must have 13 characters once dashes are removed (for example,
        // 12345-1234567-1), plus at least one character other than '0' and '-'.
        return cnicString.trim().replaceAll("-", "").length() == 13 && cnicString.trim().replaceAll("[0-]", "").length() > 0;
    }

    public static boolean isValidPhone(String phoneNumber) {
        // Example: "0300-1234567" passes as 12 characters, "03001234567" as 11 characters with no
        // dash, and "3001234567" fails both. A null number throws.
        if (phoneNumber.length() == 12 && phoneNumber.startsWith("03"))
            return true;
        else if (phoneNumber.length() == 11 && !phoneNumber.contains("-") && phoneNumber.startsWith("03"))
            return true;
        else
            return false;
    }

    // Opens this app's store listing with request code 1200, which the splash screen answers.
    public static void openPlayStore(Context context) {
        // The context must be an Activity, because both attempts cast it to start an activity for
        // a result.
        String appPackageName = context.getPackageName();
        try {
            ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)), 1200);
        } catch (ActivityNotFoundException anfe) {
            // No market app installed, use the web store instead
            ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)), 1200);
        }
    }
}
