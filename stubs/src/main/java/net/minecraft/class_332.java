// Stand-in for the game's draw context: the renderer is not rebuilt; each call is recorded, in order, at its transformed position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    public final List<String> calls = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    /**
     * Draws nothing, unlike the game's draw context: each call only appends a text line to calls,
     * with the position mapped through the current matrix.
     */
    private void record(String what, Object target, int x, int y, String rest) {
        Vector2f at = matrices.transformPosition(x, y, new Vector2f());
        calls.add(what + " " + target + " at " + (int) at.x + "," + (int) at.y + rest);
    }

    public void method_52706(class_10799 pipeline, class_2960 sprite, int x, int y, int width, int height) {
        record("sprite", sprite, x, y, " size " + width + "x" + height);
    }

    public void method_70846(class_10799 pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) {
        record("sprite", sprite, x, y, " size " + width + "x" + height + " from " + u + "," + v);
    }

    public void method_25290(class_10799 pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("texture", texture, x, y, " size " + width + "x" + height + " from " + (int) u + "," + (int) v);
    }

    public void method_25302(class_10799 pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        record("texture", texture, x, y, " size " + width + "x" + height + " from " + (int) u + "," + (int) v + " region " + regionWidth + "x" + regionHeight);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill", String.format("%08X", color), x1, y1, " size " + (x2 - x1) + "x" + (y2 - y1));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        record("item", stack, x, y, "");
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        // The game also draws the durability bar and cooldown overlay here; this stub records only
        // a count other than one.
        if (stack.method_7947() != 1) {
            record("count", stack.method_7947(), x, y, "");
        }
    }

    public void method_51437(class_327 textRenderer, List<class_2561> lines, Optional<class_5632> data, int x, int y, class_2960 style) {
        record("tooltip", lines + data.map(d -> " " + d).orElse(""), x, y, "");
    }

    public void method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
        record("text", "\"" + text + "\"", x, y, String.format(" colour %08X", color));
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51430(textRenderer, text.method_30937(), x, y, color, shadow);
    }
}
