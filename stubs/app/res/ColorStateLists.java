// Stand-in for AndroidX core's ColorStateListInflaterCompat, named app.res.ColorStateLists: a <selector> whose
// <item>s give a colour, an optional alpha and the states they match.
package app.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateLists {
    private static final int[] ITEM = {android.R.attr.color, android.R.attr.alpha};

    private ColorStateLists() {
    }

    /** Inflates the selector whose start tag the parser is on. */
    public static ColorStateList inflate(Resources resources, XmlPullParser parser, AttributeSet attrs,
            Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        int innerDepth = parser.getDepth() + 1;
        List<int[]> stateSpecs = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int type;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            // Unlike AndroidX, which also reads the app-namespace alpha and resolves a color
            // naming another color state list to that list's default color, only android:color and
            // android:alpha are read here.
            TypedArray item = StyledAttributes.obtain(resources, theme, attrs, ITEM);
            int color = item.getColor(0, Color.MAGENTA);
            float alpha = item.getFloat(1, 1.0f);
            item.recycle();
            int count = attrs.getAttributeCount();
            int[] states = new int[count];
            int used = 0;
            for (int index = 0; index < count; index++) {
                int attr = attrs.getAttributeNameResource(index);
                if (attr != android.R.attr.color && attr != android.R.attr.alpha && attr != 0) {
                    states[used++] = attrs.getAttributeBooleanValue(index, false) ? attr : -attr;
                }
            }
            int[] spec = new int[used];
            System.arraycopy(states, 0, spec, 0, used);
            int alphaByte = Math.round(Color.alpha(color) * alpha);
            colors.add((Math.min(255, Math.max(0, alphaByte)) << 24) | (color & 0x00FFFFFF));
            stateSpecs.add(spec);
        }
        int[] colorArray = new int[colors.size()];
        for (int index = 0; index < colorArray.length; index++) {
            colorArray[index] = colors.get(index);
        }
        return new ColorStateList(stateSpecs.toArray(new int[0][]), colorArray);
    }
}
