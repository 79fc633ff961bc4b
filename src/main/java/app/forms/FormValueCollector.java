/*
 * Walks a form's view tree depth-first, checks each visible field and puts its value into
 * fieldValues, stopping at the first failure and returning that failure's message.
 * collectFromContainer picks a branch by view type and recurses into nested RelativeLayout and
 * LinearLayout children. Bare EditTexts, and EditTexts inside a TextInputLayout, go through
 * collectFromView, while other TextViews apply the same tag rules inline. Most rules come from a
 * view's tag string, split on "-" into a comma-separated rule part followed by error messages. The
 * static lastContainer is shared by both methods so that a field can be compared with an earlier
 * field for a match check.
 */
package app.forms;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AppUtils;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomPhoneNumber;

/**
 * Walks a view hierarchy to collect and validate form field values.
 */
public class FormValueCollector {

    /**
     * Container of the most recently processed text field; match rules read its child at
     * getChildCount() - offset, and it persists across calls because it is static.
     */
    public static ViewGroup lastContainer;

    /**
     * Collects form values from view hierarchy. Returns error message if validation fails, "" if ok,
     * null if the container is null.
     *
     * @param ll     root ViewGroup
     */
    public static String collectFromContainer(ViewGroup ll, Map fieldValues, boolean hideKeyboard) {
        // Stays "" unless a field fails, so a returned "" means every visible field passed.
        String Msg = "";

        if (ll != null) {
            for (int c = 0; c < ll.getChildCount(); c++) {
                View v = ll.getChildAt(c);
                // Hidden or gone children are neither validated nor collected.
                if (v.getVisibility() == View.VISIBLE) {
                    // EditText must be tested before TextView because it is a TextView subclass;
                    // otherwise inputs would take the inline TextView branch.
                    if (v instanceof EditText) {
                        String err = collectFromView(v, fieldValues);
                        if (err == null || err.isEmpty()) {
                            lastContainer = ll;
                        } else {

                            Msg = err;
                            break;
                        }

                    } else if (v instanceof TextView) {

                        // Rule part by index: 0 is the required flag, 1 the format code, 2 the
                        // match flag, 3 the match offset and 4 the value key; str[1] is the main
                        // error and str[2] the mismatch error.
                        if (v.getTag() != null) {
                            String[] str = v.getTag().toString().split("-");
                            String[] strArray = str[0].split(",");
                            if (((TextView) v).getText().toString().isEmpty()) {
                                // An empty optional field still stores "" under its key.
                                if (strArray[0].equalsIgnoreCase("1")) {
                                    Msg = str[1];
                                    break;
                                } else {
                                    fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim());
                                }
                            } else {
                                if (strArray[1].equalsIgnoreCase("1")) {

                                    if (AppUtils.isValidEmail(((TextView) v).getText().toString())) {
                                        fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim());
                                    } else {

                                        Msg = str[1];
                                        break;
                                    }
                                } else if (strArray[1].equalsIgnoreCase("3")) {


                                    if (AppUtils.isValidPhone(((TextView) v).getText().toString())) {
                                        // Phone values are stored with dashes removed, unlike the
                                        // other formats.
                                        fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim().replaceAll("-", ""));
                                    } else {

                                        Msg = str[1];
                                        break;
                                    }

                                } else if (strArray[1].equalsIgnoreCase("2")) {

                                    // Format 2 counts characters after stripping dashes:
                                    // "12345-1234567-1" has 13 and passes, and the stored value
                                    // keeps its dashes.
                                    if (((TextView) v).getText().toString().replaceAll("-", "").length() == 13) {
                                        fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim());
                                    } else {

                                        Msg = str[1];
                                        break;
                                    }
                                } else if (strArray[1].equalsIgnoreCase("0")) {
                                    if (strArray[2].equalsIgnoreCase("1")) {
                                        // The offset counts back from the end: with 5 children and
                                        // offset 2, the reference is child 3. The comparison
                                        // ignores case, and a mismatch reports str[2].
                                        int offset = Integer.parseInt(strArray[3]);

                                        if (lastContainer != null && lastContainer.getChildAt(lastContainer.getChildCount() - offset) instanceof TextView) {
                                            if (((TextView) v).getText().toString().equalsIgnoreCase(((TextView) (lastContainer.getChildAt(lastContainer.getChildCount() - offset))).getText().toString())) {
                                                fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim());
                                            } else {
                                                Msg = str[2];
                                                break;

                                            }
                                        } else {
                                            // If the reference child is missing or not a TextView,
                                            // the value is stored without comparison.
                                            fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim());
                                        }
                                    } else {
                                        fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim());
                                    }

                                }
                            }
                        }
                        // Every visible TextView, tagged or not, makes this container the
                        // reference for later match rules.
                        lastContainer = ll;

                    } else if (v instanceof CustomPhoneNumber) {
                        // A non-empty result from isValidNumber is taken as the error; otherwise
                        // the whole tag is the key.
                        String ptcl = ((CustomPhoneNumber) v).isValidNumber();

                        if (ptcl != null && !ptcl.isEmpty()) {

                            Msg = ptcl;
                            break;
                        } else {
                            fieldValues.put(v.getTag().toString(), ((CustomPhoneNumber) v).phoneNumber());
                        }
                    } else if (v instanceof MaterialButtonToggleGroup) {
                        MaterialButtonToggleGroup rb = (MaterialButtonToggleGroup) v;

                        // A tag of "key-message" makes a selection required. With any other part
                        // count, the value is stored unchecked. The stored value comes from the
                        // group's R.string.tag_value tag, not from the checked button.
                        String[] str = v.getTag().toString().split("-");
                        if (str != null && str.length == 2) {
                            if (rb.getCheckedButtonId() != -1) {
                                fieldValues.put(str[0], v.getTag(R.string.tag_value));
                            } else {
                                Msg = str[1];
                                break;
                            }
                        } else {
                            fieldValues.put(str[0], v.getTag(R.string.tag_value));
                        }
                    } else if (v instanceof TextInputLayout) {
                        // Only the layout's first child, if it is a FrameLayout, and that frame's
                        // first child are inspected; other structures are passed over.
                        TextInputLayout inputLayout = ((TextInputLayout) v);
                        if (inputLayout.getChildCount() > 0) {
                            if (inputLayout.getChildAt(0) instanceof FrameLayout) {
                                if (((FrameLayout) (inputLayout.getChildAt(0))).getChildCount() > 0) {

                                    if (((FrameLayout) (inputLayout.getChildAt(0))).getChildAt(0) instanceof AutoCompleteTextView) {
                                        if (inputLayout.getTag() != null) {
                                            final String[] str = inputLayout.getTag().toString().split("-");

                                            if (((TextView) ((FrameLayout) (inputLayout.getChildAt(0))).getChildAt(0)).getText().toString().isEmpty()) {

                                                // "key-message" is always required, "key-message-1"
                                                // is required, and any other third part or a single
                                                // part makes an empty dropdown optional.
                                                if (str.length == 3) {
                                                    if (str[2].equalsIgnoreCase("1")) {
                                                        Msg = str[1];
                                                        break;
                                                    }
                                                } else if (str.length == 2) {
                                                    Msg = str[1];
                                                    break;
                                                }

                                            }
                                            // The selected item's tag_value is preferred over the
                                            // shown text; the fallback stores the CharSequence
                                            // itself, not a String.
                                            if (((TextView) ((FrameLayout) (inputLayout.getChildAt(0))).getChildAt(0)).getTag(R.string.tag_value) != null) {
                                                fieldValues.put(str[0], ((TextView) ((FrameLayout) (inputLayout.getChildAt(0))).getChildAt(0)).getTag(R.string.tag_value).toString());
                                            } else {
                                                fieldValues.put(str[0], ((TextView) ((FrameLayout) (inputLayout.getChildAt(0))).getChildAt(0)).getText());
                                            }
                                        }


                                    } else if (((FrameLayout) (inputLayout.getChildAt(0))).getChildAt(0) instanceof EditText) {
                                        // The nested EditText's message goes to the break check
                                        // below.
                                        Msg = collectFromView(((FrameLayout) (inputLayout.getChildAt(0))).getChildAt(0), fieldValues);
                                    }

                                }
                            }
                        }
                        if (!Msg.isEmpty()) {


                            break;
                        }
                    } else if (v instanceof ImageView) {

                        // Image rules come from the container ll's tag, not the image's:
                        // "1-key-message" requires a drawable, and any other form skips the image
                        // without storing anything.
                        if (ll.getTag() != null) {
                            String str[] = ll.getTag().toString().split("-");
                            if (str != null && str.length == 3) {
                                if (str[0].equalsIgnoreCase("1")) {
                                    ImageView iv = (ImageView) v;

                                    if (iv.getDrawable() == null) {

                                        Msg = str[2];
                                        break;
                                    } else {
                                        // The stored value is the image's own tag_value, not its
                                        // drawable.
                                        fieldValues.put(str[1], v.getTag(R.string.tag_value));

                                    }
                                }
                            }
                        }

                    } else if (v instanceof RelativeLayout) {
                        // Nested layouts share the same map, and the first nested error stops this
                        // level too. These checks come last because the toggle group and
                        // TextInputLayout are LinearLayout subclasses. Children of other ViewGroup
                        // types, such as a bare FrameLayout, are never visited.
                        Msg = collectFromContainer((RelativeLayout) v, fieldValues, hideKeyboard);
                        if (Msg == null || Msg.isEmpty()) {

                        } else
                            break;


                    } else if (v instanceof LinearLayout) {
                        Msg = collectFromContainer((LinearLayout) v, fieldValues, hideKeyboard);
                        if (Msg == null || Msg.isEmpty()) {

                        } else
                            break;


                    }
                }
            }
            return Msg;
        }
        // null only for a null root, which callers must tell apart from "" for success.
        return null;
    }


    /**
     * Validates a tagged EditText and stores its value. The tag holds comma-separated rules
     * before the first "-", followed by the error messages.
     */
    public static String collectFromView(View v, Map fieldValues) {
        String Msg = "";
        // An untagged field passes without storing anything.
        if (v.getTag() == null) {
            return "";
        } else {
            // Uses the same tag layout as the TextView branch above; the casts assume only
            // EditTexts are passed in.
            String str[] = v.getTag().toString().split("-");

            String strArray[] = str[0].split(",");

            if (((EditText) v).getText().toString().isEmpty()) {

                if (strArray[0].equalsIgnoreCase("1")) {


                    Msg = str[1];
                } else {
                    fieldValues.put(strArray[4], ((EditText) v).getText().toString().trim());
                }
            } else {
                // A format code other than 0 to 3 stores nothing, yet the method still returns "".
                if (strArray[1].equalsIgnoreCase("1")) {
                    if (AppUtils.isValidEmail(((EditText) v).getText().toString())) {
                        fieldValues.put(strArray[4], ((EditText) v).getText().toString().trim());
                    } else {


                        Msg = str[1];
                    }
                } else if (strArray[1].equalsIgnoreCase("3")) {


                    if (AppUtils.isValidPhone(((EditText) v).getText().toString())) {
                        fieldValues.put(strArray[4], ((EditText) v).getText().toString().trim().replaceAll("-", ""));
                    } else {


                        Msg = str[1];
                    }


                } else if (strArray[1].equalsIgnoreCase("2")) {


                    if (((EditText) v).getText().toString().replaceAll("-", "").length() == 13) {
                        fieldValues.put(strArray[4], ((EditText) v).getText().toString().trim());
                    } else {


                        Msg = str[1];
                    }
                } else if (strArray[1].equalsIgnoreCase("0")) {
                    if (strArray[2].equalsIgnoreCase("1")) {
                        int offset = Integer.parseInt(strArray[3]);
                        // Here the reference child must be an EditText; anything else skips the
                        // comparison and stores the value.
                        if (lastContainer != null && lastContainer.getChildAt(lastContainer.getChildCount() - offset) instanceof EditText) {
                            if (((EditText) v).getText().toString().equalsIgnoreCase(((EditText) lastContainer.getChildAt(lastContainer.getChildCount() - offset)).getText().toString())) {

                                fieldValues.put(strArray[4], ((EditText) v).getText().toString().trim());
                            } else {

                                Msg = str[2];
                            }
                        } else {
                            fieldValues.put(strArray[4], ((EditText) v).getText().toString().trim());
                        }
                    } else {
                        fieldValues.put(strArray[4], ((EditText) v).getText().toString().trim());
                    }

                }
            }
            // Holds at most one message, since each branch sets Msg at most once.
            return Msg;
        }
    }
}
