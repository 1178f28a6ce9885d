// Stand-in for MapLibre's Expression: the style expression tree, kept as operator and arguments and evaluated on features.
package org.maplibre.android.style.expressions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.maplibre.geojson.Feature;

public class Expression {

    private final String operator;
    private final Object[] arguments;

    Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(Object value) {
        return new Expression("literal", value);
    }

    public static Expression get(String key) {
        return new Expression("get", literal(key));
    }

    public static Expression geometryType() {
        return new Expression("geometry-type");
    }

    public static Expression zoom() {
        return new Expression("zoom");
    }

    public static Expression eq(Expression left, Expression right) {
        return new Expression("==", left, right);
    }

    public static Expression lt(Expression left, Number right) {
        return new Expression("<", left, literal(right));
    }

    public static Expression all(Expression... inputs) {
        return new Expression("all", (Object[]) inputs);
    }

    /** Condition, value pairs and a fallback value. */
    public static Expression switchCase(Expression... input) {
        return new Expression("case", (Object[]) input);
    }

    public static Expression rgb(Number red, Number green, Number blue) {
        return new Expression("rgb", literal(red), literal(green), literal(blue));
    }

    public static Expression toColor(Expression input) {
        return new Expression("to-color", input);
    }

    public static Stop stop(Object input, Object output) {
        return new Stop(input, output);
    }

    public static Interpolator linear() {
        return new Interpolator("linear");
    }

    public static Expression interpolate(Interpolator interpolation, Expression number, Stop... stops) {
        List<Object> args = new ArrayList<>();
        args.add(interpolation);
        args.add(number);
        for (Stop stop : stops) {
            args.add(valueOf(stop.input));
            args.add(valueOf(stop.output));
        }
        return new Expression("interpolate", args.toArray());
    }

    public static Expression step(Expression input, Expression defaultOutput, Stop... stops) {
        List<Object> args = new ArrayList<>();
        args.add(input);
        args.add(defaultOutput);
        for (Stop stop : stops) {
            args.add(valueOf(stop.input));
            args.add(valueOf(stop.output));
        }
        return new Expression("step", args.toArray());
    }

    private static Expression valueOf(Object value) {
        return value instanceof Expression e ? e : literal(value);
    }

