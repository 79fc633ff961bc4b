/*
 * Text view that mirrors the edit text's font handling: an integer fontType attribute, or 1 when
 * created in code, selects a typeface from FontLoader. Both constructors call setTypeFace, which
 * does nothing in the layout editor and leaves the typeface unchanged when none is loaded.
 */
package pk.valletia.gov.pwdspu.utility.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fonts.FontLoader;

import pk.valletia.gov.pwdspu.R;

//region *CustomTextView*
public class CustomTextView extends AppCompatTextView {

    /**
     * Already 1 when either constructor body runs, since field initializers run right after
     * super().
     */
    private int mDefaultFontValue = 1;

    public CustomTextView(final Context context) {
        super(context);
        setTypeFace(mDefaultFontValue, context);
    }

    //region *CustomTextView : AppCompatTextView*
    public CustomTextView(final Context context, final AttributeSet set) {
        super(context, set);

        final TypedArray typedArray;
        typedArray = context.obtainStyledAttributes(set, R.styleable.CustomTextView);
        // When fontType is absent, the font falls back to 1, matching the one-argument constructor.
        final int font = typedArray.getInt(R.styleable.CustomTextView_fontType, mDefaultFontValue);
        setTypeFace(font, context);
        // Recycled after the single read, and not touched afterwards.
        typedArray.recycle();
    }

    public void setTypeFace(final int font, final Context context) {
        if (!isInEditMode()) {
            final Typeface typeface = FontLoader.loadTypeface(font, context);
            // A null typeface leaves the inherited one in place.
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }

    //endregion
}
//endregion
