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

import b3.ByteBufferUtil;

import c8.States;

import common.AppUtils;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuthRegistrar;

import e2.EncodeStrategy;
import e2.Options;
import e2.ResourceEncoder;

import e9.Transformer;

import i5.DataTypeProvider;
import i5.Option;
import i5.OptionKeys;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import app.eventloop.CancelHandler;
import app.eventloop.EventLoop;
import app.eventloop.Job;
import app.eventloop.ThreadContext;
import app.eventloop.ThreadLocalEventLoop;
import app.eventloop.ThreadState;

import o4.Results;

import p2.BytesResource;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomPhoneNumber;

import s2.GifDrawable;

import s9.DispatchedContinuation;
import s9.Symbol;
import s9.ThreadContextKt;

import u2.Util;

import x8.Continuation;
import x8.CoroutineContext;

import y4.Preferences;

/**
 * Walks a view hierarchy to collect and validate form field values. Also acts as a
 * GIF resource encoder and transcoder, a value supplier and a component factory.
 */
public class FormValueCollector implements ResourceEncoder, t2.ResourceTranscoder, DataTypeProvider, x6.ComponentFactory {


    public static ViewGroup lastContainer;

    public static final FormValueCollector instance = new FormValueCollector();

    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");

    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    public static final FormValueCollector defaultInstance = new FormValueCollector();

