// Stand-in for Minecraft's net.minecraft.client.gui.Font: only what the Arthritis mod uses, written from its calls.
package net.minecraft.client.gui;

// Every glyph is taken as 6 pixels wide, like most of vanilla's.
public class Font {
    public final int lineHeight = 9;

    public int width(String text) { return text.codePointCount(0, text.length()) * 6; }
}
