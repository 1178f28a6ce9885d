// Stand-in for Compose UI text's ShaderBrushSpan (a brush span that makes its shader for the laid-out size), named app.dispatch.ChartLayer.
package app.dispatch;

import android.graphics.Shader;

import androidx.compose.runtime.MutableState;

import geometry.PackedSize;

public class ChartLayer {
    /** The brush that makes the shader. */
    public final ShaderSource brush;
    /** The size the text was laid out at; unspecified until it is. */
    public final MutableState<PackedSize> size;

    public ChartLayer(ShaderSource brush, MutableState<PackedSize> size) {
        this.brush = brush;
        this.size = size;
    }

    /** Compose's ShaderBrush: makes a shader for a packed size. */
    public interface ShaderSource {
        Shader createShader(long size);
    }
}
