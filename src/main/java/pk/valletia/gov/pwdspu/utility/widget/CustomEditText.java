/*
 * Edit text whose typeface comes from FontLoader by an integer code: the code is read from the
 * fontType XML attribute, or defaults to 1 when built in code. Both constructors route through
 * setTypeFace, which skips loading in the layout editor and keeps the current typeface when the
 * loader returns null.
 */
package pk.valletia.gov.pwdspu.utility.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import fonts.FontLoader;

import pk.valletia.gov.pwdspu.R;

//region *CustomEditText*
public class CustomEditText extends AppCompatEditText {

    /**
     * Field initializers run right after super() returns, so this is already 1 when the
     * constructor bodies pass it on.
     */
    private int mDefaultFontValue = 1;

    public CustomEditText(final Context context) {
        super(context);
        setTypeFace(mDefaultFontValue, context);
    }

    //region *CustomEditText : AppCompatEditText*
    public CustomEditText(final Context context, final AttributeSet set) {
        super(context, set);

        final TypedArray typedArray;
        typedArray = context.obtainStyledAttributes(set, R.styleable.CustomEditText);
        // When fontType is absent, the font falls back to 1, matching the one-argument constructor.
        final int font = typedArray.getInt(R.styleable.CustomEditText_fontType, mDefaultFontValue);
        setTypeFace(font, context);
        // The styled attributes must be released after reading and must not be used afterwards.
        typedArray.recycle();
    }

    public void setTypeFace(final int font, final Context context) {
        // isInEditMode is true in the layout preview, where font loading is skipped.
        if (!isInEditMode()) {
            final Typeface typeface = FontLoader.loadTypeface(font, context);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }

    //endregion
}
//endregion
