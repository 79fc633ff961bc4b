package fonts;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typeface for the fontType attribute of the custom text widgets: light, regular, medium,
 * bold. The app ships no font files, so these are the platform's sans-serif faces.
 */
public class FontLoader {

    public static Typeface loadTypeface(int font, Context context) {
        switch (font) {
            case 0:
                return Typeface.create("sans-serif-light", Typeface.NORMAL);
            case 2:
                return Typeface.create("sans-serif-medium", Typeface.NORMAL);
            case 3:
                return Typeface.DEFAULT_BOLD;
            default:
                return Typeface.DEFAULT;
        }
    }
}
