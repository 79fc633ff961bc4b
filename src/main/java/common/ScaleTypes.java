package common;

import android.widget.ImageView;

/**
 * Shared scale type for image views.
 */
public class ScaleTypes {
    /**
     * Single place to set how image views crop and fill their bounds.
     */
    public static final ImageView.ScaleType centerCropScale = ImageView.ScaleType.CENTER_CROP;
}
