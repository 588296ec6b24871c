/*
 * Static data binding adapters that push values from bound models into Android views: text and
 * hints, images from resources, stored files or a profile database lookup, spinner entries, custom
 * chart views and visibility. Several setters compare against the view's current value and write
 * only on a change. Many image setters fall back to a gray placeholder drawable for null or
 * missing input. The class keeps no fields, so each call works only from its arguments and the
 * view's context.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableInt;

import com.squareup.picasso.Picasso;

import it.valsavik.ambrogiolibrary.FileManager;
import it.valsavik.ambrogiolibrary.customview.AreaView;
import it.valsavik.ambrogiolibrary.customview.CycleTimeBar;
import it.valsavik.ambrogiolibrary.customview.PieView;
import it.valsavik.ambrogiolibrary.customview.WeekView;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.ImageManager;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Models;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString;

import java.io.File;
import java.util.Collections;
import java.util.List;

import static android.graphics.Typeface.DEFAULT;
import static android.graphics.Typeface.DEFAULT_BOLD;
import static it.valsavik.ambrogiolibrary.programmers.ProgramID.AM50F4_IDS;
import static it.valsavik.ambrogiolibrary.programmers.ProgramID.DIY_ids;
import static it.valsavik.ambrogiolibrary.programmers.ProgramID.L30_ids;
import static it.valsavik.ambrogiolibrary.programmers.ProgramID.ROBOT4000_AMBROGIO_ids;
import static it.valsavik.ambrogiolibrary.programmers.ProgramID.ROBOT4000_KUBOTA_ids;
import static it.valsavik.ambrogiolibrary.programmers.ProgramID.ROBOT4000_STIGA_ids;
import static it.valsavik.ambrogiolibrary.programmers.ProgramID.ROBOT4000_WIPER_ids;
import static it.valsavik.ambrogiolibrary.programmers.ProgramID.ROBOT_4_0_ids;
import static it.valsavik.ambrogiolibrary.programmers.ProgramID.ROBOT_L15_ids;
import static it.valsavik.ambrogiolibrary.programmers.ProgramID.ROBOT_L35_ids;
import static it.valsavik.ambrogiolibrary.programmers.ProgramID.contain;

/**
 * BindAdapter contains all the static methods for xml<br>
 * attribute:<br>
 * setTimeIntervall
 * spinnerAdapter
 */

public class BindAdapter {
    /**
     * Only the first two entries are read, as the interval bounds, so the array must hold at least
     * two. A null array leaves the bar unchanged. requestLayout makes the bar measure again with
     * the new bounds.
     */
    public static void setTimeIntervall(CycleTimeBar view, int[] values) {
        if (values != null) {
            view.setIntervall(values[0], values[1]);
            view.requestLayout();
        }
    }

