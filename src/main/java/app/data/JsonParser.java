/*
 * Pairs a cursor, position, with a source object whose type each method assumes by casting.
 * readValue, readString, expectLiteral and skipWhitespace form a recursive-descent JSON reader
 * over a String. add, contains and remove treat source as a growable long array whose element
 * count is position, and hasNext compares position with an ArrayList's size. loadColor turns a
 * color resource into either a default color or a gradient Shader, and the TimedVectorSpec methods
 * forward to a TranslatorHub built by the (int, TimingFunction) constructor. Because no cast is
 * checked, callers must only use the methods that match how the instance was built.
 */
package app.data;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import anim.Vector;
import app.animation.LogEvent;
import app.animation.TimedVectorSpec;
import app.animation.TimingFunction;
import app.client.ClientHandle;
import app.graphics.AlarmKind;
import app.json.TranslatorHub;
import app.marine.MapPanelState;
import app.res.ColorStateLists;
import app.res.StyledAttributes;
import kotlin.jvm.internal.Intrinsics;
import app.store.BackupFile;
import app.styleable.Styleables;
import kotlin.text.CharsKt;
import app.text.StringChecks;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class JsonParser implements TimedVectorSpec {
    /**
     * Serves as the read cursor into the text for the JSON methods, the element count for the
     * long-array methods and the index checked by hasNext. After loadColor it holds the default
     * color or 0.
     */
    public int position;
    // Depending on the constructor: the parsed text, a long array, a list, a shader or an animation delegate.
    public Object source;

    public JsonParser() {
    }

    /**
     * Builds the animation variant. position keeps i, which getDuration reports, and source wraps
     * a LogEvent of i and timing for the forwarding methods.
     */
    public JsonParser(int i, TimingFunction timing) {
        this.position = i;
        this.source = new TranslatorHub(new LogEvent(i, timing));
    }

    /**
     * Stores a non-null handle. Passing null fails the Intrinsics check before either field is
     * set.
     */
    public JsonParser(ClientHandle handle, int i) {
        Intrinsics.checkNotNull(handle);
        this.source = handle;
        this.position = i;
    }

    /**
     * Used by loadColor. Only the shader and i are kept.
     */
    public JsonParser(Shader shader, ColorStateList colorStateList, int i) {
        this.source = shader;
        this.position = i;
    }

    public JsonParser(BackupFile backupFile, int i) {
        this.source = backupFile;
        this.position = i;
    }

    /**
     * Supplies the source for the text, long-array and list methods. A String, a long[] or an
     * ArrayList all fit, and position starts at 0.
     */
    public JsonParser(Serializable serializable) {
        this.source = serializable;
    }

    /**
     * Reads XML resource i. A selector root yields an instance with a null source and the list's
     * default color in position, and a gradient root yields one whose source is the built Shader.
     * Any other root tag, or a document with no start tag, throws XmlPullParserException. The
     * finally block closes the parser on every path.
     */
    public static JsonParser loadColor(Resources resources, int i, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        Shader basicShape;
        XmlResourceParser xml = resources.getXml(i);
        try {
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        int next;
        // Skips to the first START_TAG (2) or END_DOCUMENT (1). With 1 there is no root element,
        // so control falls through to the final throw.
        while (true) {
            next = xml.next();
            if (next == 1 || next == 2) {
                break;
            }
        }
        if (next == 2) {
            String name = xml.getName();
            name.getClass();
            // A selector resource is inflated as a ColorStateList, and its default color becomes
            // position.
            if (name.equals("selector")) {
                ColorStateList colorStateList = ColorStateLists.inflate(resources, xml, asAttributeSet, theme);
                return new JsonParser(null, colorStateList, colorStateList.getDefaultColor());
            }
            if (!name.equals("gradient")) {
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            String name2 = xml.getName();
            if (!name2.equals("gradient")) {
                throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
            }
            TypedArray attrs = StyledAttributes.obtain(resources, theme, asAttributeSet, Styleables.GRADIENT);
            float radius = 0.0f;
            // Each attribute is read from the styled array only when the raw XML names it in the
            // android namespace, so every absent attribute stays 0.
            float startX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? attrs.getFloat(8, 0.0f) : 0.0f;
            float startY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ? attrs.getFloat(9, 0.0f) : 0.0f;
            float endX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? attrs.getFloat(10, 0.0f) : 0.0f;
            float endY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? attrs.getFloat(11, 0.0f) : 0.0f;
            float centerX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ? attrs.getFloat(3, 0.0f) : 0.0f;
            float centerY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? attrs.getFloat(4, 0.0f) : 0.0f;
            int type = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ? attrs.getInt(2, 0) : 0;
            int startColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? attrs.getColor(0, 0) : 0;
            // Chooses later between the three-color and the two-color fallback when no item
            // children exist.
            boolean hasCenterColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
            int centerColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? attrs.getColor(7, 0) : 0;
            int endColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? attrs.getColor(1, 0) : 0;
            int tileMode = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? attrs.getInt(6, 0) : 0;
            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
                radius = attrs.getFloat(5, 0.0f);
            }
            // The gradient's styled array is recycled before the child loop obtains a fresh array
            // for each item.
            attrs.recycle();
            // depth is the depth of the gradient's children. The loop ends at END_DOCUMENT or at
            // an END_TAG shallower than that, which is the gradient's own closing tag, so items
            // nested deeper are ignored.
            int depth = xml.getDepth() + 1;
            ArrayList offsets = new ArrayList(20);
            ArrayList colors = new ArrayList(20);
            while (true) {
                int next2 = xml.next();
                if (next2 == 1) {
                    break;
                }
                int depth2 = xml.getDepth();
                if (depth2 < depth && next2 == 3) {
                    break;
                }
                // Each item child must carry both color and offset. An item missing either one
                // throws instead of being skipped.
                if (next2 == 2 && depth2 <= depth && xml.getName().equals("item")) {
                    TypedArray itemAttrs = StyledAttributes.obtain(resources, theme, asAttributeSet, Styleables.GRADIENT_ITEM);
                    boolean hasValue = itemAttrs.hasValue(0);
                    boolean hasValue2 = itemAttrs.hasValue(1);
                    if (hasValue && hasValue2) {
                        int itemColor = itemAttrs.getColor(0, 0);
                        float itemOffset = itemAttrs.getFloat(1, 0.0f);
                        itemAttrs.recycle();
                        colors.add(Integer.valueOf(itemColor));
                        offsets.add(Float.valueOf(itemOffset));
                    } else {
                        throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                    }
                }
            }
            AlarmKind gradientColors;
            // Explicit items take priority. With none, start, center and end colors build the
            // stops, or only start and end when no centerColor was given, so a gradient with no
            // color attributes gets 0 for each stop.
            if (colors.size() > 0) {
                gradientColors = new AlarmKind(colors, offsets);
            } else {
                gradientColors = null;
            }
            if (gradientColors == null) {
                if (hasCenterColor) {
                    gradientColors = new AlarmKind(startColor, centerColor, endColor);
                } else {
                    gradientColors = new AlarmKind(startColor, endColor);
                }
            }
            // type 1 builds a radial gradient and requires a positive gradientRadius, type 2
            // builds a sweep gradient, and any other value, including the default 0, builds a
            // linear one. tileMode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP. Sweep
            // gradients take no tile mode.
            if (type == 1) {
                if (radius <= 0.0f) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                basicShape = new RadialGradient(centerX, centerY, radius, gradientColors.colors, gradientColors.offsets, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
            } else if (type != 2) {
                basicShape = new LinearGradient(startX, startY, endX, endY, gradientColors.colors, gradientColors.offsets, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
            } else {
                basicShape = new SweepGradient(centerX, centerY, gradientColors.colors, gradientColors.offsets);
            }
            // position stays 0 for a shader result; only the selector branch stores a color there.
            return new JsonParser(basicShape, null, 0);
        }
        throw new XmlPullParserException("No start tag found");
        } finally {
            xml.close();
        }
    }

    @Override // app.animation.TimedVectorSpec
    public Vector getValueFromNanos(long nanos, Vector activityResultRegistryImpl, Vector activityResultRegistryImpl2, Vector activityResultRegistryImpl3) {
        // Both animation queries cast source to TranslatorHub, so they work only on instances from
        // the (int, TimingFunction) constructor.
        return ((TranslatorHub) this.source).getValueFromNanos(nanos, activityResultRegistryImpl, activityResultRegistryImpl2, activityResultRegistryImpl3);
    }

    @Override // app.animation.TimedVectorSpec
    public int getDelay() {
        return 0;
    }

    /**
     * Appends j unless it is already present, so the array acts as a small set sized by position.
     * When the array is full it grows to max(position + 1, twice its length). For example,
     * capacity 2 holding {5, 7} with position 2 becomes length 4 on add(9), stores 9 at index 2
     * and sets position to 3. A zero-length array grows to length 1.
     */
    public void add(long j) {
        if (contains(j)) {
            return;
        }
        int i = this.position;
        Object obj = this.source;
        if (i >= ((long[]) obj).length) {
            long[] copyOf = Arrays.copyOf((long[]) obj, Math.max(i + 1, ((long[]) obj).length * 2));
            this.source = copyOf;
        }
        ((long[]) this.source)[i] = j;
        if (i >= this.position) {
            this.position = i + 1;
        }
    }

    @Override // app.animation.TimedVectorSpec
    public int getDuration() {
        // Reports position, which for the animation constructor is the i it was given.
        return this.position;
    }

    @Override // app.animation.TimedVectorSpec
    public Vector getVelocityFromNanos(long nanos, Vector activityResultRegistryImpl, Vector activityResultRegistryImpl2, Vector activityResultRegistryImpl3) {
        return ((TranslatorHub) this.source).getVelocityFromNanos(nanos, activityResultRegistryImpl, activityResultRegistryImpl2, activityResultRegistryImpl3);
    }

    /**
     * Scans only the first position slots, so stale values that remove leaves past the count are
     * never matched.
     */
    public boolean contains(long j) {
        int i = this.position;
        for (int index = 0; index < i; index++) {
            if (((long[]) this.source)[index] == j) {
                return true;
            }
        }
        return false;
    }

    /**
     * Here source must be an ArrayList. The method returns true while position is still a valid
     * index into it.
     */
    public boolean hasNext() {
        return this.position < ((ArrayList) this.source).size();
    }

    /**
     * Advances past str when StringChecks.startsWith finds it at position and otherwise throws
     * MapPanelState. readValue relies on this for the true, false and null literals.
     */
    public void expectLiteral(String str, Boolean bool) throws MapPanelState {
        if (StringChecks.startsWith((String) this.source, str, this.position, false)) {
            this.position = str.length() + this.position;
            return;
        }
        throw new MapPanelState("литерал", 0);
    }

    /**
     * Shifts every element after the first match one slot left and shrinks position by one,
     * leaving old values past the new count. For example, removing 5 from {5, 7, 9} with position
     * 3 leaves {7, 9, 9} and position 2. An absent value changes nothing.
     */
    public void remove(long j) {
        int i = this.position;
        for (int index = 0; index < i; index++) {
            if (j == ((long[]) this.source)[index]) {
                int count = this.position;
                while (index < count - 1) {
                    long[] values = (long[]) this.source;
                    index++;
                    values[index - 1] = values[index];
                }
                this.position--;
                return;
            }
        }
    }

    /**
     * Requires position to be on the opening quote, which the first increment skips. On success
     * position ends just past the closing quote. Reaching the end of the text first, a raw
     * character below space, a backslash at the last index, or an unknown escape letter each
     * throws MapPanelState.
     */
    public String readString() throws MapPanelState {
        String str = (String) this.source;
        StringBuilder sb = new StringBuilder();
        this.position++;
        while (this.position < str.length()) {
            char charAt = str.charAt(this.position);
            if (charAt == '\"') {
                this.position++;
                return sb.toString();
            }
            if (charAt < ' ') {
                throw new MapPanelState("управляющий знак в строке", 0);
            }
            if (charAt != '\\') {
                sb.append(charAt);
                this.position++;
            } else {
                int escapeStart = this.position;
                if (escapeStart + 1 >= str.length()) {
                    throw new MapPanelState("экранирование", 0);
                }
                // Each two-character escape appends its literal or control character, and the
                // shared += 2 below then consumes both characters.
                char escaped = str.charAt(this.position + 1);
                if (escaped == '\"') {
                    sb.append('\"');
                } else if (escaped == '/') {
                    sb.append('/');
                } else if (escaped != '\\') {
                    if (escaped != 'b') {
                        if (escaped != 'f') {
                            if (escaped != 'n') {
                                if (escaped != 'r') {
                                    if (escaped != 't') {
                                        if (escaped == 'u') {
                                            if (escapeStart + 6 > str.length()) {
                                                throw new MapPanelState("\\u", 0);
                                            }
                                            String hex = str.substring(this.position + 2, escapeStart + 6);
                                            for (int k = 0; k < hex.length(); k++) {
                                                char hexDigit = hex.charAt(k);
                                                if (('0' > hexDigit || hexDigit >= ':') && (('a' > hexDigit || hexDigit >= 'g') && ('A' > hexDigit || hexDigit >= 'G'))) {
                                                    throw new MapPanelState("\\u", 0);
                                                }
                                            }
                                            CharsKt.checkRadix(16);
                                            sb.append((char) Integer.parseInt(hex, 16));
                                            this.position += 4;
                                        } else {
                                            throw new MapPanelState("экранирование \\" + escaped);
                                        }
                                    } else {
                                        sb.append('\t');
                                    }
                                } else {
                                    sb.append('\r');
                                }
                            } else {
                                sb.append('\n');
                            }
                        } else {
                            sb.append('\f');
                        }
                    } else {
                        sb.append('\b');
                    }
                } else {
                    sb.append('\\');
                }
                this.position += 2;
            }
        }
        throw new MapPanelState("конец строки", 0);
    }

    /**
     * Reads one value starting exactly at position, without skipping leading whitespace, and
     * leaves position just after it. Strings become String, arrays ArrayList, objects an
     * insertion-ordered LinkedHashMap, true and false Boolean, and null null. Numbers become a
     * Double, the result of parseIntegerOrNull, or a BigInteger. Nesting is handled by recursion,
     * and any text after the value is left for the caller.
     */
    public Serializable readValue() throws MapPanelState {
        Serializable result;
        int i = this.position;
        String str = (String) this.source;
        if (i >= str.length()) {
            throw new MapPanelState("конец", 0);
        }
        char charAt = str.charAt(this.position);
        if (charAt != '\"') {
            if (charAt == '[') {
                ArrayList list = new ArrayList();
                this.position++;
                skipWhitespace();
                // An empty list is handled before the loop, because the loop always reads a value
                // first. A trailing comma, as in [1,], therefore fails in the recursive call,
                // which rejects ']'.
                if (this.position < str.length() && str.charAt(this.position) == ']') {
                    this.position++;
                    return list;
                }
                while (true) {
                    skipWhitespace();
                    list.add(readValue());
                    skipWhitespace();
                    if (this.position >= str.length()) {
                        throw new MapPanelState("конец списка", 0);
                    }
                    if (str.charAt(this.position) != ',') {
                        break;
                    }
                    this.position++;
                }
                // The loop only exits on a character other than a comma, and that character must
                // be the closing bracket.
                if (str.charAt(this.position) != ']') {
                    throw new MapPanelState("список", 0);
                }
                this.position++;
                return list;
            }
            if (charAt == 'f') {
                Boolean bool = Boolean.FALSE;
                expectLiteral("false", bool);
                return bool;
            }
            if (charAt == 'n') {
                expectLiteral("null", null);
                return null;
            }
            if (charAt == 't') {
                Boolean bool2 = Boolean.TRUE;
                expectLiteral("true", bool2);
                return bool2;
            }
            if (charAt == '{') {
                LinkedHashMap map = new LinkedHashMap();
                this.position++;
                skipWhitespace();
                // As with lists, an empty object is handled before the loop, because the loop
                // always expects a key.
                if (this.position < str.length() && str.charAt(this.position) == '}') {
                    this.position++;
                    return map;
                }
                while (true) {
                    skipWhitespace();
                    // Keys must be quoted strings. A repeated key overwrites the earlier value but
                    // keeps its original place in the map's order.
                    if (this.position < str.length() && str.charAt(this.position) == '\"') {
                        String key = readString();
                        skipWhitespace();
                        if (this.position < str.length() && str.charAt(this.position) == ':') {
                            this.position++;
                            skipWhitespace();
                            map.put(key, readValue());
                            skipWhitespace();
                            if (this.position >= str.length()) {
                                throw new MapPanelState("конец объекта", 0);
                            }
                            if (str.charAt(this.position) != ',') {
                                break;
                            }
                            this.position++;
                        } else {
                            throw new MapPanelState(":", 0);
                        }
                    } else {
                        throw new MapPanelState("ключ", 0);
                    }
                }
                // The loop only exits on a character other than a comma, and that character must
                // be the closing brace.
                if (str.charAt(this.position) != '}') {
                    throw new MapPanelState("объект", 0);
                }
                this.position++;
                return map;
            }
            // Rejects anything that is not a quote, bracket, brace, literal initial, minus or
            // digit, naming the offending character.
            if (charAt != '-' && ('0' > charAt || charAt >= ':')) {
                throw new MapPanelState("знак " + charAt);
            }
            // The number grammar is an optional minus, then either a single 0 or a run starting
            // with 1-9, then an optional fraction and an optional exponent. With a leading zero
            // only the 0 is consumed, so for 012 the 1 is left for the caller. A lone minus or a
            // minus followed by a non-digit throws.
            int start = this.position;
            int afterSign = str.charAt(start) == '-' ? start + 1 : start;
            this.position = afterSign;
            if (afterSign >= str.length()) {
                throw new MapPanelState("число", 0);
            }
            if (str.charAt(this.position) != '0') {
                char firstDigit = str.charAt(this.position);
                if ('1' > firstDigit || firstDigit >= ':') {
                    throw new MapPanelState("число", 0);
                }
                while (this.position < str.length()) {
                    char digit = str.charAt(this.position);
                    if ('0' <= digit && digit < ':') {
                        this.position++;
                    } else {
                        break;
                    }
                }
            } else {
                this.position++;
            }
            boolean isDecimal;
            if (this.position < str.length() && str.charAt(this.position) == '.') {
                int fractionStart = this.position + 1;
                this.position = fractionStart;
                while (this.position < str.length()) {
                    char digit = str.charAt(this.position);
                    if ('0' <= digit && digit < ':') {
                        this.position++;
                    } else {
                        break;
                    }
                }
                // A dot must be followed by at least one digit, so text such as 1. throws.
                if (this.position == fractionStart) {
                    throw new MapPanelState("число", 0);
                }
                isDecimal = true;
            } else {
                isDecimal = false;
            }
            // An exponent accepts an optional sign, must have at least one digit, and marks the
            // number decimal even when there is no fraction.
            if (this.position < str.length() && (str.charAt(this.position) == 'e' || str.charAt(this.position) == 'E')) {
                int afterExponentMark = this.position + 1;
                this.position = afterExponentMark;
                if (afterExponentMark < str.length() && (str.charAt(this.position) == '+' || str.charAt(this.position) == '-')) {
                    this.position++;
                }
                int exponentStart = this.position;
                while (this.position < str.length()) {
                    char digit = str.charAt(this.position);
                    if ('0' <= digit && digit < ':') {
                        this.position++;
                    } else {
                        break;
                    }
                }
                if (this.position == exponentStart) {
                    throw new MapPanelState("число", 0);
                }
                isDecimal = true;
            }
            // The slice from start includes the minus sign. For example, -12.5e3 is decimal and
            // becomes the Double -12500.0, while 42 goes to parseIntegerOrNull. When that returns
            // null, the text, already matched against the integer grammar, becomes a BigInteger.
            String substring = str.substring(start, this.position);
            if (!isDecimal) {
                Number q = StringChecks.parseIntegerOrNull(substring);
                if (q == null) {
                    result = new BigInteger(substring);
                } else {
                    result = q;
                }
            } else {
                result = Double.valueOf(Double.parseDouble(substring));
            }
        } else {
            result = readString();
        }
        return result;
    }

    /**
     * Advances over space, tab, newline and carriage return only. Any other character, or the end
     * of the text, stops it.
     */
    public void skipWhitespace() {
        String str = (String) this.source;
        while (true) {
            int i = this.position;
            if (i < str.length() && (str.charAt(this.position) == ' ' || str.charAt(this.position) == '\t' || str.charAt(this.position) == '\n' || str.charAt(this.position) == '\r')) {
                this.position++;
            } else {
                return;
            }
        }
    }
}