    public static final int[] NAME_ID_TAG_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};

    public static final int[] NAME_TAG_ATTRS = {android.R.attr.name, android.R.attr.tag};

    public FormValueCollector() {
    }

    public FormValueCollector(int mode, float x, float y) {
    }

    @Override
    public Object getDataType() {
        Option<Long> longOption = OptionKeys.LONG_OPTION;

        return Preferences.INSTANCE.get().getValue();
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public h2.Resource transcode(h2.Resource res, Options options) {
        // The GIF's raw encoded bytes are copied into a byte array, so the result does not share
        // the decoder's buffer.
        ByteBuffer y = ((GifDrawable) res.get()).state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;
        ByteBufferUtil.SafeArray args;
        if (!y.isReadOnly() && y.hasArray()) {
            args = new ByteBufferUtil.SafeArray(y.array(), y.arrayOffset(), y.limit());
        } else {
            args = null;
        }
        byte[] b;
        if (args != null && args.offset == 0 && args.limit == args.data.length) {

            b = y.array();
        } else {
            ByteBuffer x = y.asReadOnlyBuffer();
            b = new byte[x.limit()];
            ((Buffer) x).position(0);
            x.get(b);
        }

        return new BytesResource(b);
    }


    @Override
    public boolean encode(Object data, File ter_id, Options options) {
        boolean success = false;
        GifDrawable r = (GifDrawable) ((h2.Resource<?>) data).get();
        try {
            ByteBufferUtil.toFile(r.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer(), ter_id);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN))
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
        }
        return success;
    }

    @Override
    public Object create(x6.ComponentContainer container) {
        return FirebaseAuthRegistrar._lambda$getComponents$0(container);
    }

    /**
     * Collects form values from view hierarchy. Returns error message if validation fails, "" if ok,
     * null if the container is null.
     *
     * @param ll     root ViewGroup
     */
    public static String collectFromContainer(ViewGroup ll, Map fieldValues, boolean hideKeyboard) {
        // An empty result means every visible field passed. The first failing field's message is
        // returned at once, and the rest of the container is not read.
        String Msg = "";

        if (ll != null) {
            for (int c = 0; c < ll.getChildCount(); c++) {
                View v = ll.getChildAt(c);
                // Only visible children are validated or collected, so hidden fields never block
                // submission and never reach fieldValues.
                if (v.getVisibility() == View.VISIBLE) {
                    // EditText is tested before TextView because EditText is a subclass and would
                    // otherwise take the TextView branch.
                    if (v instanceof EditText) {
                        String err = collectFromView(v, fieldValues);
                        if (err == null || err.isEmpty()) {
                            // The match rule compares against a child of lastContainer, so it is
                            // updated after every field that passes.
                            lastContainer = ll;
                        } else {

                            Msg = err;
                            break;
                        }

                    } else if (v instanceof TextView) {

                        if (v.getTag() != null) {
                            // The tag format is "rules-message-mismatchMessage". Because of the
                            // split on "-", messages cannot contain a dash. The rules need at
                            // least five comma parts: required, type, match flag, offset and key.
                            String[] str = v.getTag().toString().split("-");
                            String[] strArray = str[0].split(",");
                            if (((TextView) v).getText().toString().isEmpty()) {
                                if (strArray[0].equalsIgnoreCase("1")) {
                                    Msg = str[1];
                                    break;
                                } else {
                                    // An empty optional field still stores its key, with an empty
                                    // string as the value.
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
                                        // Phone values are stored with dashes removed. Email and
                                        // length-checked values keep their dashes.
                                        fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim().replaceAll("-", ""));
                                    } else {

                                        Msg = str[1];
                                        break;
                                    }

                                } else if (strArray[1].equalsIgnoreCase("2")) {

                                    // The count ignores dashes, so "12345-1234567-1" has 13
                                    // characters and passes.
                                    if (((TextView) v).getText().toString().replaceAll("-", "").length() == 13) {
                                        fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim());
                                    } else {

                                        Msg = str[1];
                                        break;
                                    }
                                } else if (strArray[1].equalsIgnoreCase("0")) {
                                    if (strArray[2].equalsIgnoreCase("1")) {
                                        int email = Integer.parseInt(strArray[3]);

                                        // The offset counts back from the end of lastContainer.
                                        // With 5 children and an offset of 2, the field is
                                        // compared with child 3. If that child is not a TextView,
                                        // the value is stored without comparing.
                                        if (lastContainer != null && lastContainer.getChildAt(lastContainer.getChildCount() - email) instanceof TextView) {
                                            if (((TextView) v).getText().toString().equalsIgnoreCase(((TextView) (lastContainer.getChildAt(lastContainer.getChildCount() - email))).getText().toString())) {
                                                fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim());
                                            } else {
                                                // A mismatch uses the third tag part, not the
                                                // required or format message.
                                                Msg = str[2];
                                                break;

                                            }
                                        } else {
                                            fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim());
                                        }
                                    } else {
                                        fieldValues.put(strArray[4], ((TextView) v).getText().toString().trim());
                                    }

                                }
                            }
                        }
                        lastContainer = ll;

                    } else if (v instanceof CustomPhoneNumber) {
                        String ptcl = ((CustomPhoneNumber) v).isValidNumber();

                        if (ptcl != null && !ptcl.isEmpty()) {

                            Msg = ptcl;
                            break;
                        } else {
                            // The CustomPhoneNumber's own check decides the error. On success the
                            // whole tag is the key.
                            fieldValues.put(v.getTag().toString(), ((CustomPhoneNumber) v).phoneNumber());
                        }
                    } else if (v instanceof MaterialButtonToggleGroup) {
                        MaterialButtonToggleGroup rb = (MaterialButtonToggleGroup) v;

                        String[] str = v.getTag().toString().split("-");
                        // A "key-message" tag makes a selection required. Any other tag stores the
                        // value without checking. getCheckedButtonId returns -1 when no button is
                        // checked.
                        if (str != null && str.length == 2) {
                            if (rb.getCheckedButtonId() != -1) {
                                // The stored value is the view's tag_value tag, not the checked
                                // button id.
                                fieldValues.put(str[0], v.getTag(R.string.tag_value));
                            } else {
                                Msg = str[1];
                                break;
                            }
                        } else {
                            fieldValues.put(str[0], v.getTag(R.string.tag_value));
                        }
                    } else if (v instanceof TextInputLayout) {
                        TextInputLayout frameLayout = ((TextInputLayout) v);
                        if (frameLayout.getChildCount() > 0) {
                            // The input is expected at child 0 of a FrameLayout at child 0. Any
                            // other layout is skipped without collecting anything.
                            if (frameLayout.getChildAt(0) instanceof FrameLayout) {
                                if (((FrameLayout) (frameLayout.getChildAt(0))).getChildCount() > 0) {

                                    // AutoCompleteTextView extends EditText, so it must be tested
                                    // first to get tag-based handling instead of collectFromView.
                                    if (((FrameLayout) (frameLayout.getChildAt(0))).getChildAt(0) instanceof AutoCompleteTextView) {
                                        if (frameLayout.getTag() != null) {
                                            final String[] str = frameLayout.getTag().toString().split("-");

                                            if (((TextView) ((FrameLayout) (frameLayout.getChildAt(0))).getChildAt(0)).getText().toString().isEmpty()) {

                                                // An empty value is an error when the tag is
                                                // "key-message", or when it is "key-message-1". With
                                                // a third part other than "1", the field is
                                                // optional.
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
                                            // A chosen value kept in tag_value is preferred.
                                            // Otherwise the raw text is stored as a CharSequence.
                                            if (((TextView) ((FrameLayout) (frameLayout.getChildAt(0))).getChildAt(0)).getTag(R.string.tag_value) != null) {
                                                fieldValues.put(str[0], ((TextView) ((FrameLayout) (frameLayout.getChildAt(0))).getChildAt(0)).getTag(R.string.tag_value).toString());
                                            } else {
                                                fieldValues.put(str[0], ((TextView) ((FrameLayout) (frameLayout.getChildAt(0))).getChildAt(0)).getText());
                                            }
                                        }


                                    } else if (((FrameLayout) (frameLayout.getChildAt(0))).getChildAt(0) instanceof EditText) {
                                        Msg = collectFromView(((FrameLayout) (frameLayout.getChildAt(0))).getChildAt(0), fieldValues);
                                    }

                                }
                            }
                        }
                        if (!Msg.isEmpty()) {


                            break;
                        }
                    } else if (v instanceof ImageView) {

                        // Image rules live on the container's tag as "1-key-message". The first
                        // part "1" makes an image required, and a required image with no drawable
                        // fails.
                        if (ll.getTag() != null) {
                            String str[] = ll.getTag().toString().split("-");
                            if (str != null && str.length == 3) {
                                if (str[0].equalsIgnoreCase("1")) {
                                    ImageView iv = (ImageView) v;

                                    if (iv.getDrawable() == null) {

                                        Msg = str[2];
                                        break;
                                    } else {
                                        fieldValues.put(str[1], v.getTag(R.string.tag_value));

                                    }
                                }
                            }
                        }

                    } else if (v instanceof RelativeLayout) {
                        // Nested layouts share the same fieldValues and lastContainer. Their first
                        // error ends this loop too. A nested call never returns null here, because
                        // the child is never null.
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
        return null;
    }


    /**
     * Validates a tagged EditText and stores its value. The tag holds comma-separated rules
     * before the first "-", followed by the error messages.
     */
    public static String collectFromView(View v, Map fieldValues) {
        String Msg = "";
        // An untagged EditText is neither validated nor stored. v must be an EditText, or the
        // casts below throw.
        if (v.getTag() == null) {
            return "";
        } else {
            String str[] = v.getTag().toString().split("-");

            String strArray[] = str[0].split(",");

            if (((EditText) v).getText().toString().isEmpty()) {

                if (strArray[0].equalsIgnoreCase("1")) {


                    Msg = str[1];
                } else {
                    fieldValues.put(strArray[4], ((EditText) v).getText().toString().trim());
                }
            } else {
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
                        int parent = Integer.parseInt(strArray[3]);
                        // lastContainer is set by collectFromContainer, so a confirmation field
                        // only matches against the last container that was walked.
                        if (lastContainer != null && lastContainer.getChildAt(lastContainer.getChildCount() - parent) instanceof EditText) {
                            if (((EditText) v).getText().toString().equalsIgnoreCase(((EditText) lastContainer.getChildAt(lastContainer.getChildCount() - parent)).getText().toString())) {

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
            return Msg;
        }
    }

    /**
     * Resumes the continuation, dispatching it when its dispatcher requires that and otherwise
     * running it on the current thread's event loop.
     */
    public static final void resumeCancellableWith(Continuation continuation, Object result, Transformer onCancellation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Object state = States.toState(result, onCancellation);
            // State and resume mode are stored before dispatch, so the dispatched task reads them
            // when it runs.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                ThreadLocalEventLoop loopHolder = ThreadLocalEventLoop.INSTANCE;
                EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
                // If an unconfined loop is already running on this thread, the continuation is
                // queued on that loop instead of being resumed inline.
                if (eventLoop.isUnconfinedLoopActive()) {
                    dispatched.state = state;
                    dispatched.resumeMode = 1;
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    // The use count is raised here and lowered on every exit: after normal
                    // completion, after a handled exception, and before rethrowing a fatal one.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = dispatched.getContext().get(Job.Key.INSTANCE);
                        int cancelled;
                        // For an inactive job, the cancellation handler gets the job's cause, and
                        // the continuation resumes with that failure instead of the result.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.getCancellationException();
                            if (state instanceof CancelHandler) {
                                ((CancelHandler) state).onCancellation.invoke(cause);
                            }
                            dispatched.resumeWith(Results.createFailure(cause));
                            cancelled = 1;
                        } else {
                            cancelled = 0;
                        }
                        if (cancelled == 0) {
                            Continuation inner = dispatched.continuation;
                            Object countOrElement = dispatched.countOrElement;
                            CoroutineContext context = inner.getContext();
                            // The continuation's thread context is installed for the resume and
                            // restored in finally, unless the undispatched completion says it must
                            // not be cleared yet.
                            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
                            ThreadState undispatched;
                            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                                undispatched = ThreadContext.updateUndispatchedCompletion(inner, context, oldValue);
                            } else {
                                undispatched = null;
                            }
                            try {
                                dispatched.continuation.resumeWith(result);
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContextKt.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // Unconfined tasks queued during the resume are drained before the use
                        // count drops.
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (Throwable e) {
                        try {
                            dispatched.handleFatalException(e, null);
                        } catch (Throwable fatal) {
                            eventLoop.decrementUseCount(true);
                            throw fatal;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            // Other continuations are resumed directly, and onCancellation is not used.
            continuation.resumeWith(result);
        }
    }

    public static void resumeCancellableWithDefault(Continuation continuation, Object result, Transformer onCancellation, int mask) {
        resumeCancellableWith(continuation, result, null);
    }

    /**
     * Bounds are not checked, so callers must keep both ranges inside their arrays. A byteCount of
     * 0 returns true.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values is negative if either one is negative. Using size - offset avoids
        // the overflow that offset + byteCount could cause. For example, size 10, offset 4 and
        // byteCount 7 throws because 6 < 7.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Two-character lowercase hex form of a byte.
     */
    public static final String toHexString(byte value) {
        char[] chars = new char[2];
        char[] digits = Util.HEX_DIGIT_CHARS;
        // The shift sign-extends negative bytes, and the mask keeps only four bits. For -85
        // (0xAB), -85 >> 4 is -6, and -6 & 0xf gives index 10. The low nibble, -85 & 0xf, gives
        // index 11.
        chars[0] = digits[value >> 4 & 0xf];
        chars[1] = digits[value & 0xf];
        return new String(chars);
    }
}
