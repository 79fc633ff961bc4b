/*
 * Lets a constraint helper push its own visibility and elevation onto views inside its parent
 * ConstraintLayout. The attribute pass in i records which of the two properties were given as XML
 * attributes. On attach, the helper copies its visibility to each view it resolves through the
 * parent and adds its elevation as translationZ, but only for the properties that were flagged.
 * Later calls to setVisibility, setElevation and g all pass the parent layout to f. Those calls do
 * nothing beyond the helper's own change when the parent is not a ConstraintLayout.
 */
package app.forms;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import q6.ViewBindings;

/**
 * Base for constraint helpers that can apply their own visibility and elevation
 * to the views they reference.
 */
public abstract class ConstraintVisibilityView extends ConstraintHelper {

    /**
     * Set in i only when the matching attribute is present in XML; onAttachedToWindow propagates a
     * property only when its flag is true.
     */
    public boolean visibilityFromAttr;
    public boolean elevationFromAttr;

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // The instanceof check means a helper with no parent, or inside another layout type,
        // changes only itself.
        ViewParent parent = getParent();
        if (parent instanceof ConstraintLayout) {
            f((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent instanceof ConstraintLayout) {
            f((ConstraintLayout) parent);
        }
    }

    @Override
    public void g(ConstraintLayout cl) {
        f(cl);
    }

    @Override
    public void i(AttributeSet attrs) {
        super.i(attrs);

        if (attrs != null) {
            // getIndexCount and getIndex walk only attributes actually present, so a flag depends
            // on an attribute being declared, not on its value.
            TypedArray a = getContext().obtainStyledAttributes(attrs, ViewBindings.CONSTRAINT_ATTRS);
            int n = a.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = a.getIndex(i);
                if (attr == 6) {
                    visibilityFromAttr = true;
                } else if (attr == 22) {
                    elevationFromAttr = true;
                }
            }
            // Returns the TypedArray to the framework pool; it must not be read after this.
            a.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (visibilityFromAttr || elevationFromAttr) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout cl = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();

                for (int i = 0; i < o; i++) {
                    int id = n[i];
                    View view = cl.d(id);
                    // Ids that cl.d does not resolve are skipped silently.
                    if (view != null) {
                        if (visibilityFromAttr) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added to the view's existing translationZ: elevation 4 on a
                        // view at translationZ 2 gives 6. A zero or negative elevation leaves
                        // views unchanged.
                        if (elevationFromAttr && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    protected ConstraintVisibilityView() {
        super(null);
    }
}