    /** An expression read from style JSON: an array is an operator with its arguments, anything else a literal. */
    public static Expression fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return literal(null);
        }
        // An array that starts with a plain string or number is read as an operator call. So a
        // bare literal array, such as a text-font list or a numeric dash array, becomes an unknown
        // operator that evaluates to null here, whereas MapLibre's style parser takes those arrays
        // as literal values.
        if (!json.isJsonArray() || json.getAsJsonArray().isEmpty() || !json.getAsJsonArray().get(0).isJsonPrimitive()) {
            return literal(plain(json));
        }
        JsonArray array = json.getAsJsonArray();
        String op = array.get(0).getAsString();
        if ("literal".equals(op)) {
            return literal(array.size() > 1 ? plain(array.get(1)) : null);
        }
        Object[] args = new Object[array.size() - 1];
        for (int i = 1; i < array.size(); i++) {
            args[i - 1] = fromJson(array.get(i));
        }
        return new Expression(op, args);
    }

    private static Object plain(JsonElement json) {
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            return p.isNumber() ? (Object) p.getAsDouble() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
        }
        return new Gson().fromJson(json, Object.class);
    }

    /** The expression in MapLibre's JSON array form. */
    public Object[] toArray() {
        if ("literal".equals(operator)) {
            Object value = arguments[0];
            return value instanceof Object[] || value instanceof List ? new Object[]{operator, value} : new Object[]{value};
        }
        List<Object> out = new ArrayList<>();
        out.add(operator);
        for (Object arg : arguments) {
            out.add(arg instanceof Expression e ? e.json() : arg);
        }
        return out.toArray();
    }

    private Object json() {
        if ("literal".equals(operator) && !(arguments[0] instanceof Object[]) && !(arguments[0] instanceof List)) {
            return arguments[0];
        }
        return toArray();
    }

    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(json());
    }

    /**
     * Evaluates the expression on a feature at a zoom: lookups, comparisons, boolean logic, case,
     * step and linear interpolation. Colours come back as "rgba(r, g, b, a)" strings; operators
     * not listed give null.
     */
    public Object evaluate(Feature feature, double zoomLevel) {
        switch (operator) {
            case "literal":
                return arguments[0];
            case "get": {
                String key = String.valueOf(arg(0, feature, zoomLevel));
                if (feature == null || !feature.hasProperty(key)) {
                    return null;
                }
                JsonElement value = feature.properties().get(key);
                // Object and array property values give null in this stub, while MapLibre's get
                // returns them as they are.
                return value.isJsonPrimitive() ? plain(value) : null;
            }
            case "has":
                return feature != null && feature.hasProperty(String.valueOf(arg(0, feature, zoomLevel)));
            case "geometry-type":
                return feature == null || feature.geometry() == null ? null : feature.geometry().type();
            case "zoom":
                return zoomLevel;
            case "==":
                return same(arg(0, feature, zoomLevel), arg(1, feature, zoomLevel));
            case "!=":
                return !same(arg(0, feature, zoomLevel), arg(1, feature, zoomLevel));
            case "<":
            case "<=":
            case ">":
            case ">=": {
                Object a = arg(0, feature, zoomLevel), b = arg(1, feature, zoomLevel);
                // Strings are not compared here: any side that is not a number gives false,
                // whereas MapLibre also orders strings.
                if (!(a instanceof Number) || !(b instanceof Number)) {
                    return false;
                }
                int c = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                return operator.equals("<") ? c < 0 : operator.equals("<=") ? c <= 0 : operator.equals(">") ? c > 0 : c >= 0;
            }
            case "all":
                for (int i = 0; i < arguments.length; i++) {
                    if (!Boolean.TRUE.equals(arg(i, feature, zoomLevel))) {
                        return false;
                    }
                }
                return true;
            case "any":
                for (int i = 0; i < arguments.length; i++) {
                    if (Boolean.TRUE.equals(arg(i, feature, zoomLevel))) {
                        return true;
                    }
                }
                return false;
            case "!":
                return !Boolean.TRUE.equals(arg(0, feature, zoomLevel));
            case "case": {
                int i = 0;
                for (; i + 1 < arguments.length; i += 2) {
                    if (Boolean.TRUE.equals(arg(i, feature, zoomLevel))) {
                        return arg(i + 1, feature, zoomLevel);
                    }
                }
                return i < arguments.length ? arg(i, feature, zoomLevel) : null;
            }
            case "step": {
                double input = number(arg(0, feature, zoomLevel));
                Object out = arg(1, feature, zoomLevel);
                for (int i = 2; i + 1 < arguments.length; i += 2) {
                    if (input >= number(arg(i, feature, zoomLevel))) {
                        out = arg(i + 1, feature, zoomLevel);
                    }
                }
                return out;
            }
            // The interpolation type in the first argument is ignored, so exponential or
            // cubic-bezier curves read from JSON blend linearly here, unlike MapLibre.
            case "interpolate": {
                double input = number(arg(1, feature, zoomLevel));
                double prevIn = Double.NaN;
                Object prevOut = null;
                for (int i = 2; i + 1 < arguments.length; i += 2) {
                    double in = number(arg(i, feature, zoomLevel));
                    Object out = arg(i + 1, feature, zoomLevel);
                    if (input <= in) {
                        // Outputs that are not numbers, such as colours, are not blended here: the
                        // lower stop's output comes back, where MapLibre interpolates colours
                        // between the stops.
                        if (prevOut == null || !(out instanceof Number) || !(prevOut instanceof Number)) {
                            return prevOut == null ? out : prevOut;
                        }
                        double t = (input - prevIn) / (in - prevIn);
                        double a = ((Number) prevOut).doubleValue(), b = ((Number) out).doubleValue();
                        return a + (b - a) * t;
                    }
                    prevIn = in;
                    prevOut = out;
                }
                return prevOut;
            }
            case "rgb":
                return "rgba(" + (int) number(arg(0, feature, zoomLevel)) + ", " + (int) number(arg(1, feature, zoomLevel))
                        + ", " + (int) number(arg(2, feature, zoomLevel)) + ", 1)";
            case "to-color":
                // The value passes through unconverted, so a colour string such as a hex code
                // stays as written instead of becoming an rgba colour as it does in MapLibre.
                return arg(0, feature, zoomLevel);
            default:
                return null;
        }
    }

    private Object arg(int index, Feature feature, double zoomLevel) {
        Object value = arguments[index];
        return value instanceof Expression e ? e.evaluate(feature, zoomLevel) : value;
    }

    private static double number(Object value) {
        return value instanceof Number n ? n.doubleValue() : Double.NaN;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number x && b instanceof Number y) {
            return x.doubleValue() == y.doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Expression e && e.operator.equals(operator) && Arrays.deepEquals(e.arguments, arguments);
    }

    @Override
    public int hashCode() {
        return operator.hashCode() * 31 + Arrays.deepHashCode(arguments);
    }

    /** How interpolate blends between stops. */
    public static class Interpolator extends Expression {

        Interpolator(String type) {
            super(type);
        }
    }

    /** An input value and the output it maps to. */
    public static class Stop {

        final Object input;
        final Object output;

        Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }
}