    /**
     * The caller's list is sorted in place, ignoring case, before it is wrapped, so the list
     * itself is reordered; e.g. ["b", "A", "c"] becomes ["A", "b", "c"]. A null list leaves the
     * spinner's adapter unchanged.
     */
    public static void spinnerAdapter(Spinner spinner, List<String> items) {
        if (items == null)
            return;
        Collections.sort(items, String.CASE_INSENSITIVE_ORDER);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, items);
        spinner.setAdapter(adapter);
    }

    /**
     * Resolves a string resource id and writes it only when it differs from the shown text, so
     * rebinding an unchanged value makes no setText call. A missing resource is logged and the old
     * text stays.
     */
    @BindingAdapter(value = "text")
    public static void setObservableText(TextView text, int res) {
        try {
            String str = text.getResources().getString(res);
            if (str != null) {
                if (!text.getText().toString().contentEquals(str))
                    text.setText(str);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * true shows the view; false hides it as GONE, so it also takes no layout space.
     */
    @BindingAdapter(value = "listenerVisibility")
    public static void setVisibility(View text, boolean visible) {
        text.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null Spanned leaves the text alone. Otherwise it is set only when its plain characters
     * differ from the current text, so a change in styling alone, with the same characters, is not
     * applied.
     */
    @BindingAdapter(value = "htmlText")
    public static void setHtmlText(TextView text, Spanned spannedText) {
        if (spannedText != null) {
            if (!text.getText().toString().contentEquals(spannedText)) {
                text.setText(spannedText);
            }
        }
    }

    /**
     * Uses the same change check as the resource overload, applied to the ObservableString's
     * current value. A null wrapper does nothing.
     */
    @BindingAdapter(value = "text")
    public static void setObservableText(TextView text, ObservableString str) {
        if (str != null) {
            if (!text.getText().toString().equals(str.get())) {
                text.setText(str.get());
            }
        }
    }

    @BindingAdapter(value = "image")
    public static void setImageSrc(ImageView image, ObservableString str) {
        Context cnt = image.getContext();
        // A new ImageManager is made from the view's context on each bind and turns the stored
        // name into a bitmap.
        ImageManager imageManager = new ImageManager(cnt);
        // A null ObservableString, or a null or empty value, shows the placeholder.
        if (str != null && str.get() != null && !str.isEmpty()) {
            image.setImageBitmap(imageManager.getImageBitmap(str.get()));
        } else {
            image.setImageDrawable(cnt.getResources().getDrawable(R.drawable.no_image_gray2));
        }
    }

    /**
     * Plain String form of the ObservableString image adapter: a null or empty name shows the gray
     * placeholder.
     */
    @BindingAdapter(value = "image")
    public static void setImageSrc(ImageView image, String str) {
        Context cnt = image.getContext();
        ImageManager imageManager = new ImageManager(cnt);
        if (str != null && !str.isEmpty()) {
            image.setImageBitmap(imageManager.getImageBitmap(str));
        } else {
            image.setImageDrawable(cnt.getResources().getDrawable(R.drawable.no_image_gray2));
        }
    }

    @BindingAdapter(value = "imageDocType")
    public static void setDocTypeImage(ImageView image, ObservableString type) {
        Resources res = image.getContext().getResources();
        // Takes the last three characters as the type, so any value ending in "pdf" matches. A
        // null value, or one shorter than three characters, shows the placeholder.
        String value = type != null ? type.get() : null;
        String stringType = value != null && value.length() >= 3 ? value.substring(value.length() - 3) : "";
        // The match is case-sensitive: "report.pdf" gives "pdf" and the PDF icon, while
        // "report.PDF" gives "PDF" and the placeholder.
        if (stringType.equals("pdf"))
            image.setImageDrawable(res.getDrawable(R.drawable.pdf));
        else
            image.setImageDrawable(res.getDrawable(R.drawable.no_image_gray2));
    }

    /**
     * Binds an ObservableInt that holds a drawable resource id. A null wrapper leaves the current
     * image in place, and a null drawable falls back to the placeholder.
     */
    @BindingAdapter(value = "isActive")
    public static void setImageSrc(ImageView image, ObservableInt res) {
        Context cnt = image.getContext();
        if (res == null)
            return;
        Drawable d;
        if ((d = cnt.getResources().getDrawable(res.get())) != null) {
            image.setImageDrawable(d);
        } else {
            image.setImageDrawable(cnt.getResources().getDrawable(R.drawable.no_image_gray2));
        }
    }

    /**
     * Raw resource id form. An id with no drawable throws NotFoundException, which is caught here
     * so the placeholder is shown instead.
     */
    @BindingAdapter(value = "image")
    public static void setImageSrc(ImageView image, int res) {
        Context cnt = image.getContext();
        try {
            Drawable d;
            if ((d = cnt.getResources().getDrawable(res)) != null) {
                image.setImageDrawable(d);
            } else {
                image.setImageDrawable(cnt.getResources().getDrawable(R.drawable.no_image_gray2));
            }
        } catch (Resources.NotFoundException e) {
            image.setImageDrawable(cnt.getResources().getDrawable(R.drawable.no_image_gray2));
        }
    }

    /**
     * Wraps the bound Runnable in a click listener, so the Runnable runs on every click of the
     * view.
     */
    @BindingAdapter(value = "onClick")
    public static void setOnClickListener(View v, final Runnable handler) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.run();
            }
        });
    }

    /**
     * The hint is resolved from the string resource id every time this is bound.
     */
    @BindingAdapter(value = "hint")
    public static void setHint(EditText v, int id) {
        Resources res = v.getResources();
        String hint = res.getString(id);
        v.setHint(hint);
    }

    /**
     * The bound int is passed to the pie as its percentage only when it differs from the current
     * one, so an unchanged value makes no setter call. A null view is ignored.
     */
    @BindingAdapter("weekmask")
    public static void setWeekMask(PieView view, int weekDays) {
        if (view != null) {
            if (view.getPercentage() != weekDays) {
                view.setPercentage(weekDays);
            }
        }
    }

    /**
     * Week view form of weekmask: the int goes to setWeekDays only when it has changed.
     */
    @BindingAdapter("weekmask")
    public static void setWeekMask(WeekView view, int weekDays) {
        if (view != null) {
            if (view.getWeekDays() != weekDays) {
                view.setWeekDays(weekDays);
            }
        }
    }

    /**
     * The mask is set only when it differs from the view's current mask; a null view is ignored.
     */
    @BindingAdapter("mask")
    public static void setWeekMask(AreaView view, int mask) {
        if (view != null) {
            if (view.getMask() != mask) {
                view.setMask(mask);
            }
        }
    }

    /**
     * The same change check is applied to the step count.
     */
    @BindingAdapter("steps")
    public static void setWeekSteps(AreaView view, int steps) {
        if (view != null) {
            if (view.getSteps() != steps) {
                view.setSteps(steps);
            }
        }
    }

    /**
     * Unlike the other AreaView adapters, the label is set on every bind with no comparison, and a
     * null label is passed straight through.
     */
    @BindingAdapter("yLabel")
    public static void setWeekLabel(AreaView view, String label) {
        if (view != null) {
            view.setLabel(label);
        }
    }

    @BindingAdapter("robotImage")
    public static void setRobotImage(ImageView imageView, ObservableString imageName) {
        // Unwraps the ObservableString and maps a null wrapper to a null name, so the String
        // overload shows the placeholder.
        setRobotImage(imageView, imageName != null ? imageName.get() : null);
    }

    @BindingAdapter("robotImage")
    public static void setRobotImage(ImageView imageView, String imageName) {
        if (imageName != null) {
            // The name is resolved as a file inside the "firmware" disk directory; e.g.
            // "robot.png" becomes that directory's path plus the separator plus "robot.png".
            // Picasso then loads the file asynchronously into the view.
            String path = FileManager.getDiskDir(imageView.getContext(),"firmware").getPath() + File.separator + imageName;
            Picasso.with(imageView.getContext()).load(Uri.fromFile(new File(path))).into(imageView);
        } else {
            imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.no_image_gray2));
        }
    }

    @BindingAdapter("robotImage")
    public static void setImageFromProgramId(ImageView imageView, int programId) {
        // Looks the program id up in the profile database. When a model row exists, its image file
        // name is loaded from the "firmware" directory; otherwise the placeholder is shown.
        Models models = ProfileQueryHelper.getMowerInfo(ProfileDbHelper.getInstance(), programId);
        if (models != null) {
            String path = FileManager.getDiskDir(imageView.getContext(),"firmware").getPath() + File.separator + models.getImage();
            // Turns on request logging on the shared Picasso instance before the load.
            Picasso.with(imageView.getContext()).setLoggingEnabled(true);
            Picasso.with(imageView.getContext()).load(Uri.fromFile(new File(path))).into(imageView);
        } else {
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.no_image_gray2));
        }
    }

    /**
     * Fills the spinner from a string-array resource, kept in resource order and not sorted, using
     * the platform's one-line list item layout.
     */
    @BindingAdapter(value = "textArray")
    public static void setSpinnerEntries(Spinner spinner, int id) {
        Context context = spinner.getContext();
        Resources res = context.getResources();
        String[] entries = res.getStringArray(id);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, entries);
        spinner.setAdapter(adapter);
    }

    /**
     * The bound number is multiplied by eight and passed to setMarginStart, which takes pixels;
     * e.g. 2 gives a 16 pixel start margin. The view's layout params must be MarginLayoutParams,
     * or the cast throws ClassCastException.
     */
    @BindingAdapter("startPadding")
    public static void setStartMargin(final View view, int dp) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        p.setMarginStart(dp * 8);
        view.setLayoutParams(p);
    }

    /**
     * The match is exact and case-sensitive: "bold" and "italic" pick those styles, and any other
     * string, such as "Bold", resets to normal. Passing null as the typeface lets the platform
     * pick its default family in that style.
     */
    @BindingAdapter("textStyle")
    public static void setStartMargin(final TextView view, String style) {
        if (style.contentEquals("bold")) {
            view.setTypeface(null, Typeface.BOLD);
        } else if (style.contentEquals("italic")) {
            view.setTypeface(null, Typeface.ITALIC);
        } else {
            view.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Picks a static drawable for one side of a robot from its program id and a side name such as
     * "top", "bottom", "inc", "left", "right", "rear" or "front". The families are tested in order
     * through contain, and the first one that accepts the id decides the images. Ids that fall
     * into no family get the same mapping as the L30 and DIY branch.
     */
    @BindingAdapter({"robotImage", "side"})
    public static void setTestImageFromProgramId(ImageView imageView, int programId, String side) {
        Resources res = imageView.getContext().getResources();
        // The id stays the placeholder whenever the side name matches none of the checks in the
        // chosen branch. This includes "inc" in the branches that have no "inc" case.
        int id = R.drawable.no_image_gray2;
        // The id is narrowed to a byte, so only its low eight bits are tested; e.g. 300 is tested
        // as 44.
        if (contain(ROBOT_4_0_ids, (byte) programId)) {
            if (side.equals("bottom"))
                id = R.drawable.quattrozero_bottom;
            if (side.equals("top"))
                id = R.drawable.quattrozero_top;
            if (side.equals("inc"))
                id = R.drawable.quattrozero_inc;
            if (side.equals("left"))
                id = R.drawable.quattrozero_side;
            if (side.equals("right"))
                id = R.drawable.quattrozero_side;
            if (side.equals("rear"))
                id = R.drawable.l30_inc;
            if (side.equals("front"))
                id = R.drawable.l30_inc;
        } else if (contain(ROBOT_L35_ids, (byte) programId)) {
            if (side.equals("bottom"))
                id = R.drawable.l35_bottom;
            if (side.equals("top"))
                id = R.drawable.l35_top;
            if (side.equals("inc"))
                id = R.drawable.l35_side;
            if (side.equals("left"))
                id = R.drawable.l35_side;
            if (side.equals("right"))
                id = R.drawable.l35_side;
            if (side.equals("rear"))
                id = R.drawable.l35_back;
            if (side.equals("front"))
                id = R.drawable.l35_front;
        } else if (contain(ROBOT_L15_ids, (byte) programId)) {
            if (side.equals("bottom"))
                id = R.drawable.l15_bottom;
            if (side.equals("top"))
                id = R.drawable.l15_top;
            if (side.equals("inc"))
                id = R.drawable.l15_side;
            if (side.equals("left"))
                id = R.drawable.l15_side;
            if (side.equals("right"))
                id = R.drawable.l15_side;
            if (side.equals("rear"))
                id = R.drawable.l15_back;
            if (side.equals("front"))
                id = R.drawable.l15_front;
        } else if (contain(ROBOT4000_WIPER_ids, (byte) programId)) {
            if (side.equals("bottom"))
                id = R.drawable.l250_bottom;
            if (side.equals("top"))
                id = R.drawable.l250_top;
            if (side.equals("left"))
                id = R.drawable.l250_side;
            if (side.equals("right"))
                id = R.drawable.l250_side;
            if (side.equals("rear"))
                id = R.drawable.l250_back;
            if (side.equals("front"))
                id = R.drawable.l250_front;
        } else if (contain(ROBOT4000_KUBOTA_ids, (byte) programId)) {
            if (side.equals("bottom"))
                id = R.drawable.l250_bottom;
            if (side.equals("top"))
                id = R.drawable.l250_top;
            if (side.equals("left"))
                id = R.drawable.l250_side;
            if (side.equals("right"))
                id = R.drawable.l250_side;
            if (side.equals("rear"))
                id = R.drawable.l250_back;
            if (side.equals("front"))
                id = R.drawable.l250_front;
        } else if (contain(ROBOT4000_STIGA_ids, (byte) programId)) {
            if (side.equals("bottom"))
                id = R.drawable.ac530_bottom;
            if (side.equals("top"))
                id = R.drawable.ac530_top;
            if (side.equals("left"))
                id = R.drawable.ac530_side;
            if (side.equals("right"))
                id = R.drawable.ac530_side;
            if (side.equals("rear"))
                id = R.drawable.ac530_back;
            if (side.equals("front"))
                id = R.drawable.no_image_gray2;
        } else if (contain(ROBOT4000_AMBROGIO_ids, (byte) programId)) {
            if (side.equals("bottom"))
                id = R.drawable.l250_bottom;
            if (side.equals("top"))
                id = R.drawable.l250_top;
            if (side.equals("left"))
                id = R.drawable.l250_side;
            if (side.equals("right"))
                id = R.drawable.l250_side;
            if (side.equals("rear"))
                id = R.drawable.l250_back;
            if (side.equals("front"))
                id = R.drawable.l250_front;
        } else if (contain(L30_ids, (byte) programId) || contain(DIY_ids, (byte) programId)) {
            if (side.equals("bottom"))
                id = R.drawable.l30_bottom;
            if (side.equals("top"))
                id = R.drawable.l30_bottom;
            if (side.equals("inc"))
                id = R.drawable.l30_inc;
            if (side.equals("left"))
                id = R.drawable.l30_side;
            if (side.equals("right"))
                id = R.drawable.l30_side;
            if (side.equals("rear"))
                id = R.drawable.l30_back;
            if (side.equals("front"))
                id = R.drawable.l30_front;
        } else if (contain(AM50F4_IDS, (byte) programId)) {
            if (side.equals("bottom"))
                id = R.drawable.l60top;
            if (side.equals("top"))
                id = R.drawable.l60top;
            if (side.equals("inc"))
                id = R.drawable.l30_inc;
            if (side.equals("left"))
                id = R.drawable.l30_side;
            if (side.equals("right"))
                id = R.drawable.l30_side;
            if (side.equals("rear"))
                id = R.drawable.l30_back;
            if (side.equals("front"))
                id = R.drawable.l30_front;
        } else {
            // Fallback for ids in no list: it uses the same images as the L30 and DIY branch.
            if (side.equals("bottom"))
               id = R.drawable.l30_bottom;
            if (side.equals("top"))
               id = R.drawable.l30_bottom;
            if (side.equals("inc"))
               id = R.drawable.l30_inc;
            if (side.equals("left"))
               id = R.drawable.l30_side;
            if (side.equals("right"))
               id = R.drawable.l30_side;
            if (side.equals("rear"))
               id = R.drawable.l30_back;
            if (side.equals("front"))
               id = R.drawable.l30_front;
        }
        // The drawable is loaded once, after the branch has settled on a single id.
        imageView.setImageDrawable(res.getDrawable(id));
    }

    /**
     * Sets the view's selected state, which state-list drawables and colors on the view can react
     * to.
     */
    @BindingAdapter(value = "is_active")
    public static void setActive(View view, boolean active) {
        view.setSelected(active);
    }

    /**
     * Without a value, the text is four dashes at size 14. With a value, it is the on or off
     * string at size 18, bold when status is true. The size is reset to 14 on every bind, but the
     * typeface changes only when a value is present.
     */
    @BindingAdapter(value = {"status", "have_value"})
    public static void setLiftStatus(TextView textView, boolean status, boolean have_value) {
        textView.setTextSize(14);
        if (have_value) {
            textView.setTypeface(status ? DEFAULT_BOLD : DEFAULT);
            textView.setTextSize(18);
            textView.setText(status ? R.string.on : R.string.off);
        } else {
            textView.setText("----");
        }
    }

    /**
     * Plain helper, not a binding adapter: maps true to VISIBLE and false to GONE.
     */
    public static int convertToVisibility(boolean value) {
        return value ? View.VISIBLE : View.GONE;
    }
}
